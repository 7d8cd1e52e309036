/*
 * Immutable record set once by its constructor, with a CREATOR from the shared ParcelableCreator.
 * field1 and field3 are primitives that always hold a value. field4, field5 and field8 are boxed
 * and may be null, so check them before unboxing.
 */
package records;

import android.os.Parcelable;
import app.parcel.ParcelableCreator;

public final class SessionInfo {
    public static final Parcelable.Creator<SessionInfo> CREATOR = new ParcelableCreator(27);
    public final int field1;
    public final String field2;
    public final long field3;
    public final Long field4;
    public final Float field5;
    public final String field6, field7;
    public final Double field8;

    public SessionInfo(int field1, String field2, long field3, Long field4, Float field5, String field6,
            String field7, Double field8) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
    }
}
