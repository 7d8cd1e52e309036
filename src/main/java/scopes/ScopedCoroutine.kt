/*
 * A continuation that completes at most once and keeps the outcome in state; resumeWith turns a
 * failure into FailedState before storing it.
 */
package scopes

import jobstate.FailedState
import jobstate.JobStates
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class ScopedCoroutine(var activeChildren: Int = 0, override val context: CoroutineContext = EmptyCoroutineContext) : Continuation<Any?> {
    var state: Any? = null
    private var completed = false

    fun completeOnce(result: Any?): Any? {
        check(!completed) { "Coroutine is already complete" }
        completed = true
        // With children still running, say activeChildren = 2, the result is boxed and the marker
        // is returned instead of the result.
        if (activeChildren > 0) {
            state = JobStates.Boxed(result)
            return JobStates.WAITING_CHILDREN
        }
        state = result
        return result
    }

    override fun resumeWith(result: Result<Any?>) {
        completeOnce(result.fold({ it }, { FailedState(it, false) }))
    }
}
