/*
 * Binds one top-bar list row. Capabilities rows add their text resource on a second line, items
 * with updates get a trailing " •", and selected rows turn bold. Any item that is not a
 * TopBarListItem fails the cast.
 */
package topbarlist

import android.graphics.Typeface
import android.widget.TextView
import app.click.FloatingItemFactory
import items.ListItem

object TopBarItemFactory : FloatingItemFactory {
    override fun bind(row: TextView, item: ListItem, selected: Boolean, hasUpdates: Boolean) {
        val entry = item as TopBarListItem
        val text = if (entry.type == TopBarListType.CAPABILITIES) "${entry.title}\n${row.context.getString(entry.textRes)}" else entry.title
        row.text = if (hasUpdates) "$text •" else text
        row.setCompoundDrawablesWithIntrinsicBounds(entry.iconRes ?: 0, 0, 0, 0)
        row.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
    }
}
