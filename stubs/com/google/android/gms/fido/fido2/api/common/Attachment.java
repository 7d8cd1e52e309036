// Stand-in for Play services FIDO (outside library): exception holder.
package com.google.android.gms.fido.fido2.api.common;

public final class Attachment {
    public static class UnsupportedAttachmentException extends Exception {
        public UnsupportedAttachmentException(String message) {
            super(message);
        }
    }
}
