// Stand-in for kotlinx-coroutines-play-services (outside library): suspends until the Task completes.
package kotlinx.coroutines.tasks

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun <T> Task<T>.await(): T = suspendCancellableCoroutine { c ->
    addOnCompleteListener { t -> t.exception?.let { c.resumeWithException(it) } ?: c.resume(t.result) }
}
