/*
 * Holds two byte arrays written as fields 1 and 2. Here the ids start at 1, not at 2 as in
 * AssertionResponseData.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class BytePair extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<BytePair> CREATOR = new TypedParcelCreator(26);
    public final byte[] first, second;

    public BytePair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        writeFields(parcel, flags, 1, first, 2, second);
    }
}
