/*
 * Single-method interface that returns the screen's VoiceOverlay, or null.
 */
package voice

fun interface VoiceScreen {
    fun getOverlay(): VoiceOverlay?
}
