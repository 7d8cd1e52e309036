/*
 * Parcelable pair of two strings, tag and data. writeToParcel passes them to the base class's
 * writeFields under field ids 1 and 2, in that order.
 */
package client;

import android.os.Parcel;
import android.os.Parcelable;

public final class KeyNamePair extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<KeyNamePair> CREATOR = new fido.parcel.SwitchParcelCreator(19);
    public final String tag, data;

    public KeyNamePair(String tag, String data) {
        this.tag = tag;
        this.data = data;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        writeFields(parcel, flags, 1, tag, 2, data);
    }
}
