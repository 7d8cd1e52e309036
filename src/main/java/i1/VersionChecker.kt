/*
 * Reads numeric values from a config built from a JSON asset. getVersion returns 0 while config is
 * unset.
 */
package i1

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.osfunapps.remoteformibox.App
import com.osfunapps.remoteformibox.R
import org.json.JSONObject

class VersionChecker(kind: Int, flag: Boolean) {
    var config: FirebaseRemoteConfig? = null

    fun getVersion(remoteId: String): Long = config?.getValue(remoteId)?.asLong() ?: 0L

    companion object {
        fun loadConfig(): FirebaseRemoteConfig {
            val context = App.context
            val file = context.getString(R.string.remote_config_file)
            // Each call reopens and reparses the asset named by remote_config_file. A missing file
            // or malformed JSON throws.
            return FirebaseRemoteConfig(JSONObject(context.assets.open(file).bufferedReader().use { it.readText() }))
        }
    }
}
