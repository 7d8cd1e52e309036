/*
 * Immutable record of an int storage tag, an int offset, a long first-use time and a string uid.
 */
package client;

public final class TimedKeyEntry {
    public final int storageTag, offset;
    public final long firstUseTime;
    public final String uid;

    public TimedKeyEntry(int storageTag, int offset, long firstUseTime, String uid) {
        this.storageTag = storageTag;
        this.offset = offset;
        this.firstUseTime = firstUseTime;
        this.uid = uid;
    }
}
