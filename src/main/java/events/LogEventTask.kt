/*
 * A Runnable that, for kind 6 only, records the origin, event name and params on the
 * MeasurementService held as the dispatcher's target; any other kind does nothing.
 */
package events

import android.os.Bundle
import app.dispatch.Dispatcher
import measurement.MeasurementService

class LogEventTask(
    private val owner: Dispatcher,
    private val origin: String?,
    private val event: String?,
    private val params: Bundle?,
    private val kind: Int
) : Runnable {
    override fun run() {
        if (kind == 6) (owner.target as MeasurementService).record(origin, event, params)
    }
}
