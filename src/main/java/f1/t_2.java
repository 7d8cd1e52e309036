/*
 * Parcels a nested m_2 as field 2 and a JSONObject, sent as its text, as field 3.
 */
package f1;

import android.os.Parcelable;

import org.json.JSONObject;

public final class t_2 extends FieldHolder {
    public static final Parcelable.Creator<t_2> CREATOR = new CastParcelCreator(18);

    public t_2(m_2 f2, JSONObject f3) {
        super(2, f2, f3);
    }
}
