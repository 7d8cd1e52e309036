/*
 * Makes one-way binder calls. zza starts a parcel with the interface token, and zzd sends it
 * without waiting for a reply. The finally block recycles the parcel even when transact throws, so
 * it must not be reused afterwards.
 */
package cast

import android.os.IBinder
import android.os.Parcel

class CastService(private val remote: IBinder, private val descriptor: String) {
    fun zza(): Parcel = Parcel.obtain().apply { writeInterfaceToken(descriptor) }

    fun zzd(code: Int, data: Parcel) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }
}
