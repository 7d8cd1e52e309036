// Stand-in for Play services measurement flags (outside library): answers each flag's default value.
package com.google.android.gms.internal.measurement

object zzmz {
    @JvmStatic fun zzaj() = 100L
    @JvmStatic fun zzaf() = 500L
    @JvmStatic fun zzj() = 25L
    @JvmStatic fun zzk() = 10L
    @JvmStatic fun zzb() = true
    @JvmStatic fun zzaa() = false
    @JvmStatic fun zzo() = true
    @JvmStatic fun zzu() = false
    @JvmStatic fun zzq() = true
    @JvmStatic fun zzai() = false
    @JvmStatic fun zzd() = 3600000L
    @JvmStatic fun zzw() = true
    @JvmStatic fun zzx() = false
    @JvmStatic fun zzap() = ""
    @JvmStatic fun zzaq() = true
    @JvmStatic fun zzaw() = false
}
