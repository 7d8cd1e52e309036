package async

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

// Runs its tasks one at a time on the looper's thread (by default a worker thread of its own).
class TaskQueue(looper: Looper = HandlerThread("TaskQueue").apply { start() }.looper) {
    private val handler = Handler(looper)

    fun enqueueAfterDelay(timerId: TimerId, delayMs: Long, task: Runnable): DelayedTask {
        handler.postDelayed(task, delayMs)
        return DelayedTask(handler, task)
    }
}
