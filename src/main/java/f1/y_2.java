/*
 * Parcels three floats as fields 2, 3 and 4; z_2 takes two of these.
 */
package f1;

import android.os.Parcelable;

public final class y_2 extends FieldHolder {
    public static final Parcelable.Creator<y_2> CREATOR = new CastParcelCreator(2);

    public y_2(float f2, float f3, float f4) {
        super(2, f2, f3, f4);
    }
}
