/*
 * Immutable pair of an Int cache duration and a Long expiry value.
 */
package settings

class Settings(val cacheDurationSeconds: Int, val expiresAtMillis: Long)
