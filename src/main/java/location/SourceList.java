/*
 * Holds a list of zzbe objects from the gms internal location package, an int and two strings,
 * each stored as given without copying.
 */
package location;

import java.util.ArrayList;

public final class SourceList {
    public final ArrayList<com.google.android.gms.internal.location.zzbe> field1;
    public final int field2;
    public final String field3, field4;

    public SourceList(ArrayList<com.google.android.gms.internal.location.zzbe> field1, int field2,
            String field3, String field4) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }
}
