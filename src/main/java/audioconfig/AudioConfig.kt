/*
 * Mutable audio settings: an optional AudioManager and a maximum volume, 0 by default.
 */
package audioconfig

import android.media.AudioManager

class AudioConfig {
    var audioManager: AudioManager? = null
    var maxVolume = 0
}
