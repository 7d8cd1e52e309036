/*
 * Singleton whose one instance is built lazily, on the first read of instance.value.
 */
package shared

class SharedStore private constructor() {
    companion object {
        val instance = lazy { SharedStore() }
    }
}
