package f1;

import android.os.Parcel;

import org.json.JSONObject;

/**
 * Keeps a parcelable's constructor arguments in field-id order and writes them as the safe-parcel
 * fields that x_2 reads back.
 */
public abstract class FieldHolder extends parcelable.ParcelableBase {
    public final Object[] values;
    private final int firstId;

    protected FieldHolder(int firstId, Object... values) {
        this.firstId = firstId;
        this.values = values;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(parcel, flags, firstId, values);
    }

    // Writes values[i] as field firstId + i; a JSON object goes as its text.
    public static void write(Parcel parcel, int flags, int firstId, Object... values) {
        Object[] idsAndValues = new Object[values.length * 2];
        for (int i = 0; i < values.length; i++) {
            idsAndValues[2 * i] = firstId + i;
            idsAndValues[2 * i + 1] = values[i] instanceof JSONObject ? values[i].toString() : values[i];
        }
        writeFields(parcel, flags, idsAndValues);
    }
}
