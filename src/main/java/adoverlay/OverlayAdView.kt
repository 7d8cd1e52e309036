/*
 * Single-method interface, so Kotlin lambdas can implement it directly.
 */
package adoverlay

fun interface OverlayAdView {
    fun zzaa()
}
