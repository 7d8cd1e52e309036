/*
 * error always logs through Log.e under the tag Firestore. log and debug go through
 * AppHelpers.logAtLevel, with debug fixing the level at 0.
 */
package logging

import android.util.Log
import app.firestore.util.AppHelpers

object Logger {
    fun error(message: String, t: Throwable) = Log.e("Firestore", message, t)

    fun log(level: Int, tag: String, format: String, vararg args: Any?) = AppHelpers.logAtLevel(level, tag, format, *args)

    fun debug(tag: String, format: String, vararg args: Any?) = log(0, tag, format, *args)
}
