// Stand-in for Play services measurement flags (outside library): answers each flag's default value.
package com.google.android.gms.internal.measurement

object zzpa {
    @JvmStatic fun zzf() = true
    @JvmStatic fun zze() = false
}
