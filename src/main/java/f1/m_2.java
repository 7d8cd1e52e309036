/*
 * Parcels twelve values as fields 2 to 13. The JSONObject f8 falls at id 8, and FieldHolder writes
 * it as its string text rather than as an object.
 */
package f1;

import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;

import org.json.JSONObject;

public final class m_2 extends FieldHolder {
    public static final Parcelable.Creator<m_2> CREATOR = new CastParcelCreator(10);

    public m_2(MediaInfo f2, p_2 f3, Boolean f4, long f5, double f6, long[] f7, JSONObject f8, String f9, String f10, String f11, String f12, long f13) {
        super(2, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11, f12, f13);
    }
}
