/*
 * Holds an optional runtime and its own scheduler; record only writes the origin, name and params
 * to the info log.
 */
package measurement

import android.os.Bundle
import android.util.Log

class MeasurementService(val runtime: MeasurementRuntime?) {
    private val scheduler = MeasurementScheduler()

    fun getScheduler() = scheduler

    fun record(origin: String?, event: String?, params: Bundle?) {
        Log.i("Measurement", "Logging event: origin=$origin, name=$event, params=$params")
    }
}
