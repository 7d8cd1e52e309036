// Stand-in for Firebase Remote Config (outside library): serves the values of a local JSON object.
package com.google.firebase.remoteconfig

import org.json.JSONObject

class FirebaseRemoteConfig(private val values: JSONObject) {
    fun getValue(key: String) = FirebaseRemoteConfigValue { values.optString(key) }
}
