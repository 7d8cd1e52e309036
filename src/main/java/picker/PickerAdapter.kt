/*
 * Lists picker items as padded TextViews built in code and marks the row at selectedPosition. Each
 * bound row stores its position as its tag and sends clicks through a ClickDispatcher holding this
 * adapter.
 */
package picker

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import com.osfunapps.remoteformibox.R
import pickeritems.PickerItem

class PickerAdapter(val items: List<PickerItem>, val listener: Any?) : RecyclerView.Adapter<PickerViewHolder>() {
    /**
     * Null means no row is selected, so every row draws unselected.
     */
    var selectedPosition: Int? = null
    var previousPosition: Int? = null

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PickerViewHolder(
        TextView(parent.context).apply { id = R.id.alphabetic_item_simple_text_view; setPadding(24, 24, 24, 24) }
    )

    override fun onBindViewHolder(holder: PickerViewHolder, position: Int) {
        (holder.itemView as TextView).text = items[position].name
        holder.itemView.tag = position
        holder.itemView.setOnClickListener(ClickDispatcher(this, 9))
        // The border view is the row itself, so selection and background cover the whole row. Both
        // are set on every bind, which clears stale state on recycled rows.
        updateSelection(holder.binding.selectedBorderView, position)
    }

    fun updateSelection(view: View, position: Int) {
        view.isSelected = position == selectedPosition
        view.setBackgroundColor(if (view.isSelected) 0x332196F3 else 0)
    }
}
