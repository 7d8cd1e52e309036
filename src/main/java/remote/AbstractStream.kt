/*
 * Base for streams, holding their shared state, backoff and idle timer. StreamTask's idle timeout
 * moves an open stream back to Initial and clears idleTimer.
 */
package remote

import async.DelayedTask
import async.TaskQueue
import async.TimerId

abstract class AbstractStream(val workerQueue: TaskQueue, val idleTimerId: TimerId = TimerId.STREAM_IDLE) {
    var state = StreamState.Initial
    val backoff = Backoff()
    var idleTimer: DelayedTask? = null

    companion object {
        const val IDLE_TIMEOUT = 60_000L
    }
}
