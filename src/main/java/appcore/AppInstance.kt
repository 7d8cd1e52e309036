/*
 * Holds the process-wide default instance. ensureAlive throws IllegalStateException once deleted
 * is set, and defaultInstance throws until default is assigned.
 */
package appcore

class AppInstance(val options: AppOptions) {
    @Volatile var deleted = false

    fun ensureAlive() = check(!deleted) { "FirebaseApp was deleted" }

    companion object {
        @Volatile var default: AppInstance? = null

        fun defaultInstance(): AppInstance = default ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process.")
    }
}
