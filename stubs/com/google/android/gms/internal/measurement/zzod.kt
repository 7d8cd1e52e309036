// Stand-in for Play services measurement flags (outside library): answers the flag's default value.
package com.google.android.gms.internal.measurement

object zzod {
    @JvmStatic fun zza() = true
}
