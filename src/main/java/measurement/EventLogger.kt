package measurement

import android.os.Bundle

/**
 * Receives an event with its origin and parameters, each of which may be null.
 */
interface EventLogger {
    fun logEvent(origin: String?, event: String?, params: Bundle?)
}
