/*
 * Parcels twelve values as fields 2 to 13: a float first, then ints, with strings at ids 10 and
 * 13.
 */
package f1;

import android.os.Parcelable;

public final class u_2 extends FieldHolder {
    public static final Parcelable.Creator<u_2> CREATOR = new CastParcelCreator(19);

    public u_2(float f2, int f3, int f4, int f5, int f6, int f7, int f8, int f9, String f10, int f11, int f12, String f13) {
        super(2, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11, f12, f13);
    }
}
