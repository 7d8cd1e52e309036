/*
 * Lays out a white vertical prompt with the message above a yes button and a no button, all
 * created in code. Both buttons report through the same PromptCallback along with the dialog
 * itself, passing true for yes and false for no. Nothing in this class hides or removes the view
 * after an answer.
 */
package dialogs

import android.content.Context
import android.graphics.Color
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.osfunapps.remoteformibox.R
import prompts.PromptCallback

class DialogView(context: Context, message: String, callback: PromptCallback) : LinearLayout(context) {
    val messageView = TextView(context).apply { text = message }
    val acceptButton = Button(context).apply { setText(R.string.yes) }
    val cancelButton = Button(context).apply { setText(R.string.no) }

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        addView(messageView)
        addView(acceptButton)
        addView(cancelButton)
        // Inside these lambdas this is the DialogView, because a plain Kotlin lambda uses the
        // receiver of its enclosing class.
        acceptButton.setOnClickListener { callback.onAnswer(this, true) }
        cancelButton.setOnClickListener { callback.onAnswer(this, false) }
    }
}
