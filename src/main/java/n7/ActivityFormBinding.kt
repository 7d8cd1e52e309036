package n7

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.osfunapps.remoteformibox.R

/**
 * Finds the form's message field, send button and thank-you text by id in the root, once, when the
 * binding is built.
 */
class ActivityFormBinding(val root: View) {
    val messageET: EditText = root.findViewById(R.id.form_message_et)
    val sendBtn: View = root.findViewById(R.id.form_send_btn)
    val thankYouTV: TextView = root.findViewById(R.id.form_thank_you_tv)
}
