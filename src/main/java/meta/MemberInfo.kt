package meta

/**
 * Takes the collection of overridden members through setOverridden.
 */
interface MemberInfo {
    fun setOverridden(overridden: Collection<*>)
}
