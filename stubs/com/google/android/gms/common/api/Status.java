// Stand-in for the Play services result status (outside library): its creator reads past one safe-parcel object.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import parcelutil.ParcelReader;

public final class Status {
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            parcel.setDataPosition(ParcelReader.validateObjectHeader(parcel));
            return new Status();
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
