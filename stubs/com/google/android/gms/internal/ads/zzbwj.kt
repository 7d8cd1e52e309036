// Stand-in for a Play services ads error reporter (outside library): logs the exception.
package com.google.android.gms.internal.ads

import android.content.Context
import android.util.Log

class zzbwj private constructor() {
    fun zzh(t: Throwable, where: String) = Log.e("zzbwj", where, t)

    companion object {
        private val reporter = zzbwj()

        @JvmStatic fun zza(context: Context) = reporter
    }
}
