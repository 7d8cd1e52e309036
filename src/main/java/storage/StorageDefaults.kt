/*
 * Holds DEFAULT_NAME, a compile-time string constant inlined at each use.
 */
package storage

object StorageDefaults {
    const val DEFAULT_NAME = "[DEFAULT]"
}
