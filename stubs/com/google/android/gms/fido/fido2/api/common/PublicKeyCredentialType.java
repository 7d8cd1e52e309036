// Stand-in for Play services FIDO (outside library): exception holder.
package com.google.android.gms.fido.fido2.api.common;

public final class PublicKeyCredentialType {
    public static class UnsupportedPublicKeyCredTypeException extends Exception {
        public UnsupportedPublicKeyCredTypeException(String message) {
            super(message);
        }
    }
}
