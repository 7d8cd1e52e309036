/*
 * Member-less singleton that RemotePresenter stores as its state while listening is ready.
 */
package C8

object VoiceReadyState
