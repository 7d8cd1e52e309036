// Stand-in for the Play services Continuation (outside library).
package com.google.android.gms.tasks

fun interface Continuation<T, R> {
    @Throws(Exception::class)
    fun then(task: Task<T>): R
}
