/*
 * Fixed update notes for each feature; the top bar stores the list's size as the count already
 * seen.
 */
package updates

import com.osfunapps.remoteformibox.topbar.Feature

object FeatureUpdates {
    fun getUpdates(feature: Feature): List<String> = when (feature) {
        Feature.REMOTE -> listOf("Voice search", "Volume keys")
        Feature.TOUCHPAD -> listOf("Two-finger scroll")
        Feature.KEYBOARD -> emptyList()
    }
}
