/*
 * Binds a language row: the title as its text, bold when selected and normal otherwise, so reused
 * rows lose stale bolding.
 */
package language

import android.graphics.Typeface
import android.widget.TextView
import app.click.FloatingItemFactory
import items.ListItem

object LanguageItemFactory : FloatingItemFactory {
    override fun bind(row: TextView, item: ListItem, selected: Boolean, hasUpdates: Boolean) {
        row.text = item.title
        row.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
    }
}
