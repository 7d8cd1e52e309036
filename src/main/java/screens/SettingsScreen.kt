/*
 * A screen that hands out a nullable SettingsModel on request.
 */
package screens

interface SettingsScreen {
    fun settingsModel(): SettingsModel?
}
