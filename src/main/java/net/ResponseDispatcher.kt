package net

import java.io.IOException

/**
 * Lambda-friendly callback taking a key, a status, an optional error, a body and headers.
 */
fun interface ResponseDispatcher {
    fun handleResponse(key: String, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?)
}
