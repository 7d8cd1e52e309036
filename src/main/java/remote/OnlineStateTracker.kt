package remote

import async.DelayedTask
import async.TaskQueue
import async.TimerId
import logging.Logger
import reflection.DispatchRunnable

// States: 1 unknown, 2 online, 3 offline.
class OnlineStateTracker(private val queue: TaskQueue) {
    var onlineStateTimer: DelayedTask? = null
    var currentState = 1
        private set

    // Arms the timeout that declares the client offline when the backend stays silent.
    fun startTimer() {
        currentState = 1
        onlineStateTimer = queue.enqueueAfterDelay(TimerId.ONLINE_STATE_TIMEOUT, 10_000L, DispatchRunnable(this, 21))
    }

    fun logOfflineWarning(message: String) = Logger.log(1, "OnlineStateTracker", "Could not reach the backend. %s", message)

    fun transitionTo(state: Int) {
        onlineStateTimer?.cancel()
        onlineStateTimer = null
        currentState = state
    }
}
