/*
 * Two protocol versions looked up by exact, case-sensitive name; a value such as "u2f_v2", or
 * null, matches neither and throws UnsupportedProtocolException.
 */
package u2f;

import com.google.android.gms.fido.u2f.api.common.ProtocolVersion;

public enum ProtocolVersionHolder {
    U2F_V1, U2F_V2;

    public static ProtocolVersionHolder fromString(String value) throws ProtocolVersion.UnsupportedProtocolException {
        for (ProtocolVersionHolder c : values()) {
            if (c.name().equals(value)) {
                return c;
            }
        }
        throw new ProtocolVersion.UnsupportedProtocolException(value);
    }
}
