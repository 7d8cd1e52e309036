/*
 * Holds an expiration long and three byte arrays. writeToParcel writes them under tags 1 to 4 in
 * field order, and CREATOR is a SwitchParcelCreator built with 5.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class KeyHandleEntry extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<KeyHandleEntry> CREATOR = new SwitchParcelCreator(5);
    public final long expiration;
    public final byte[] issuer, serialNumber, info;

    public KeyHandleEntry(long expiration, byte[] issuer, byte[] serialNumber, byte[] info) {
        this.expiration = expiration;
        this.issuer = issuer;
        this.serialNumber = serialNumber;
        this.info = info;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        writeFields(parcel, flags, 1, expiration, 2, issuer, 3, serialNumber, 4, info);
    }
}
