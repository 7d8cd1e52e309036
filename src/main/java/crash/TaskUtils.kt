/*
 * await waits at most 4 seconds and rethrows the task's own failure instead of the
 * ExecutionException wrapping it.
 */
package crash

import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

object TaskUtils {
    fun await(task: Future<*>): Any? = try {
        task.get(4, TimeUnit.SECONDS)
    } catch (e: ExecutionException) {
        throw e.cause ?: e
    }
}
