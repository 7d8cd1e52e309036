/*
 * Parcelable record of an id, an hmac byte array, a locale identifier and a list of Transport
 * values, written in constructor order under field ids 1 to 4. The array and the list are stored
 * as passed, and no copy is made here.
 */
package u2f;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.fido.common.Transport;
import java.util.List;

public final class TransportEntry extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<TransportEntry> CREATOR = new fido.parcel.SwitchParcelCreator(13);
    public final int id;
    public final byte[] hmac;
    public final String localeIdentifier;
    public final List<Transport> transports;

    public TransportEntry(int id, byte[] hmac, String localeIdentifier, List<Transport> transports) {
        this.id = id;
        this.hmac = hmac;
        this.localeIdentifier = localeIdentifier;
        this.transports = transports;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        writeFields(parcel, flags, 1, id, 2, hmac, 3, localeIdentifier, 4, transports);
    }
}
