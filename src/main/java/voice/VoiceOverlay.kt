/*
 * Single-method interface returning an untyped binding, so it can be written as a lambda.
 */
package voice

fun interface VoiceOverlay {
    fun getBinding(): Any?
}
