/*
 * Returns the coroutine Default dispatcher each time it is read.
 */
package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherHolder {
    val defaultDispatcher: CoroutineDispatcher get() = Dispatchers.Default
}
