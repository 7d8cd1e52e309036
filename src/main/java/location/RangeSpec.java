/*
 * Two final ints with a Parcelable creator from ParcelableCreator; ServiceRequest holds a list of
 * these.
 */
package location;

import android.os.Parcelable;
import app.parcel.ParcelableCreator;

public final class RangeSpec {
    public static final Parcelable.Creator<RangeSpec> CREATOR = new ParcelableCreator(16);
    public final int field1, field2;

    public RangeSpec(int field1, int field2) {
        this.field1 = field1;
        this.field2 = field2;
    }
}
