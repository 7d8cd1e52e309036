package f1;

import android.net.Uri;
import android.os.Parcelable;

import java.util.List;

public final class d extends FieldHolder {
    public static final Parcelable.Creator<d> CREATOR = new CastParcelCreator(17);

    public d(String f2, String f3, List<String> f5, String f6, Uri f7, String f8, String f9) {
        // Id 4 holds a list that CastParcelCreator reads and drops; it is left out.
        super(2, f2, f3, null, f5, f6, f7, f8, f9);
    }
}
