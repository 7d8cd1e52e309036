/*
 * Turns a JSON object into Settings, with a TimeProvider passed alongside it.
 */
package settings

import measurement.TimeProvider
import org.json.JSONObject

interface SettingsTransform {
    fun parse(timeProvider: TimeProvider, json: JSONObject): Settings
}
