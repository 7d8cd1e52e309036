/*
 * Value wrapper around a kotlin.time Duration, compared by that duration.
 */
package durations

import kotlin.time.Duration

data class TimeSpan(val duration: Duration)
