/*
 * Holds a list of gms LocationRequest objects, two booleans and a PackageInfo2 in
 * notificationInfo. The list is kept by reference, so later changes by its owner show through
 * here.
 */
package location;

import java.util.ArrayList;

public final class GeofencingRequest {
    public final ArrayList<com.google.android.gms.location.LocationRequest> requests;
    public final boolean field2, field3;
    public final PackageInfo2 notificationInfo;

    public GeofencingRequest(ArrayList<com.google.android.gms.location.LocationRequest> requests,
            boolean field2, boolean field3, PackageInfo2 notificationInfo) {
        this.requests = requests;
        this.field2 = field2;
        this.field3 = field3;
        this.notificationInfo = notificationInfo;
    }
}
