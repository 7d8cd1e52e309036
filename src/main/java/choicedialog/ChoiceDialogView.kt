/*
 * Shows a list of items inside a panel drawn with the dialog background drawable. Its only child
 * is a vertical RecyclerView, and the adapter receives both the items and this view.
 */
package choicedialog

import android.content.Context
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.osfunapps.remoteformibox.R
import items.ListItem

class ChoiceDialogView(context: Context, items: List<ListItem>) : FrameLayout(context) {
    /**
     * Receives this view and the chosen item. It starts null, and this class neither sets nor
     * calls it.
     */
    var onItemChosen: ((ChoiceDialogView, ListItem) -> Unit)? = null

    init {
        setBackgroundResource(R.drawable.dialog_bg)
        addView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ChoiceDialogAdapter(items, this@ChoiceDialogView)
        })
    }
}
