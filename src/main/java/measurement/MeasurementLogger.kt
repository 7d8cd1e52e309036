/*
 * Groups nine LogWriters, each with its own priority and tag suffix, plus an initialized flag that
 * MeasurementRuntime sets and checkInitialized tests.
 */
package measurement

import android.util.Log

class MeasurementLogger {
    var initialized = false
    val debug = LogWriter(Log.DEBUG, "debug")
    val info = LogWriter(Log.INFO, "info")
    val verbose = LogWriter(Log.VERBOSE, "verbose")
    val error = LogWriter(Log.ERROR, "error")
    val warning = LogWriter(Log.WARN, "warning")
    val serviceError = LogWriter(Log.ERROR, "serviceError")
    val serviceWarning = LogWriter(Log.WARN, "serviceWarning")
    val internalError = LogWriter(Log.ERROR, "internalError")
    val internalWarning = LogWriter(Log.WARN, "internalWarning")
}
