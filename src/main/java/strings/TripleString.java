/*
 * Immutable holder of three strings, each set once by the constructor.
 */
package strings;

public final class TripleString {
    public final String field1, field2, field3;

    public TripleString(String field1, String field2, String field3) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
    }
}
