/*
 * Member-less singleton; only its identity can be used.
 */
package W5

object SpeakerVoiceCommand
