/*
 * start schedules a DispatchRunnable over this object with 16, after GarbageCollector.GC_INTERVAL.
 * queue must be a TaskQueue, or the cast throws.
 */
package jobs

import async.TaskQueue
import async.TimerId
import persistence.GarbageCollector
import reflection.DispatchRunnable

class GarbageCollectionScheduler(val localStore: Any?, val collector: Any?, val queue: Any?) {
    var hasRun = false

    fun start() {
        (queue as TaskQueue).enqueueAfterDelay(TimerId.GARBAGE_COLLECTION, GarbageCollector.GC_INTERVAL, DispatchRunnable(this, 16))
    }
}
