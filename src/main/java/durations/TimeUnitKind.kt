package durations

enum class TimeUnitKind { MILLISECONDS, SECONDS, MINUTES, HOURS }
