/*
 * Shows the text alone, or prefixed by the prompt and a space when a prompt is present.
 */
package text

import android.widget.TextView

object TextViews {
    fun showText(textView: TextView, prompt: String?, text: String) {
        textView.text = if (prompt.isNullOrEmpty()) text else "$prompt $text"
    }
}
