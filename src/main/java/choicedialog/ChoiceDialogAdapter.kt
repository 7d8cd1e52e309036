/*
 * Row adapter showing each title of a fixed item list, keeping a listener for callers.
 */
package choicedialog

import items.ListItem
import items.TextRowAdapter

class ChoiceDialogAdapter(val items: List<ListItem>, val listener: Any?) : TextRowAdapter(27) {
    override fun getItemCount() = items.size

    override fun text(position: Int) = items[position].title
}
