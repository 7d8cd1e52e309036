package ui.remote

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class RemoteConnectionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var callback: Any? = null
    val statusTV = button("", null)
    val voiceHelpBtn = button("Voice help", ClickActionListener(this, 0))
    val retryBtn = button("Retry", View.OnClickListener(RemoteViewClickAction(this, 0)))
    val errorBtn = button("Error", View.OnClickListener(RemoteViewClickAction(this, 1)))
    val listenBtn = button("Listen", View.OnClickListener(RemoteViewClickAction(this, 2)))

    private fun button(text: String, listener: View.OnClickListener?) = TextView(context).also {
        it.text = text
        it.setPadding(24, 24, 24, 24)
        if (listener != null) it.setOnClickListener(listener)
        addView(it)
    }
}
