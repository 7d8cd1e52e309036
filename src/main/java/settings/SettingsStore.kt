/*
 * Singleton whose one instance is built lazily, on the first read of instance.value.
 */
package settings

class SettingsStore private constructor() {
    companion object {
        val instance = lazy { SettingsStore() }
    }
}
