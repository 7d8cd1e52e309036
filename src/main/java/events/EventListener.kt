package events

import durations.TimeSpan
import suspension.ResumeHandle

// Session settings read from one source; returnUnit refreshes them (nothing to fetch for a fixed source).
interface EventListener {
    fun getSessionsEnabled(): Boolean?
    fun getSamplingRate(): Double?
    fun getRestartTimeout(): TimeSpan?
    fun returnUnit(continuation: ResumeHandle): Any
}
