/*
 * Writes its ten package-private fields itself as id/value pairs 2 through 11; the nested o_2 e is
 * field 6 and the q_2 list x is field 8.
 */
package f1;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class p_2 extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<p_2> CREATOR = new CastParcelCreator(13);
    String a_3;
    String b;
    int c;
    String d;
    o_2 e;
    int f;
    List<q_2> x;
    int y;
    long B;
    boolean H;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        writeFields(parcel, flags, 2, a_3, 3, b, 4, c, 5, d, 6, e, 7, f, 8, x, 9, y, 10, B, 11, H);
    }
}
