// Stand-in for Play services FIDO (outside library): exception holder.
package com.google.android.gms.fido.u2f.api.common;

public final class ChannelIdValue {
    public static class UnsupportedChannelIdValueTypeException extends Exception {
        public UnsupportedChannelIdValueTypeException(String message) {
            super(message);
        }
    }
}
