/*
 * Three channel-ID kinds, each carrying the number that typeFromValue looks up.
 */
package u2f;

public enum ChannelIdValueType {
    ABSENT(0), STRING(1), OBJECT(2);

    public final int value;

    ChannelIdValueType(int value) {
        this.value = value;
    }
}
