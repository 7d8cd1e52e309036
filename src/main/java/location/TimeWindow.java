/*
 * Two ints and two longs with a Parcelable creator from ParcelableCreator; values are stored as
 * given, with no range checks.
 */
package location;

import android.os.Parcelable;
import app.parcel.ParcelableCreator;

public final class TimeWindow {
    public static final Parcelable.Creator<TimeWindow> CREATOR = new ParcelableCreator(12);
    public final int field1, field2;
    public final long field3, field4;

    public TimeWindow(int field1, int field2, long field3, long field4) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }
}
