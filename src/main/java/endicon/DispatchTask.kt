package endicon

import java.util.function.Supplier
import persistence.IndexBackfiller
import work.PendingWork

// kind 4: the queued step of a PendingWork; kind 7: an IndexBackfiller's write, giving the count.
class DispatchTask(private val target: Any, private val kind: Int) : Runnable, Supplier<Any?> {
    override fun run() {
        get()
    }

    override fun get(): Any? = when (kind) {
        4 -> (target as PendingWork).step.run()
        7 -> (target as IndexBackfiller).writeIndexEntries()
        else -> throw IllegalArgumentException("Unknown task kind $kind")
    }
}
