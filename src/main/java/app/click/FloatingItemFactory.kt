/*
 * Fills a text row from an item and its selected and updates flags.
 */
package app.click

import android.widget.TextView
import items.ListItem

interface FloatingItemFactory {
    fun bind(row: TextView, item: ListItem, selected: Boolean, hasUpdates: Boolean)
}
