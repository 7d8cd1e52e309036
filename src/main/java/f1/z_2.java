/*
 * Parcels two nested y_2 values as fields 2 and 3, in argument order.
 */
package f1;

import android.os.Parcelable;

public final class z_2 extends FieldHolder {
    public static final Parcelable.Creator<z_2> CREATOR = new CastParcelCreator(3);

    public z_2(y_2 f2, y_2 f3) {
        super(2, f2, f3);
    }
}
