// Stand-in for a Play services location list element (outside library): its creator reads past one safe-parcel object.
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;

import parcelutil.ParcelReader;

public final class zzbe {
    public static final Parcelable.Creator<zzbe> CREATOR = new Parcelable.Creator<zzbe>() {
        @Override
        public zzbe createFromParcel(Parcel parcel) {
            parcel.setDataPosition(ParcelReader.validateObjectHeader(parcel));
            return new zzbe();
        }

        @Override
        public zzbe[] newArray(int size) {
            return new zzbe[size];
        }
    };
}
