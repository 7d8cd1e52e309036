// Stand-in for the Cast SDK's device description (outside library): keeps its fields and writes them as a safe parcel.
package com.google.android.gms.cast;

import f1.FieldHolder;

import java.util.List;

public final class CastDevice extends FieldHolder {
    public CastDevice(String f2, String f3, String f4, String f5, String f6, int f7, List<o1.a_2> f8, int f9, int f10, String f11, String f12, int f13, String f14, byte[] f15, String f16, boolean f17, l1.x_2 f18) {
        super(2, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11, f12, f13, f14, f15, f16, f17, f18);
    }
}
