/*
 * Open list row with an optional id and the title shown for it.
 */
package items

open class ListItem(val id: String?, val title: String)
