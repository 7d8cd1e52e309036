/*
 * Single-method callback naming the answered DialogView and whether it was accepted.
 */
package prompts

import dialogs.DialogView

fun interface PromptCallback {
    fun onAnswer(view: DialogView, accepted: Boolean)
}
