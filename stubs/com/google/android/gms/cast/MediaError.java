// Stand-in for the Cast SDK's media error (outside library): keeps its fields and writes them as a safe parcel.
package com.google.android.gms.cast;

import f1.FieldHolder;

import org.json.JSONObject;

public final class MediaError extends FieldHolder {
    public MediaError(String f2, long f3, Integer f4, String f5, JSONObject f6) {
        super(2, f2, f3, f4, f5, f6);
    }
}
