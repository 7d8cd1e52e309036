/*
 * Holds the audio configuration it was created with.
 */
package audio

import audioconfig.AudioConfig

class AudioController(val config: AudioConfig)
