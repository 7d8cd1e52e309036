/*
 * Maps the attestation conveyance strings "none", "indirect" and "direct" to constants.
 */
package fido.parcel;

import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference;

public enum ConveyancePreference {
    NONE("none"), INDIRECT("indirect"), DIRECT("direct");

    public final String value;

    ConveyancePreference(String value) {
        this.value = value;
    }

    /**
     * Scans the three constants for an exact, case-sensitive match; for example, "direct" gives
     * DIRECT, while "Direct" or null throws the unsupported-preference exception with that input.
     */
    public static ConveyancePreference fromString(String value) throws AttestationConveyancePreference.UnsupportedAttestationConveyancePreferenceException {
        for (ConveyancePreference c : values()) {
            if (c.value.equals(value)) {
                return c;
            }
        }
        throw new AttestationConveyancePreference.UnsupportedAttestationConveyancePreferenceException(value);
    }
}
