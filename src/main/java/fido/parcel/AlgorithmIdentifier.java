/*
 * Maps COSE algorithm numbers to constants and back, rejecting any number not listed.
 */
package fido.parcel;

import com.google.android.gms.fido.fido2.api.common.COSEAlgorithmIdentifier;

public enum AlgorithmIdentifier {
    ES256(-7), EDDSA(-8), ES384(-35), ES512(-36), PS256(-37), PS384(-38), PS512(-39), RS256(-257), RS384(-258), RS512(-259), RS1(-65535);

    public final int value;

    AlgorithmIdentifier(int value) {
        this.value = value;
    }

    /**
     * Scans all eleven constants in order; for example, -7 returns ES256, while 0 matches none and
     * throws with the text "0".
     */
    public static AlgorithmIdentifier fromValue(int value) throws COSEAlgorithmIdentifier.UnsupportedAlgorithmIdentifierException {
        for (AlgorithmIdentifier c : values()) {
            if (c.value == value) {
                return c;
            }
        }
        throw new COSEAlgorithmIdentifier.UnsupportedAlgorithmIdentifierException(String.valueOf(value));
    }
}
