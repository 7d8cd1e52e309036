/*
 * Final pairing of a name string, field2, with a string list, field1.
 */
package actions;

import java.util.ArrayList;

public final class NamedList {
    public final String field2;
    public final ArrayList<String> field1;

    public NamedList(String field2, ArrayList<String> field1) {
        this.field2 = field2;
        this.field1 = field1;
    }
}
