/*
 * ANY accepts every name, including the empty string.
 */
package lookup

object NameFilters {
    val ANY: (String) -> Boolean = { true }
}
