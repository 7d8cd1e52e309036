// Stand-in for Play services FIDO (outside library): a checked exception.
package com.google.android.gms.fido.fido2.api.common;

public class zzax extends Exception {
    public zzax(String message) {
        super(message);
    }
}
