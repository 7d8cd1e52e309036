/*
 * Packs Parcel field headers with the id in the low 16 bits and the size in the high 16. An object
 * of unknown size is written as beginObjectHeader, then its body, then finishObjectHeader with the
 * returned start.
 */
package writer;

import android.os.Parcel;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    // Writes the header with a size placeholder and returns where the body starts.
    public static int beginObjectHeader(int id, Parcel parcel) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        // Small sizes fit inside the header, so id 3 with size 8 gives 0x00080003; larger sizes
        // use the 0xFFFF marker followed by a separate size int.
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    public static void finishObjectHeader(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        // start - 4 is the zero placeholder that beginObjectHeader wrote, and it is overwritten
        // with the body length.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
