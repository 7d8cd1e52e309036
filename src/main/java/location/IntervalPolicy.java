/*
 * Four final ints with a Parcelable creator from ParcelableCreator; BatchRequest keeps a list of
 * these. Values are stored as given, without range checks.
 */
package location;

import android.os.Parcelable;
import app.parcel.ParcelableCreator;

public final class IntervalPolicy {
    public static final Parcelable.Creator<IntervalPolicy> CREATOR = new ParcelableCreator(15);
    public final int field1, field2, field3, field4;

    public IntervalPolicy(int field1, int field2, int field3, int field4) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }
}
