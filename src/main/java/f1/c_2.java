/*
 * Parcels five values as fields 2 to 6, with the two strings at ids 4 and 5.
 */
package f1;

import android.os.Parcelable;

public final class c_2 extends FieldHolder {
    public static final Parcelable.Creator<c_2> CREATOR = new CastParcelCreator(9);

    public c_2(long f2, long f3, String f4, String f5, long f6) {
        super(2, f2, f3, f4, f5, f6);
    }
}
