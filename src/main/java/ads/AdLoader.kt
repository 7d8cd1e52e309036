package ads

import adrequests.AdRequestResult
import android.content.Context
import android.os.Bundle

class AdLoader(@JvmField val adContext: Context) {
    fun createRequest(context: Context, p1: Any?, format: String, p3: Any?, p4: Any?, extras: Bundle) = Request(format, extras)

    // No ad network here: the request only carries what a served ad would be asked for.
    class Request(private val format: String, private val extras: Bundle) {
        fun zzb() = AdRequestResult(format, extras)
    }
}
