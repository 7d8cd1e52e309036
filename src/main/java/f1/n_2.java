/*
 * Parcels a list, a Bundle and an int as fields 2, 3 and 4, in that argument order.
 */
package f1;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.List;

public final class n_2 extends FieldHolder {
    public static final Parcelable.Creator<n_2> CREATOR = new CastParcelCreator(11);

    public n_2(List<o1.a_2> f2, Bundle f3, int f4) {
        super(2, f2, f3, f4);
    }
}
