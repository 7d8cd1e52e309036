// Stand-in for a Play services internal list element (outside library): its creator reads past one safe-parcel object.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import parcelutil.ParcelReader;

public final class g_2 {
    public static final Parcelable.Creator<g_2> CREATOR = new Parcelable.Creator<g_2>() {
        @Override
        public g_2 createFromParcel(Parcel parcel) {
            parcel.setDataPosition(ParcelReader.validateObjectHeader(parcel));
            return new g_2();
        }

        @Override
        public g_2[] newArray(int size) {
            return new g_2[size];
        }
    };
}
