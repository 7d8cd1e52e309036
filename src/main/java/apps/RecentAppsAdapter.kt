/*
 * Row adapter over the caller's mutable list; rows show titles and are tagged with the position
 * plus "_0".
 */
package apps

import items.ListItem
import items.TextRowAdapter

class RecentAppsAdapter(val items: MutableList<ListItem>, val listener: Any?) : TextRowAdapter(6) {
    override fun getItemCount() = items.size

    override fun text(position: Int) = items[position].title

    override fun tag(position: Int) = "${position}_0"
}
