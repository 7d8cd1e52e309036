/*
 * Unlike the other holders here, numbers its two strings from id 1, giving fields 1 and 2.
 */
package f1;

import android.os.Parcelable;

public final class j_2 extends FieldHolder {
    public static final Parcelable.Creator<j_2> CREATOR = new CastParcelCreator(1);

    public j_2(String f1, String f2) {
        super(1, f1, f2);
    }
}
