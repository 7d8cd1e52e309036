package loader

// Keeps up to maxSize loaded items, dropping the least recently used.
class LoaderCache(private val maxSize: Long) : LinkedHashMap<Any, Any>(16, 0.75f, true) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any, Any>?) = size > maxSize
}
