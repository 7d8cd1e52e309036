/*
 * Consent origins, each with a one-character code, such as 'a' for API.
 */
package measurement

enum class ConsentSource(val code: Char) { UNSET('-'), MANIFEST('m'), API('a'), INITIALIZATION('i'), TCF('t') }
