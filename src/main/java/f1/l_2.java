/*
 * Parcels two longs and then two booleans as fields 2, 3, 4 and 5.
 */
package f1;

import android.os.Parcelable;

public final class l_2 extends FieldHolder {
    public static final Parcelable.Creator<l_2> CREATOR = new CastParcelCreator(8);

    public l_2(long f2, long f3, boolean f4, boolean f5) {
        super(2, f2, f3, f4, f5);
    }
}
