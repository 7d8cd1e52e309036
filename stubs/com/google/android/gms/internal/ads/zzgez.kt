// Stand-in for a Play services ads supplier interface (outside library): supplies one value.
package com.google.android.gms.internal.ads

interface zzgez {
    fun zza(): Any?
}
