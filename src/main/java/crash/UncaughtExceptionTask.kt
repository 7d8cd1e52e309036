/*
 * Callable that writes a crash report named after the timestamp, for example crash-1234.txt, into
 * the store's root directory. The report holds the time, the thread name and the stack trace, and
 * the call returns that file. A report with the same timestamp is overwritten.
 */
package crash

import android.util.Log
import settings.SettingsSource
import java.io.File
import java.util.concurrent.Callable

class UncaughtExceptionTask(
    private val controller: CrashController, private val timestampMillis: Long, private val ex: Throwable,
    private val thread: Thread, private val settings: SettingsSource
) : Callable<File> {
    override fun call(): File = File(controller.store.rootDir, "crash-$timestampMillis.txt").apply {
        writeText("time=$timestampMillis\nthread=${thread.name}\n${Log.getStackTraceString(ex)}")
    }
}
