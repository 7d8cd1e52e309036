/*
 * Enum with a single constant, CAST_IMAGE.
 */
package commands

enum class CastCommand { CAST_IMAGE }
