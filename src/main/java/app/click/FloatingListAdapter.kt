/*
 * Adapter for a list of text rows. Each item's selected and has-updates flags are kept in a
 * parallel list, and row styling is left to the factory. Each tap goes to a ClickDispatcher built
 * with this adapter.
 */
package app.click

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.osfunapps.remoteformibox.addtomodulesssss.views.floatingrecycleview.FloatingRecycleView
import items.ListItem

class FloatingListAdapter(private val factory: FloatingItemFactory, val host: FloatingRecycleView?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = mutableListOf<ListItem>()
    /**
     * marks[i] belongs to items[i]; addItem inserts into both at the same index so the two stay
     * aligned.
     */
    private val marks = mutableListOf<Pair<Boolean, Boolean>>()
    var listener: FloatingListListener? = null

    /**
     * index defaults to the end; an index past the current size makes the add throw.
     */
    fun addItem(item: ListItem, selected: Boolean, index: Int = items.size, hasUpdates: Boolean = false) {
        items.add(index, item)
        marks.add(index, selected to hasUpdates)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView as TextView
        factory.bind(row, items[position], marks[position].first, marks[position].second)
        // Tags each row with its position and "_0"; row 3 gets "3_0".
        row.tag = "${position}_0"
        row.setOnClickListener(ClickDispatcher(this, 0))
    }
}
