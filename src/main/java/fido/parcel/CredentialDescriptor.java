/*
 * Carries a string, a byte array and a list of Transport values, written as fields 2, 3 and 4.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.fido.common.Transport;
import java.util.List;

public final class CredentialDescriptor extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<CredentialDescriptor> CREATOR = new TypedParcelCreator(9);
    public final String text;
    public final byte[] bytes;
    /**
     * The list is kept by reference, so changes made to it after construction are what
     * writeToParcel passes on.
     */
    public final List<Transport> transports;

    public CredentialDescriptor(String text, byte[] bytes, List<Transport> transports) {
        this.text = text;
        this.bytes = bytes;
        this.transports = transports;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // The whole transports list goes to writeFields as a single value for id 4.
        writeFields(parcel, flags, 2, text, 3, bytes, 4, transports);
    }
}
