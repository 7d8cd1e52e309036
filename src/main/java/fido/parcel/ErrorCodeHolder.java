/*
 * Maps twelve numeric error codes to constants. The codes are sparse: 9 and 11 are valid, but 10
 * is not.
 */
package fido.parcel;

import com.google.android.gms.fido.fido2.api.common.ErrorCode;

public enum ErrorCodeHolder {
    NOT_SUPPORTED(9), INVALID_STATE(11), SECURITY(18), NETWORK(19), ABORT(20), TIMEOUT(23),
    ENCODING(27), UNKNOWN(28), CONSTRAINT(29), DATA(30), NOT_ALLOWED(35), ATTESTATION_NOT_PRIVATE(36);

    public final int value;

    ErrorCodeHolder(int value) {
        this.value = value;
    }

    /**
     * Scans all constants for an equal code; for example, 23 returns TIMEOUT, while 10 throws
     * UnsupportedErrorCodeException with the text "10".
     */
    public static ErrorCodeHolder fromCode(int value) throws ErrorCode.UnsupportedErrorCodeException {
        for (ErrorCodeHolder c : values()) {
            if (c.value == value) {
                return c;
            }
        }
        throw new ErrorCode.UnsupportedErrorCodeException(String.valueOf(value));
    }
}
