/*
 * Holds two strings, a list of RangeSpec and a list of g_2 objects; constructor parameters arrive
 * as field2, field4, field1, field3.
 */
package location;

import java.util.ArrayList;

public final class ServiceRequest {
    public final String field2, field4;
    public final ArrayList<RangeSpec> field1;
    public final ArrayList<com.google.android.gms.common.internal.g_2> field3;

    public ServiceRequest(String field2, String field4, ArrayList<RangeSpec> field1,
            ArrayList<com.google.android.gms.common.internal.g_2> field3) {
        this.field2 = field2;
        this.field4 = field4;
        this.field1 = field1;
        this.field3 = field3;
    }
}
