/*
 * Turns each expand arrow to 180 degrees while its list is open and back to 0 when it is closed.
 */
package com.osfunapps.remoteformibox.topbar

class TopBarController {
    fun updateButtons(binding: TopBarBinding, featuresOpen: Boolean, capabilitiesOpen: Boolean) {
        binding.featuresExpandIV.rotation = if (featuresOpen) 180f else 0f
        binding.capabilitiesIV.rotation = if (capabilitiesOpen) 180f else 0f
    }
}
