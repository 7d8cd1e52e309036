// Stand-in for an ads SDK filter-timing interface (outside library).
package com.google.android.gms.internal.ads

interface zzfsl {
    fun zza(filterId: Int, timeMs: Long)
    fun zzb(filterId: Int, timeMs: Long, label: String?)
}
