/*
 * Flattens expandable detail groups into one row list for a text-row adapter. Each row gets
 * display text and a tag that getTagIds can split back into its group id and entry id.
 */
package detailslist

import android.view.View
import com.thoughtbot.expandablerecyclerview.models.ExpandableList
import items.TextRowAdapter

class DetailsAdapter(groups: List<DetailsEntry>, val listener: Any?) : TextRowAdapter(24) {
    val expandableList = ExpandableList(ArrayList(groups))
    /**
     * Each group adds a row for itself, paired with itself, followed by one row per child; groups
     * A with children x and y and B with none give A/A, A/x, A/y and B/B, four rows.
     */
    private val rows = groups.flatMap { g -> listOf(g to g) + g.items.orEmpty().map { g to it } }

    override fun getItemCount() = rows.size

    /**
     * Null parts are dropped before joining, so title Name with value 5 shows "Name: 5", a null
     * value shows just "Name", and both null give an empty string.
     */
    override fun text(position: Int) = rows[position].second.let { listOfNotNull(it.itemTitle, it.value).joinToString(": ") }

    override fun tag(position: Int) = rows[position].let { "${it.first.getEntryId()}/${it.second.getEntryId()}" }

    /**
     * Null for a view whose tag is not a String, or for an id containing a slash, since the split
     * then gives more than two parts.
     */
    fun getTagIds(view: View): Pair<String, String>? =
        (view.tag as? String)?.split("/")?.takeIf { it.size == 2 }?.let { it[0] to it[1] }
}
