/*
 * A details row that is also an expandable group, carrying its id, title, value, GROUP or PROPERTY
 * type and an optional list of child entries handed to ExpandableGroup; null children are allowed.
 */
package detailslist

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class DetailsEntry(
    private val id: String,
    val itemTitle: String?,
    val value: String?,
    private val type: Type,
    items: List<DetailsEntry>? = null
) : ExpandableGroup<DetailsEntry>(items) {
    enum class Type { GROUP, PROPERTY }

    fun getEntryId() = id

    fun getEntryType() = type
}
