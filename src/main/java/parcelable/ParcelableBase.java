/*
 * Base for Parcelable types that use the framed layout ParcelReader reads: an object frame holding
 * one sized field per id. writeFields builds such a frame from alternating ids and values,
 * choosing the encoding from each value's runtime type. emptyCreator gives field-less types a
 * creator that validates the frame and skips every field inside it.
 */
package parcelable;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;
import java.util.function.IntFunction;
import java.util.function.Supplier;
import parcelutil.ParcelReader;
import writer.ParcelWriter;

public abstract class ParcelableBase implements Parcelable {
    /**
     * Zero: the contents are not flagged as holding file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    // Writes one object in the safe-parcel format from (field id, value) pairs. A null value is
    // left out, so it reads back as absent.
    public static void writeFields(Parcel parcel, int flags, Object... idsAndValues) {
        // The mark returned here goes back to finishObjectHeader after the last field, to close
        // the outer frame.
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        // Arguments are read two at a time. A non-Integer id throws ClassCastException, and an odd
        // count throws ArrayIndexOutOfBoundsException on the last id.
        for (int i = 0; i < idsAndValues.length; i += 2) {
            int id = (Integer) idsAndValues[i];
            Object value = idsAndValues[i + 1];
            // Boolean, Integer and Short share a 4-byte int slot: true becomes 1 and false 0, and
            // a Short widens, so (short) -2 writes -2.
            if (value instanceof Boolean || value instanceof Integer || value instanceof Short) {
                ParcelWriter.writeHeader(parcel, id, 4);
                parcel.writeInt(value instanceof Boolean ? ((Boolean) value ? 1 : 0) : ((Number) value).intValue());
            } else if (value instanceof Float) {
                ParcelWriter.writeHeader(parcel, id, 4);
                parcel.writeFloat((Float) value);
            } else if (value instanceof Long) {
                // Long and Double take an 8-byte slot; Float takes 4, like int.
                ParcelWriter.writeHeader(parcel, id, 8);
                parcel.writeLong((Long) value);
            } else if (value instanceof Double) {
                ParcelWriter.writeHeader(parcel, id, 8);
                parcel.writeDouble((Double) value);
            } else if (value != null) {
                // Every other non-null value gets its own variable-size frame, which
                // finishObjectHeader closes once the body is written.
                int field = ParcelWriter.beginObjectHeader(id, parcel);
                if (value instanceof String) {
                    parcel.writeString((String) value);
                } else if (value instanceof byte[]) {
                    parcel.writeByteArray((byte[]) value);
                } else if (value instanceof long[]) {
                    parcel.writeLongArray((long[]) value);
                } else if (value instanceof byte[][]) {
                    // A byte[][] is written as its row count followed by each row, so rows may
                    // differ in length.
                    parcel.writeInt(((byte[][]) value).length);
                    for (byte[] bytes : (byte[][]) value) {
                        parcel.writeByteArray(bytes);
                    }
                } else if (value instanceof String[]) {
                    parcel.writeStringArray((String[]) value);
                } else if (value instanceof IBinder) {
                    parcel.writeStrongBinder((IBinder) value);
                } else if (value instanceof Parcelable[]) {
                    parcel.writeTypedArray((Parcelable[]) value, flags);
                } else if (value instanceof List && !((List<?>) value).isEmpty() && ((List<?>) value).get(0) instanceof String) {
                    parcel.writeStringList((List<String>) value);
                } else if (value instanceof List) {
                    // Any other list, including an empty one, is written as typed Parcelables. Any
                    // other value must itself be Parcelable, or the cast below throws
                    // ClassCastException.
                    parcel.writeTypedList((List<Parcelable>) value, flags);
                } else {
                    ((Parcelable) value).writeToParcel(parcel, flags);
                }
                ParcelWriter.finishObjectHeader(field, parcel);
            }
        }
        ParcelWriter.finishObjectHeader(start, parcel);
    }

    // The creator of a type without fields: it reads the object frame and skips whatever it holds.
    protected static <T> Parcelable.Creator<T> emptyCreator(Supplier<T> make, IntFunction<T[]> array) {
        return new Parcelable.Creator<T>() {
            public T createFromParcel(Parcel parcel) {
                // end is the absolute offset where the frame finishes; each field is skipped by
                // its own size until the position reaches it.
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    ParcelReader.skipUnknownField(parcel.readInt(), parcel);
                }
                // Throws ParseException if the last skipped field ran past end, for example end 40
                // with the position at 44.
                ParcelReader.ensureAtEnd(end, parcel);
                // The object is made only after the frame checks pass, so a malformed parcel
                // throws instead of yielding one.
                return make.get();
            }

            public T[] newArray(int size) {
                return array.apply(size);
            }
        };
    }
}
