/*
 * Holds a byte array and a boolean. writeToParcel writes the flag under tag 1 before the bytes
 * under tag 2, the reverse of field order, and CREATOR is built with 27.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlaggedBytes extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<FlaggedBytes> CREATOR = new TypedParcelCreator(27);
    public final byte[] bytes;
    public final boolean flag;

    public FlaggedBytes(byte[] bytes, boolean flag) {
        this.bytes = bytes;
        this.flag = flag;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        writeFields(parcel, flags, 1, flag, 2, bytes);
    }
}
