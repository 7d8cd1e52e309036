package names

/**
 * Data class over one string, equal when the strings are equal.
 */
data class SimpleName(val asString: String)
