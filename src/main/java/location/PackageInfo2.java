/*
 * Three final strings with a Parcelable creator; GeofencingRequest keeps one as notificationInfo.
 * Constructor parameters come in the order field5, field1, field2.
 */
package location;

import android.os.Parcelable;
import app.parcel.ParcelableCreator;

public final class PackageInfo2 {
    public static final Parcelable.Creator<PackageInfo2> CREATOR = new ParcelableCreator(8);
    public final String field5, field1, field2;

    public PackageInfo2(String field5, String field1, String field2) {
        this.field5 = field5;
        this.field1 = field1;
        this.field2 = field2;
    }
}
