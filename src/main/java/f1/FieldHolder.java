package f1;

import android.os.Parcel;

import org.json.JSONObject;

// Keeps the constructor's arguments as the fields firstId, firstId + 1, ... that CastParcelCreator reads back.
public abstract class FieldHolder extends parcelable.ParcelableBase {
    public final Object[] values;
    private final int firstId;

    protected FieldHolder(int firstId, Object... values) {
        this.firstId = firstId;
        this.values = values;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Object[] idsAndValues = new Object[values.length * 2];
        for (int i = 0; i < values.length; i++) {
            idsAndValues[2 * i] = firstId + i;
            // A JSON object goes as its text, which l1.JsonText.parse parses back.
            idsAndValues[2 * i + 1] = values[i] instanceof JSONObject ? values[i].toString() : values[i];
        }
        writeFields(parcel, flags, idsAndValues);
    }
}
