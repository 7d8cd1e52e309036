// Stand-in for the Play services Task (outside library): completed once with a result or an exception.
package com.google.android.gms.tasks

class Task<T> internal constructor() {
    private val listeners = ArrayList<(Task<T>) -> Unit>()
    private var value: T? = null
    var isComplete = false
        private set
    var exception: Exception? = null
        private set
    val isSuccessful get() = isComplete && exception == null

    @Suppress("UNCHECKED_CAST")
    val result: T
        get() {
            check(isComplete) { "Task is not yet complete" }
            exception?.let { throw IllegalStateException(it) }
            return value as T
        }

    fun addOnCompleteListener(listener: (Task<T>) -> Unit) {
        synchronized(this) { if (!isComplete) { listeners += listener; return } }
        listener(this)
    }

    internal fun complete(result: T?, error: Exception?) {
        val waiting = synchronized(this) {
            check(!isComplete) { "Task is already complete" }
            value = result; exception = error; isComplete = true
            listeners.toList()
        }
        waiting.forEach { it(this) }
    }
}
