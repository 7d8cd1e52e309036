/*
 * Six capabilities, each pairing a title string resource with a description string resource. Both
 * properties hold resource ids, not text.
 */
package com.osfunapps.remoteformibox.topbar

import com.osfunapps.remoteformibox.R

enum class Capability(val titleRes: Int, val description: Int) {
    VOICE(R.string.cap_voice, R.string.cap_voice_desc),
    KEYBOARD(R.string.cap_keyboard, R.string.cap_keyboard_desc),
    APPS(R.string.cap_apps, R.string.cap_apps_desc),
    TOUCHPAD(R.string.cap_touchpad, R.string.cap_touchpad_desc),
    POWER(R.string.cap_power, R.string.cap_power_desc),
    VOLUME(R.string.cap_volume, R.string.cap_volume_desc)
}
