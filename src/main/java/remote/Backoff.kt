/*
 * Tracks a current delay, which starts at initialDelayMs (1000 by default) and is reset to it.
 */
package remote

class Backoff(private val initialDelayMs: Long = 1000) {
    var currentDelayMs = initialDelayMs

    fun reset() {
        currentDelayMs = initialDelayMs
    }
}
