// Stand-in for the Play services TaskCompletionSource (outside library): completes its task.
package com.google.android.gms.tasks

class TaskCompletionSource<T> {
    val task = Task<T>()
    fun setResult(result: T) = task.complete(result, null)
}
