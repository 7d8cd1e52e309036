/*
 * Shows remote buttons as text rows built from items. The ButtonsController this adapter creates
 * for itself replaces and refreshes those items. Clicks go through a ClickDispatcher holding this
 * adapter, with the row position stored in the tag.
 */
package remotebuttons

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import buttons.IconButton
import buttons.RemoteButton

class RemoteButtonsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<RemoteButton>()
    var onButtonClick: ((RemoteButton, Int) -> Unit)? = null
    val controller = ButtonsController(this)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val button = items[position]
        (holder.itemView as TextView).apply {
            text = button.name
            // Buttons without an icon pass 0, which clears any icon a recycled row kept from an
            // earlier bind.
            setCompoundDrawablesWithIntrinsicBounds(0, (button as? IconButton)?.iconRes ?: 0, 0, 0)
            tag = position
            setOnClickListener(ClickDispatcher(this@RemoteButtonsAdapter, 26))
        }
    }
}
