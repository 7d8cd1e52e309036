package model

/**
 * Ordered segments; segmentAt throws IndexOutOfBoundsException for an index outside 0 until the
 * segment count.
 */
class ResourcePath(val segments: List<String>) {
    fun segmentAt(index: Int) = segments[index]
}
