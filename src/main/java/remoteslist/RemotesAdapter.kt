/*
 * Rows show each item's title through TextRowAdapter. After the base binding, the row at
 * selectedPosition is marked selected and tinted, and null marks none. Both are set on every bind,
 * so recycled rows lose stale state.
 */
package remoteslist

import androidx.recyclerview.widget.RecyclerView
import items.ListItem
import items.TextRowAdapter

class RemotesAdapter(val items: List<ListItem>, val listener: Any?) : TextRowAdapter(29) {
    var selectedPosition: Int? = null

    override fun getItemCount() = items.size

    override fun text(position: Int) = items[position].title

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.isSelected = position == selectedPosition
        holder.itemView.setBackgroundColor(if (holder.itemView.isSelected) 0x332196F3 else 0)
    }
}
