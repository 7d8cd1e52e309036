/*
 * Handle whose cancel removes the still-pending task from its handler.
 */
package async

import android.os.Handler

class DelayedTask(private val handler: Handler, private val task: Runnable) {
    fun cancel() = handler.removeCallbacks(task)
}
