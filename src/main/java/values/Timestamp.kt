/*
 * Seconds plus nanoseconds, compared by value as a data class.
 */
package values

data class Timestamp(val seconds: Long, val nanos: Int)
