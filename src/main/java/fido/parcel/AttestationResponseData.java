/*
 * Carries three byte arrays and a string array, written as fields 2 to 5 in that order.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class AttestationResponseData extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<AttestationResponseData> CREATOR = new TypedParcelCreator(29);
    /**
     * All four arrays are the caller's own references, since the constructor does not copy them.
     */
    public final byte[] first, second, third;
    public final String[] texts;

    public AttestationResponseData(byte[] first, byte[] second, byte[] third, String[] texts) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.texts = texts;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        writeFields(parcel, flags, 2, first, 3, second, 4, third, 5, texts);
    }
}
