/*
 * Connection that can report a voice command type; RemotePresenter treats null as no voice
 * support.
 */
package U5

interface VoiceRemoteConnection {
    fun getVoiceCommandType(): Any?
}
