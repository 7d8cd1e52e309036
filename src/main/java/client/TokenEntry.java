/*
 * Parcelable wrapper for one id-token string. writeToParcel passes it to the base class's
 * writeFields under field id 15.
 */
package client;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenEntry extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<TokenEntry> CREATOR = new fido.parcel.SwitchParcelCreator(24);
    public final String idToken;

    public TokenEntry(String idToken) {
        this.idToken = idToken;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        writeFields(parcel, flags, 15, idToken);
    }
}
