/*
 * Builds its layout in code as a vertical panel of two horizontal rows; the orientation set inside
 * also applies to this outer view. button creates each TextView and adds it to its row with zero
 * width and weight 1, so the two views in row 0 each take half the width and the three in row 1
 * each take a third.
 */
package ui.remote

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class RemoteConnectionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var callback: Any? = null
    // Two rows that share out their width: the state with voice help, then the three actions.
    private val rows = List(2) { LinearLayout(context).also { orientation = VERTICAL; addView(it) } }
    /**
     * rows must stay declared above these properties, because property initializers run in order
     * and button reads rows.
     */
    val statusTV = button(0, "", null)
    val voiceHelpBtn = button(0, "Voice help", ClickActionListener(this, 0))
    val retryBtn = button(1, "Retry", View.OnClickListener(RemoteViewClickAction(this, 0)))
    val errorBtn = button(1, "Error", View.OnClickListener(RemoteViewClickAction(this, 1)))
    val listenBtn = button(1, "Listen", View.OnClickListener(RemoteViewClickAction(this, 2)))

    private fun button(row: Int, text: String, listener: View.OnClickListener?) = TextView(context).also {
        it.text = text
        it.setPadding(24, 24, 24, 24)
        if (listener != null) it.setOnClickListener(listener)
        rows[row].addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }
}
