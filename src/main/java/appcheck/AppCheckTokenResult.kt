/*
 * Pairs a token string with an optional exception, as Java fields.
 */
package appcheck

class AppCheckTokenResult(@JvmField val token: String, @JvmField val error: Exception?)
