package choicedialog

import android.content.Context
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import items.ListItem

class ChoiceDialogView(context: Context, items: List<ListItem>) : FrameLayout(context) {
    var onItemChosen: ((ChoiceDialogView, ListItem) -> Unit)? = null

    init {
        addView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ChoiceDialogAdapter(items, this@ChoiceDialogView)
        })
    }
}
