// Stand-in for the Play services location request (outside library): plain fields read by ParcelableCreator kind 6.
package com.google.android.gms.location;

import android.os.Parcelable;

import app.parcel.ParcelableCreator;

public final class LocationRequest {
    public static final Parcelable.Creator<LocationRequest> CREATOR = new ParcelableCreator(6);
    public int a_3;
    public long b, c;
    public boolean d;
    public long e;
    public int f;
    public float x;
    public long y;
    public boolean B;
}
