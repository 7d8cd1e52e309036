/*
 * Parcels two strings as fields 2 and 3; a_2 nests it at id 13.
 */
package f1;

import android.os.Parcelable;

public final class v_2 extends FieldHolder {
    public static final Parcelable.Creator<v_2> CREATOR = new CastParcelCreator(20);

    public v_2(String f2, String f3) {
        super(2, f2, f3);
    }
}
