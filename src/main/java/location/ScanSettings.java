/*
 * Immutable holder of a boolean, two longs, a float and an int, assigned in constructor order with
 * no validation.
 */
package location;

public final class ScanSettings {
    public final boolean field1;
    public final long field2;
    public final float field3;
    public final long field4;
    public final int field5;

    public ScanSettings(boolean field1, long field2, float field3, long field4, int field5) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
    }
}
