/*
 * Parcelable pair of a device id and a function id, written as two ints. createFromParcel reads
 * them back in the same order, so swapping either side alone would swap the two ids.
 */
package app.bridge

import android.os.Parcel
import android.os.Parcelable

class IrCode(@JvmField val deviceId: Int, @JvmField val functionId: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(deviceId)
        dest.writeInt(functionId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IrCode> {
            override fun createFromParcel(p: Parcel) = IrCode(p.readInt(), p.readInt())
            override fun newArray(size: Int) = arrayOfNulls<IrCode>(size)
        }
    }
}
