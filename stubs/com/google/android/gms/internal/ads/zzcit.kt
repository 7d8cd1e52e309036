// Stand-in for an ads SDK init callback interface (outside library).
package com.google.android.gms.internal.ads

interface zzcit {
    fun zza(appLovinInitialized: Boolean, availableCount: Int, formattedCount: String?, isCountryRegionError: String?)
}
