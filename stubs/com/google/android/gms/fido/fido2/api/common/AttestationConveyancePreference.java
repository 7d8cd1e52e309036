// Stand-in for Play services FIDO (outside library): exception holder.
package com.google.android.gms.fido.fido2.api.common;

public final class AttestationConveyancePreference {
    public static class UnsupportedAttestationConveyancePreferenceException extends Exception {
        public UnsupportedAttestationConveyancePreferenceException(String message) {
            super(message);
        }
    }
}
