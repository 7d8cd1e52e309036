/*
 * Holds an optional overlay ad view, which may be null.
 */
package adoverlay

class AdOverlayHost(val adView: OverlayAdView?)
