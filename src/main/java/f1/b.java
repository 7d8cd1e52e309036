/*
 * Parcels seven values as fields 2 through 8; the String array f6 is written at id 6.
 */
package f1;

import android.os.Parcelable;

public final class b extends FieldHolder {
    public static final Parcelable.Creator<b> CREATOR = new CastParcelCreator(4);

    public b(long f2, String f3, long f4, boolean f5, String[] f6, boolean f7, boolean f8) {
        super(2, f2, f3, f4, f5, f6, f7, f8);
    }
}
