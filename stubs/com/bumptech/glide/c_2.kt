// Stand-in for the crash-report settings-v3 transform (outside library): reads cache_duration (seconds).
package com.bumptech.glide

import measurement.TimeProvider
import org.json.JSONObject
import settings.Settings
import settings.SettingsTransform

class c_2(kind: Int) : SettingsTransform {
    override fun parse(timeProvider: TimeProvider, json: JSONObject): Settings {
        val cacheSeconds = json.optInt("cache_duration", 3600)
        return Settings(cacheSeconds, timeProvider.getCurrentTimeMillis() + cacheSeconds * 1000L)
    }
}
