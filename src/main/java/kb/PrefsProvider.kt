/*
 * Process-wide wrapper over the private "app_prefs" preferences file. init must run before get,
 * since get reads a lateinit instance and throws UninitializedPropertyAccessException until then.
 */
package kb

import android.content.Context
import android.content.SharedPreferences

class PrefsProvider private constructor(val sharedPreferences: SharedPreferences) {
    fun getString(key: String, def: String?): String? = sharedPreferences.getString(key, def)
    fun getInt(key: String, def: Int): Int = sharedPreferences.getInt(key, def)
    /**
     * Takes the value before the key, the reverse of SharedPreferences. apply saves in the
     * background.
     */
    fun putLong(value: Long, key: String) = sharedPreferences.edit().putLong(key, value).apply()

    companion object {
        private lateinit var instance: PrefsProvider
        fun init(context: Context) { instance = PrefsProvider(context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)) }
        @JvmStatic fun get(): PrefsProvider = instance
    }
}
