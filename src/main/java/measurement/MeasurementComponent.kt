package measurement

/**
 * Single-method interface, usable as a lambda, that supplies a MeasurementLogger.
 */
fun interface MeasurementComponent {
    fun getLogger(): MeasurementLogger
}
