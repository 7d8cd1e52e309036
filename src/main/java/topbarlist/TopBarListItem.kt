/*
 * A ListItem that passes its title as both constructor values and adds a list type, a text
 * resource and an optional icon.
 */
package topbarlist

import items.ListItem

class TopBarListItem(val type: TopBarListType, title: String, val textRes: Int, val iconRes: Int?) : ListItem(title, title)
