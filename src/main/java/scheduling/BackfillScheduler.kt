/*
 * Queues one delayed index backfill on the task queue; start fails unless queue holds a TaskQueue.
 */
package scheduling

import async.TaskQueue
import async.TimerId
import persistence.IndexBackfiller
import reflection.DispatchRunnable

class BackfillScheduler(val backfiller: Any?, val queue: Any?) {
    fun start() {
        (queue as TaskQueue).enqueueAfterDelay(TimerId.INDEX_BACKFILL, IndexBackfiller.BACKFILL_DELAY, DispatchRunnable(this, 15))
    }
}
