/*
 * Parcels four values as fields 2 to 5; the nested j_2 goes last, at id 5.
 */
package f1;

import android.os.Parcelable;

public final class k_2 extends FieldHolder {
    public static final Parcelable.Creator<k_2> CREATOR = new CastParcelCreator(5);

    public k_2(boolean f2, String f3, boolean f4, j_2 f5) {
        super(2, f2, f3, f4, f5);
    }
}
