/*
 * Immutable wrapper around a single int, field2, set at construction.
 */
package app.parcel;

public final class SimpleParcel {
    public final int field2;

    public SimpleParcel(int field2) {
        this.field2 = field2;
    }
}
