// Stand-in for an ads SDK request sink (outside library): keeps the last result or error message.
package com.google.android.gms.internal.ads

import adresults.AdResult

class zzdhx {
    var result: AdResult? = null
    var error: String? = null
    fun zza(result: AdResult) { this.result = result }
    fun zzb(message: String?) { error = message }
}
