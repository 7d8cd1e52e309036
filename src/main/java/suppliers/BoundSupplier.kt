package suppliers

import java.util.function.Supplier
import persistence.GarbageCollector
import persistence.LocalStore

// kind 26: the second (a GarbageCollector) collects the first (a LocalStore).
class BoundSupplier(private val kind: Int, private val first: Any?, private val second: Any?) : Supplier<Any?> {
    override fun get(): Any? = when (kind) {
        26 -> (second as GarbageCollector).collect(first as LocalStore)
        else -> throw IllegalArgumentException("Unknown supplier kind $kind")
    }
}
