/*
 * Immutable triple of a string, a long and an int, all set once by the constructor.
 */
package records;

public final class TokenRecord {
    public final String field1;
    public final long field2;
    public final int field3;

    public TokenRecord(String field1, long field2, int field3) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
    }
}
