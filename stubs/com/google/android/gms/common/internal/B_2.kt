// Stand-in for the crash-report default settings transform (outside library): default values, JSON ignored.
package com.google.android.gms.common.internal

import measurement.TimeProvider
import org.json.JSONObject
import settings.Settings
import settings.SettingsTransform

class B_2(kind: Int) : SettingsTransform {
    override fun parse(timeProvider: TimeProvider, json: JSONObject) =
        Settings(3600, timeProvider.getCurrentTimeMillis() + 3600_000L)
}
