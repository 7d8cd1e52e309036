/*
 * Maps a unit onto DurationUnit by its enum name; a name with no match throws
 * IllegalArgumentException.
 */
package time

import durations.TimeUnitKind
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object DurationConversions {
    fun toDuration(value: Int, unit: TimeUnitKind): Duration = value.toDuration(DurationUnit.valueOf(unit.name))
}
