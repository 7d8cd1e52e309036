/*
 * Enum names are lower case, so name gives "system", "navigation" or "volume".
 */
package buttons

@Suppress("EnumEntryName")
enum class ButtonSection { system, navigation, volume }
