// Stand-in for Play services FIDO (outside library): holds its arguments.
package com.google.android.gms.fido.u2f.api.common;

import android.net.Uri;

import java.util.List;

public class SignRequestParams {
    public final Integer version;
    public final Double flags;
    public final Uri challenge;
    public final byte[] keyHandle;
    public final List<?> allowList;
    public final Object channelIdValue;
    public final String extensions;

    /**
     * Stores its arguments unchecked, where Play services rejects an empty key list.
     */
    public SignRequestParams(Integer version, Double flags, Uri challenge, byte[] keyHandle,
            List<?> allowList, Object channelIdValue, String extensions) {
        this.version = version;
        this.flags = flags;
        this.challenge = challenge;
        this.keyHandle = keyHandle;
        this.allowList = allowList;
        this.channelIdValue = channelIdValue;
        this.extensions = extensions;
    }
}
