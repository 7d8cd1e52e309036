// Stand-in for the Play services precondition helper (outside library): checkNotNull.
package com.google.android.gms.common.internal

object K_2 {
    @JvmStatic fun <T> j(value: T?): T = value ?: throw NullPointerException("null reference")
}
