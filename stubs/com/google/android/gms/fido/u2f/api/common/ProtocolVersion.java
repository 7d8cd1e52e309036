// Stand-in for Play services FIDO (outside library): exception holder.
package com.google.android.gms.fido.u2f.api.common;

public final class ProtocolVersion {
    public static class UnsupportedProtocolException extends Exception {
        public UnsupportedProtocolException(String message) {
            super(message);
        }
    }
}
