/*
 * Exposes Dispatchers.Main through a getter that reads it on every access.
 */
package dispatch

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

object MainDispatcher {
    val instance: CoroutineContext get() = Dispatchers.Main
}
