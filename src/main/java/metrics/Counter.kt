package metrics

/**
 * Exposes a single operation, incrementCount.
 */
interface Counter {
    fun incrementCount()
}
