/*
 * Immutable min and max ints, stored as given without any ordering check.
 */
package client;

public final class RangeEntry {
    public final int min, max;

    public RangeEntry(int min, int max) {
        this.min = min;
        this.max = max;
    }
}
