/*
 * Carries five byte arrays and writes them as fields 2 through 6 in constructor order, so fifth
 * goes to id 6.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class AssertionResponseData extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<AssertionResponseData> CREATOR = new TypedParcelCreator(28);
    /**
     * The constructor keeps the caller's arrays without copying, so any later change the caller
     * makes to them is what gets written.
     */
    public final byte[] first, second, third, fourth, fifth;

    public AssertionResponseData(byte[] first, byte[] second, byte[] third, byte[] fourth, byte[] fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        writeFields(parcel, flags, 2, first, 3, second, 4, third, 5, fourth, 6, fifth);
    }
}
