package net

import java.io.IOException

/**
 * Takes the same arguments as ResponseDispatcher, as a plain interface callback.
 */
interface ResponseListener {
    fun onResponse(key: String, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?)
}
