package media

/**
 * Pairs a numeric id with a path string, both read-only.
 */
class MediaItem(val id: Long, val path: String)
