/*
 * Immutable holder of a string, two ints and two booleans, with a CREATOR built by
 * ParcelableCreator from 20.
 */
package identity;

import android.os.Parcelable;
import app.parcel.ParcelableCreator;

public final class ClientIdentity {
    public static final Parcelable.Creator<ClientIdentity> CREATOR = new ParcelableCreator(20);
    public final String field2;
    public final int field3, field4;
    public final boolean field5, field6;

    public ClientIdentity(String field2, int field3, int field4, boolean field5, boolean field6) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
    }
}
