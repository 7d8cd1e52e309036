/*
 * Parcels twelve constructor values as fields 2 through 13, in argument order; the nested v_2
 * lands at id 13.
 */
package f1;

import android.os.Parcelable;

public final class a_2 extends FieldHolder {
    public static final Parcelable.Creator<a_2> CREATOR = new CastParcelCreator(0);

    public a_2(String f2, String f3, long f4, String f5, String f6, String f7, String f8, String f9, String f10, long f11, String f12, v_2 f13) {
        super(2, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11, f12, f13);
    }
}
