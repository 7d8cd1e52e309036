/*
 * Feeds ChoiceItem titles, looked up by position, into the shared text-row adapter, one row per
 * item.
 */
package choicelist

import items.TextRowAdapter

class ChoiceListAdapter(val items: List<ChoiceItem>, val listener: Any?) : TextRowAdapter(17) {
    override fun getItemCount() = items.size

    override fun text(position: Int) = items[position].title
}
