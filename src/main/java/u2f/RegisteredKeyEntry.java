/*
 * Parcelable key record written with flags under id 1, followed by uid, metadata and
 * registrationData under ids 2 to 4.
 */
package u2f;

import android.os.Parcel;
import android.os.Parcelable;

public final class RegisteredKeyEntry extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<RegisteredKeyEntry> CREATOR = new fido.parcel.SwitchParcelCreator(15);
    public final String uid, registrationData;
    public final int flags;
    public final byte[] metadata;

    public RegisteredKeyEntry(String uid, String registrationData, int flags, byte[] metadata) {
        this.uid = uid;
        this.registrationData = registrationData;
        this.flags = flags;
        this.metadata = metadata;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // this.flags is required here, because the bare name flags refers to the parcel flags
        // parameter, which shadows the field.
        writeFields(parcel, flags, 1, this.flags, 2, uid, 3, metadata, 4, registrationData);
    }
}
