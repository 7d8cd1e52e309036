/*
 * Runs posted tasks one at a time, in posting order, on a single daemon thread named measurement.
 */
package measurement

import java.util.concurrent.Executors

class MeasurementScheduler {
    private val worker = Executors.newSingleThreadExecutor { Thread(it, "measurement").apply { isDaemon = true } }

    fun post(task: Runnable) = worker.execute(task)
}
