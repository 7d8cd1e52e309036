/*
 * Stateless filter class with a shared ALL instance in its companion.
 */
package lookup

class KindFilter {
    companion object {
        val ALL = KindFilter()
    }
}
