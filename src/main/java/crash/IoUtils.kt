/*
 * readStream reads a whole stream as UTF-8 text. closeOrLog closes a possibly null Closeable and
 * logs an IOException at error level instead of throwing it.
 */
package crash

import android.util.Log
import java.io.Closeable
import java.io.IOException
import java.io.InputStream

object IoUtils {
    fun readStream(input: InputStream): String = input.bufferedReader().readText()

    fun closeOrLog(closeable: Closeable?, message: String) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }
}
