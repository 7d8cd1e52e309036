/*
 * Maps the token binding status strings "present", "supported" and "not-supported" to constants.
 */
package fido.parcel;

import com.google.android.gms.fido.fido2.api.common.TokenBinding;

public enum BindingStatus {
    PRESENT("present"), SUPPORTED("supported"), NOT_SUPPORTED("not-supported");

    public final String value;

    BindingStatus(String value) {
        this.value = value;
    }

    /**
     * Compares each constant's value exactly; an unknown or null string throws
     * UnsupportedTokenBindingStatusException carrying the input.
     */
    public static BindingStatus fromString(String value) throws TokenBinding.UnsupportedTokenBindingStatusException {
        for (BindingStatus c : values()) {
            if (c.value.equals(value)) {
                return c;
            }
        }
        throw new TokenBinding.UnsupportedTokenBindingStatusException(value);
    }
}
