package naming

/**
 * Wraps a name string; key returns it unchanged.
 */
class QualifiedId(private val name: String) {
    fun key() = name
}
