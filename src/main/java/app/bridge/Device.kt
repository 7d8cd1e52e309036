/*
 * Parcelable record of a device's id, nullable name and type.
 */
package app.bridge

import android.os.Parcel
import android.os.Parcelable

class Device(@JvmField val id: Int, @JvmField val name: String?, @JvmField val type: Int) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes int, string, int. createFromParcel reads back in the same order, so changing either
     * side alone would mix up the fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(type)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Device> {
            override fun createFromParcel(p: Parcel) = Device(p.readInt(), p.readString(), p.readInt())
            override fun newArray(size: Int) = arrayOfNulls<Device>(size)
        }
    }
}
