/*
 * Enum of three resident key levels keyed by lowercase strings. fromString accepts only an exact
 * match, so "Required" or null throws UnsupportedResidentKeyRequirementException carrying that
 * input.
 */
package fido.parcel;

import com.google.android.gms.fido.fido2.api.common.ResidentKeyRequirement;

public enum ResidentKeyOption {
    DISCOURAGED("discouraged"), PREFERRED("preferred"), REQUIRED("required");

    public final String value;

    ResidentKeyOption(String value) {
        this.value = value;
    }

    public static ResidentKeyOption fromString(String value) throws ResidentKeyRequirement.UnsupportedResidentKeyRequirementException {
        for (ResidentKeyOption c : values()) {
            if (c.value.equals(value)) {
                return c;
            }
        }
        throw new ResidentKeyRequirement.UnsupportedResidentKeyRequirementException(value);
    }
}
