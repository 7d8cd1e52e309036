package lookup

/**
 * Resolves a pair of strings to a string result, which may be null.
 */
interface Resolver {
    fun resolve(s: String, s1: String): String?
}
