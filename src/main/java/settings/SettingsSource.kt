/*
 * Marker interface with no members or behavior.
 */
package settings

interface SettingsSource
