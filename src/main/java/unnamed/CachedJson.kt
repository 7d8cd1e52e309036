/*
 * Caches JSON objects as strings in shared preferences, keyed by category; an absent or malformed
 * entry loads as null.
 */
package unnamed

import kb.PrefsProvider
import org.json.JSONException
import org.json.JSONObject

fun loadCachedJson(category: String): JSONObject? {
    val text = PrefsProvider.get().sharedPreferences.getString(category, null) ?: return null
    return try { JSONObject(text) } catch (e: JSONException) { null }
}

fun saveCachedJson(json: JSONObject, category: String) {
    // commit writes synchronously, and a false return throws IllegalStateException.
    check(PrefsProvider.get().sharedPreferences.edit().putString(category, json.toString()).commit()) { "Cache write failed" }
}
