/*
 * Parcels three ints as fields 2, 3 and 4; s_2 nests it at id 20.
 */
package f1;

import android.os.Parcelable;

public final class w_2 extends FieldHolder {
    public static final Parcelable.Creator<w_2> CREATOR = new CastParcelCreator(21);

    public w_2(int f2, int f3, int f4) {
        super(2, f2, f3, f4);
    }
}
