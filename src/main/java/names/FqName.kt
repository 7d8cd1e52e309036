package names

/**
 * The parent of "a.b" is "a" and the parent of "a" is empty; a child of the empty name gets no
 * leading dot.
 */
data class FqName(val asString: String) {
    fun parent() = FqName(asString.substringBeforeLast('.', ""))

    fun child(name: SimpleName) = FqName(if (asString.isEmpty()) name.asString else "$asString.${name.asString}")
}
