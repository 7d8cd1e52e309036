/*
 * Immutable pair of a String and an int.
 */
package tags;

public final class TagValue {
    public final String field1;
    public final int field2;

    public TagValue(String field1, int field2) {
        this.field1 = field1;
        this.field2 = field2;
    }
}
