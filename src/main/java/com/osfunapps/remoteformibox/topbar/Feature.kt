/*
 * Three features, each holding the string resource id of its title.
 */
package com.osfunapps.remoteformibox.topbar

import com.osfunapps.remoteformibox.R

enum class Feature(val titleRes: Int) {
    REMOTE(R.string.feature_remote),
    TOUCHPAD(R.string.feature_touchpad),
    KEYBOARD(R.string.feature_keyboard)
}
