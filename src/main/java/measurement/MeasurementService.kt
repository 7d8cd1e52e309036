package measurement

import android.os.Bundle
import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

class MeasurementService(val runtime: MeasurementRuntime?) {
    private val scheduler = MeasurementScheduler()
    val events = CopyOnWriteArrayList<List<Any?>>()

    fun getScheduler() = scheduler

    fun record(origin: String?, event: String?, params: Bundle?) {
        events += listOf(origin, event, params)
        Log.i("Measurement", "Logging event: origin=$origin, name=$event, params=$params")
    }
}
