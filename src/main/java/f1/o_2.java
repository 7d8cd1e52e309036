/*
 * Writes its five package-private fields itself as id/value pairs 2 to 6 rather than through
 * FieldHolder; the n_2 list c is field 4.
 */
package f1;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class o_2 extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<o_2> CREATOR = new CastParcelCreator(12);
    int a_3;
    String b;
    List<n_2> c;
    List<o1.a_2> d;
    double e;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        writeFields(parcel, flags, 2, a_3, 3, b, 4, c, 5, d, 6, e);
    }
}
