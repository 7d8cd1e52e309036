/*
 * Enum of enabled and disabled. fromString needs an exact, case-sensitive match of the value
 * string and otherwise throws zzax carrying the unmatched text.
 */
package fido.parcel;

import com.google.android.gms.fido.fido2.api.common.zzax;

public enum NamedOption {
    ENABLED("enabled"), DISABLED("disabled");

    public final String value;

    NamedOption(String value) {
        this.value = value;
    }

    public static NamedOption fromString(String value) throws zzax {
        for (NamedOption c : values()) {
            if (c.value.equals(value)) {
                return c;
            }
        }
        throw new zzax(value);
    }
}
