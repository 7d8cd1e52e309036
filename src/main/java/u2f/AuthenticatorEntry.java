/*
 * Parcelable bundle of a TransportEntry and two strings, written under field ids 2 to 4. The
 * nested TransportEntry goes to writeFields as a whole, and it is itself a parcelable with its own
 * ids 1 to 4.
 */
package u2f;

import android.os.Parcel;
import android.os.Parcelable;

public final class AuthenticatorEntry extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<AuthenticatorEntry> CREATOR = new fido.parcel.SwitchParcelCreator(17);
    public final TransportEntry transportEntry;
    public final String validString, authenticatorData;

    public AuthenticatorEntry(TransportEntry transportEntry, String validString, String authenticatorData) {
        this.transportEntry = transportEntry;
        this.validString = validString;
        this.authenticatorData = authenticatorData;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        writeFields(parcel, flags, 2, transportEntry, 3, validString, 4, authenticatorData);
    }
}
