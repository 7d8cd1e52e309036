// Stand-in for the Play services ad overlay parcel (outside library): holds the values read by ParcelableCreator kind 3.
package com.google.android.gms.ads.internal.overlay;

import android.os.IBinder;

/**
 * Only holds fields, with no creator or parcel writing of its own, unlike the Play services class,
 * which is itself parcelable.
 */
public final class AdOverlayInfoParcel {
    public final client.ClientConfig clientConfig;
    public final IBinder field3, field4, field5, field6;
    public final String field7;
    public final boolean field8;
    public final String field9;
    public final IBinder field10;
    public final int field11, field12;
    public final String field13;
    public final identity.ClientIdentity clientIdentity;
    public final String field16;
    public final surface.SurfaceState suspendOverlay;
    public final IBinder field18;
    public final String field19, field24, field25;
    public final IBinder field26, field27, field28;
    public final boolean field29;

    public AdOverlayInfoParcel(client.ClientConfig clientConfig, IBinder field3, IBinder field4,
            IBinder field5, IBinder field6, String field7, boolean field8, String field9, IBinder field10,
            int field11, int field12, String field13, identity.ClientIdentity clientIdentity,
            String field16, surface.SurfaceState suspendOverlay, IBinder field18, String field19,
            String field24, String field25, IBinder field26, IBinder field27, IBinder field28,
            boolean field29) {
        this.clientConfig = clientConfig;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.field10 = field10;
        this.field11 = field11;
        this.field12 = field12;
        this.field13 = field13;
        this.clientIdentity = clientIdentity;
        this.field16 = field16;
        this.suspendOverlay = suspendOverlay;
        this.field18 = field18;
        this.field19 = field19;
        this.field24 = field24;
        this.field25 = field25;
        this.field26 = field26;
        this.field27 = field27;
        this.field28 = field28;
        this.field29 = field29;
    }
}
