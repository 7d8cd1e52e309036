/*
 * Enum with a single constant, SECONDS.
 */
package durations

enum class TimeUnitKind { SECONDS }
