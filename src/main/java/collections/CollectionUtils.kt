/*
 * Returns the first element as Any?, or null for an empty collection or a null first element.
 */
package collections

object CollectionUtils {
    fun firstOrNull(items: Collection<*>): Any? = items.firstOrNull()
}
