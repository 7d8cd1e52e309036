// Stand-in for Play services FIDO (outside library): transports, parcelled by name.
package com.google.android.gms.fido.common;

import android.os.Parcel;
import android.os.Parcelable;

public enum Transport implements Parcelable {
    USB, NFC, BLUETOOTH_LOW_ENERGY, BLUETOOTH_CLASSIC, INTERNAL, HYBRID;

    public static final Parcelable.Creator<Transport> CREATOR = new Parcelable.Creator<Transport>() {
        public Transport createFromParcel(Parcel parcel) {
            return valueOf(parcel.readString());
        }

        public Transport[] newArray(int size) {
            return new Transport[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the constant name; Play services writes each transport's own string value.
        parcel.writeString(name());
    }
}
