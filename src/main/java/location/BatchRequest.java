/*
 * Holds a list of IntervalPolicy entries and an int, both stored exactly as passed.
 */
package location;

import java.util.ArrayList;

public final class BatchRequest {
    public final ArrayList<IntervalPolicy> field1;
    public final int field2;

    public BatchRequest(ArrayList<IntervalPolicy> field1, int field2) {
        this.field1 = field1;
        this.field2 = field2;
    }
}
