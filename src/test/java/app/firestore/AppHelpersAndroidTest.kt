/*
 * Runs AppHelpers' Android-bound helpers under Robolectric: logging to the Firestore tag, relaxing
 * StrictMode, cell tags, an audio controller singleton, a storage instance read from manifest
 * metadata at app start, and an input type check. logs() turns the ShadowLog entries for one tag
 * into level and message pairs.
 */
package app.firestore

import android.os.Bundle
import android.os.StrictMode
import android.text.InputType
import android.util.Log
import android.view.View
import android.widget.EditText
import app.firestore.util.AppHelpers
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppHelpersAndroidTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.type to it.msg }

    @Test fun logLevels() {
        // The warning is formatted with its arguments and prefixed with a fixed version and the
        // bracketed tag. The verbose line is dropped, and level 2 (Log.VERBOSE) is rejected
        // outright with IllegalStateException.
        AppHelpers.logWarning("Tag", "x=%d", 5)
        AppHelpers.logVerbose("Tag", "dropped")
        assertEquals(listOf(Log.WARN to "(25.0.0) [Tag]: x=5"), logs("Firestore"))
        assertThrows(IllegalStateException::class.java) { AppHelpers.logAtLevel(2, "Tag", "none") }
    }

    @Test fun runWithLaxStrictMode() {
        val strict = StrictMode.ThreadPolicy.Builder().detectDiskReads().build()
        StrictMode.setThreadPolicy(strict)
        // The block's result is returned and the earlier thread policy is restored, which the
        // toString comparison confirms. If the block throws, null comes back and one ERROR line is
        // logged.
        assertEquals("done", AppHelpers.runWithLaxStrictMode(context) { "done" })
        assertEquals(strict.toString(), StrictMode.getThreadPolicy().toString())
        assertNull(AppHelpers.runWithLaxStrictMode(context) { throw java.io.IOException("disk") })
        assertEquals(listOf(Log.ERROR to "Unexpected exception."), logs("Firestore"))
    }

    @Test fun setCellTag() {
        val cell = View(context)
        // The tag is the position, an underscore and an index for the key: 3 for this listed key,
        // -1 for null, and nothing after the underscore for an unknown key.
        mapOf("app_netflix" to "4_3", null to "4_-1", "app_other" to "4_").forEach { (key, tag) ->
            AppHelpers.setCellTag(cell, 4, key)
            assertEquals(tag, cell.tag)
        }
    }

    @Test fun audioControllerSingleton() {
        // The singleton is cleared first. With no instance, a null context yields null; once the
        // controller is built, every call returns that same controller, even with a null context.
        AppHelpers.instance = null
        assertNull(AppHelpers.getInstance(null))
        val controller = AppHelpers.getInstance(context)!!
        assertEquals(100, controller.config.maxVolume)
        assertNotNull(controller.config.audioManager)
        assertSame(controller, AppHelpers.getInstance(context))
        assertSame(controller, AppHelpers.getInstance(null))
    }

    @Test fun storageInstanceFromAppStart() {
        assertNull(AppHelpers.getStorageInstance().uri)
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("storage_bucket", "my-bucket") }
        context.onCreate()
        assertEquals("gs://my-bucket", AppHelpers.getStorageInstance().uri.toString())
    }

    @Test fun hasInputType() {
        val edit = EditText(context)
        assertTrue(AppHelpers.hasInputType(edit))
        edit.inputType = InputType.TYPE_NULL
        assertFalse(AppHelpers.hasInputType(edit))
    }
}
