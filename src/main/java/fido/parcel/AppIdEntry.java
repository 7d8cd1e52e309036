/*
 * Groups an AppIdValue, a Uri and a byte array in final fields; unlike AppIdValue, it does not
 * extend the parcelable base.
 */
package fido.parcel;

import android.net.Uri;

public final class AppIdEntry {
    public final AppIdValue value;
    public final Uri appIdId;
    public final byte[] appIdCertificate;

    public AppIdEntry(AppIdValue value, Uri appIdId, byte[] appIdCertificate) {
        this.value = value;
        this.appIdId = appIdId;
        this.appIdCertificate = appIdCertificate;
    }
}
