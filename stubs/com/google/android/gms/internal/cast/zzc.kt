// Stand-in for Play services cast parcel helper (outside library): writes an optional parcelable.
package com.google.android.gms.internal.cast

import android.os.Parcel
import android.os.Parcelable

object zzc {
    @JvmStatic
    fun zze(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}
