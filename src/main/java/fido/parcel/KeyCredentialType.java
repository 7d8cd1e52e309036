/*
 * Maps the credential type string to its constant. fromString compares each constant's value
 * exactly and case-sensitively, so "Public-Key" or null throws
 * UnsupportedPublicKeyCredTypeException carrying that input.
 */
package fido.parcel;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType;

public enum KeyCredentialType {
    PUBLIC_KEY("public-key");

    public final String value;

    KeyCredentialType(String value) {
        this.value = value;
    }

    public static KeyCredentialType fromString(String value) throws PublicKeyCredentialType.UnsupportedPublicKeyCredTypeException {
        for (KeyCredentialType c : values()) {
            if (c.value.equals(value)) {
                return c;
            }
        }
        throw new PublicKeyCredentialType.UnsupportedPublicKeyCredTypeException(value);
    }
}
