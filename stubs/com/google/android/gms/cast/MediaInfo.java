// Stand-in for the Cast SDK's media description (outside library): keeps its fields and writes them as a safe parcel.
package com.google.android.gms.cast;

import android.os.Parcelable;

import f1.FieldHolder;
import f1.a_2;
import f1.n_2;
import f1.u_2;
import f1.v_2;
import f1.CastParcelCreator;

import java.util.List;

public final class MediaInfo extends FieldHolder {
    public static final Parcelable.Creator<MediaInfo> CREATOR = new CastParcelCreator(7);

    public MediaInfo(String f2, int f3, String f4, n_2 f5, long f6, List<MediaTrack> f7, u_2 f8, String f9, List<f1.b> f10, List<a_2> f11, String f12, v_2 f13, long f14, String f15, String f16, String f17, String f18) {
        super(2, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11, f12, f13, f14, f15, f16, f17, f18);
    }
}
