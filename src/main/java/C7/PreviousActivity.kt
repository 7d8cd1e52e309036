/*
 * Single-constant enum; FROM_HELP_SELECTION is its only value.
 */
package C7

enum class PreviousActivity { FROM_HELP_SELECTION }
