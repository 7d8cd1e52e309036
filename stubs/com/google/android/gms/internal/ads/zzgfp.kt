// Stand-in for an ads SDK future callback (outside library).
package com.google.android.gms.internal.ads

interface zzgfp {
    fun zzb(result: Any?)
    fun zza(t: Throwable)
}
