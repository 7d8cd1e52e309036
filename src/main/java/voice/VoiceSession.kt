/*
 * Holds the VoiceScreen it was built with; VoiceCommandFragment wraps it in a Dispatcher.
 */
package voice

class VoiceSession(val mainScreen: VoiceScreen?)
