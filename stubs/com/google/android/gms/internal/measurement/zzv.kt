// Stand-in for the measurement log sink interface (outside library).
package com.google.android.gms.internal.measurement

interface zzv {
    fun zza(level: zzs, str: String, values: List<Any?>, inforegRegistered: Boolean, inforegVisible: Boolean)
}
