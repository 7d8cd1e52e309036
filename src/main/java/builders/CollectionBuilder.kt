/*
 * Item list with an owner and a completion flag; EMPTY is one shared instance, already completed.
 */
package builders

class CollectionBuilder(val owner: Any?, private val items: ArrayList<Any?> = ArrayList()) {
    var completed = false
    val size get() = items.size

    fun compact() = items.trimToSize()

    companion object {
        @JvmField val EMPTY = CollectionBuilder(null).apply { completed = true }
    }
}
