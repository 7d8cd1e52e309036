/*
 * Runs posted tasks one at a time on the given executor, in posting order. Each task is wrapped so
 * that when it finishes, even by throwing, the next queued task is handed over. For example,
 * posting A and then B runs A at once and hands B to the executor only after A returns.
 */
package executors

import java.util.ArrayDeque
import java.util.concurrent.Executor

class SerialExecutor(private val executor: Executor) {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    @Synchronized
    fun post(task: Runnable) {
        tasks.add(Runnable {
            try {
                task.run()
            } finally {
                scheduleNext()
            }
        })
        if (active == null) scheduleNext()
    }

    @Synchronized
    private fun scheduleNext() {
        // When the queue is empty, active becomes null, so the next post starts the chain again.
        active = tasks.poll()
        active?.let(executor::execute)
    }
}
