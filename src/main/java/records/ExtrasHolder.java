/*
 * Holds one Bundle in a final field set by the constructor.
 */
package records;

public final class ExtrasHolder {
    public final android.os.Bundle field1;

    public ExtrasHolder(android.os.Bundle field1) {
        this.field1 = field1;
    }
}
