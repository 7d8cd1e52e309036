// Stand-in for Play services FIDO (outside library): exception holder.
package com.google.android.gms.fido.fido2.api.common;

public final class COSEAlgorithmIdentifier {
    public static class UnsupportedAlgorithmIdentifierException extends Exception {
        public UnsupportedAlgorithmIdentifierException(String message) {
            super(message);
        }
    }
}
