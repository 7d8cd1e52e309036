/*
 * Popup with a text field and a send label. Clicking send mails the typed text with a fixed
 * subject through EmailHelper, then hides the popup.
 */
package popup

import android.content.Context
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.click.ClickDispatcher
import com.osfunapps.remoteformibox.R
import mail.EmailHelper

class SendDesirePopup(context: Context) : LinearLayout(context) {
    private val input = EditText(context).apply { setHint(R.string.desire_hint) }

    init {
        orientation = VERTICAL
        setBackgroundResource(R.drawable.dialog_bg)
        addView(input)
        addView(TextView(context).apply {
            setText(R.string.send)
            setOnClickListener(ClickDispatcher(this@SendDesirePopup, 7))
        })
    }

    fun handleSendDesirePopupClick() {
        EmailHelper.sendEmail(context, arrayOf("support@mail.example"), context.getString(R.string.desire_subject), input.text.toString())
        // GONE only hides the view. It stays attached with its text, so showing it again keeps the
        // earlier input.
        visibility = GONE
    }
}
