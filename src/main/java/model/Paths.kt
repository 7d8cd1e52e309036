package model

/**
 * Splits on '/' and drops empty parts, so "/a//b/" parses to the segments a and b.
 */
object Paths {
    fun parse(path: String) = ResourcePath(path.split('/').filter { it.isNotEmpty() })
}
