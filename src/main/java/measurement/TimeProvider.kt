/*
 * Lambda-friendly source of the current time in milliseconds.
 */
package measurement

fun interface TimeProvider {
    fun getCurrentTimeMillis(): Long
}
