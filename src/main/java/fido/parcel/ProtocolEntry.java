/*
 * Immutable holder of one protocol string, stored without any checking.
 */
package fido.parcel;

public final class ProtocolEntry {
    public final String protocol;

    public ProtocolEntry(String protocol) {
        this.protocol = protocol;
    }
}
