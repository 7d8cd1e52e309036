// Stand-in for the Play services Tasks (outside library): already completed tasks.
package com.google.android.gms.tasks

object Tasks {
    @JvmStatic fun <T> forResult(result: T): Task<T> = Task<T>().apply { complete(result, null) }
    @JvmStatic fun <T> forException(e: Exception): Task<T> = Task<T>().apply { complete(null, e) }
}
