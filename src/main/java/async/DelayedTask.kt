package async

import android.os.Handler

class DelayedTask(val timerId: TimerId, private val handler: Handler, private val task: Runnable) {
    fun cancel() = handler.removeCallbacks(task)
}
