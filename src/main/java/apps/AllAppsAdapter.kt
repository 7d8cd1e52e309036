/*
 * Row adapter over a mutable item list; rows show titles and are tagged with the position plus
 * "_0".
 */
package apps

import items.ListItem
import items.TextRowAdapter

class AllAppsAdapter(val listener: Any?) : TextRowAdapter(4) {
    val items = mutableListOf<ListItem>()

    override fun getItemCount() = items.size

    override fun text(position: Int) = items[position].title

    override fun tag(position: Int) = "${position}_0"
}
