/*
 * Writes messages at one fixed priority under the tag Measurement.<name>. The arg helpers add
 * values after a colon, so logTwoArgs("x", 1, 2) prints x: 1, 2.
 */
package measurement

import android.util.Log

class LogWriter(private val priority: Int, name: String) {
    private val tag = "Measurement.$name"

    fun logMessage(message: String) {
        Log.println(priority, tag, message)
    }

    fun logOneArg(message: String, a: Any?) = logMessage("$message: $a")
    fun logTwoArgs(message: String, a: Any?, b: Any?) = logMessage("$message: $a, $b")
    fun logThreeArgs(message: String, a: Any?, b: Any?, c: Any?) = logMessage("$message: $a, $b, $c")
}
