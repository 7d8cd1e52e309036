/*
 * Builds a row in code: the title has width 0 and weight 1, so it fills whatever width the button,
 * added after it at its natural size, leaves.
 */
package downloads

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class DownloadViewHolder(row: LinearLayout) : RecyclerView.ViewHolder(row) {
    val title = TextView(row.context).also { row.addView(it, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
    val button = DownloadButton(row.context).also { row.addView(it) }
}
