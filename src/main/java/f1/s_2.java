/*
 * Parcels twenty-one values as fields 2 through 22, with constructor parameter fN going to id N.
 * The nested c_2, w_2, l_2 and p_2 take the last four ids, 19 to 22.
 */
package f1;

import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;

import java.util.List;

public final class s_2 extends FieldHolder {
    public static final Parcelable.Creator<s_2> CREATOR = new CastParcelCreator(15);

    public s_2(MediaInfo f2, long f3, int f4, double f5, int f6, int f7, long f8, long f9, double f10, boolean f11, long[] f12, int f13, int f14, String f15, int f16, List<q_2> f17, boolean f18, c_2 f19, w_2 f20, l_2 f21, p_2 f22) {
        super(2, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11, f12, f13, f14, f15, f16, f17, f18, f19, f20, f21, f22);
    }
}
