/*
 * Returns a collection for a KindFilter together with a name predicate such as NameFilters.ANY.
 */
package lookup

interface MemberLookup {
    fun collect(kindFilter: KindFilter, nameFilter: (String) -> Boolean): Collection<*>
}
