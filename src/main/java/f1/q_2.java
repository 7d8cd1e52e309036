/*
 * Parcels eight values as fields 2 to 9; the three doubles sit at ids 5, 6 and 7.
 */
package f1;

import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;

public final class q_2 extends FieldHolder {
    public static final Parcelable.Creator<q_2> CREATOR = new CastParcelCreator(14);

    public q_2(MediaInfo f2, int f3, boolean f4, double f5, double f6, double f7, long[] f8, String f9) {
        super(2, f2, f3, f4, f5, f6, f7, f8, f9);
    }
}
