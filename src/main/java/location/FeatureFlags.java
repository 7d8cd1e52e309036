/*
 * Immutable holder of six boolean flags, with a Parcelable creator from ParcelableCreator.
 * StatusResult carries one in its version field. Values are kept as passed, in constructor order.
 */
package location;

import android.os.Parcelable;
import app.parcel.ParcelableCreator;

public final class FeatureFlags {
    public static final Parcelable.Creator<FeatureFlags> CREATOR = new ParcelableCreator(11);
    public final boolean field1, field2, field3, field4, field5, field6;

    public FeatureFlags(boolean field1, boolean field2, boolean field3, boolean field4, boolean field5,
            boolean field6) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
    }
}
