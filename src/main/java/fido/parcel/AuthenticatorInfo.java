/*
 * Holds a version, an extensions string and a channel-id-per-origin int in final fields.
 */
package fido.parcel;

public final class AuthenticatorInfo {
    public final int version, channelIdPerOriginSupported;
    public final String extensions;

    /**
     * The string is the second argument, even though the fields declare both ints first.
     */
    public AuthenticatorInfo(int version, String extensions, int channelIdPerOriginSupported) {
        this.version = version;
        this.extensions = extensions;
        this.channelIdPerOriginSupported = channelIdPerOriginSupported;
    }
}
