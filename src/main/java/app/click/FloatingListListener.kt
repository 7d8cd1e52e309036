/*
 * Receives the list item reported as selected.
 */
package app.click

import items.ListItem

interface FloatingListListener {
    fun onItemSelected(item: ListItem)
}
