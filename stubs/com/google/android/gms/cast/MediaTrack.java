// Stand-in for the Cast SDK's media track (outside library): keeps its fields and writes them as a safe parcel.
package com.google.android.gms.cast;

import android.os.Parcelable;

import f1.FieldHolder;
import f1.CastParcelCreator;

import java.util.List;

import org.json.JSONObject;

public final class MediaTrack extends FieldHolder {
    public static final Parcelable.Creator<MediaTrack> CREATOR = new CastParcelCreator(16);

    public MediaTrack(long f2, int f3, String f4, String f5, String f6, String f7, int f8, List<String> f9, JSONObject f10) {
        super(2, f2, f3, f4, f5, f6, f7, f8, f9, f10);
    }
}
