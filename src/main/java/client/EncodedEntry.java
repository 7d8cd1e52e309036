/*
 * Immutable triple of an int offset, an int count and a string id.
 */
package client;

public final class EncodedEntry {
    public final int offset, count;
    public final String id;

    public EncodedEntry(int offset, int count, String id) {
        this.offset = offset;
        this.count = count;
        this.id = id;
    }
}
