// Stand-in for Play services FIDO (outside library): exception holder.
package com.google.android.gms.fido.fido2.api.common;

public final class ErrorCode {
    public static class UnsupportedErrorCodeException extends Exception {
        public UnsupportedErrorCodeException(String message) {
            super(message);
        }
    }
}
