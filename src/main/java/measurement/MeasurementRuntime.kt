/*
 * Constructing a runtime marks its logger initialized; checkInitialized throws
 * IllegalStateException while that flag is still false.
 */
package measurement

class MeasurementRuntime(val logger: MeasurementLogger) {
    init {
        logger.initialized = true
    }

    companion object {
        @JvmStatic
        fun checkInitialized(component: MeasurementLogger) = check(component.initialized) { "Component not initialized" }
    }
}
