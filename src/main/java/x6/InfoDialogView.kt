/*
 * A white, vertical, padded panel holding a message and an OK button, whose click goes to a
 * ClickActionListener of kind 2. dismiss removes the panel from its parent and does nothing when
 * it has none.
 */
package x6

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import ui.remote.ClickActionListener

class InfoDialogView(context: Context, text: String) : LinearLayout(context) {
    var onCloseClicked: ((InfoDialogView) -> Unit)? = null
    val closeBtn = TextView(context)

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        setPadding(48, 48, 48, 48)
        addView(TextView(context).also { it.text = text })
        closeBtn.text = "OK"
        closeBtn.setOnClickListener(ClickActionListener(this, 2))
        addView(closeBtn)
    }

    fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
    }
}
