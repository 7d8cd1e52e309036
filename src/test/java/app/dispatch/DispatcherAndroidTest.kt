/*
 * Tests Dispatcher, which pairs a target with an int kind to play a different role. It splits a
 * key array into segments, parses crash settings by version and builds image loaders. It also
 * copies a stream to a file through a pooled buffer, logs measurement events and levels, and
 * continues a reCAPTCHA task. Results are read from return values, the ByteArrayPool and lines
 * written to ShadowLog.
 */
package app.dispatch

import android.content.res.AssetFileDescriptor
import android.net.Uri
import com.bumptech.glide.load.data.e_2
import com.google.android.gms.internal.measurement.zzs
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.firebase.auth.internal.zzbr
import com.osfunapps.remoteformibox.R
import encoding.Options
import keys.KeySegment
import loader.Loader
import loader.LoaderFactory
import loader.LoaderSource
import loader.MultiLoaderFactory
import measurement.*
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import pools.ByteArrayPool
import java.io.ByteArrayInputStream
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DispatcherAndroidTest {
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * Returns the message of the latest log line for the tag, or null when there is none.
     */
    private fun log(tag: String) = ShadowLog.getLogsForTag(tag).lastOrNull()?.msg

    @Test fun keySplitIntoSegments() {
        // The input yields two KeySegments sharing one frequency; the first gets four pattern
        // values and the second two, converted from 10 to 60.
        val s = Dispatcher(intArrayOf(0, 109, 2, 1, 10, 20, 30, 40, 50, 60)).target as Array<*>
        val (a, b) = s.map { it as KeySegment }
        assertEquals(38028, a.frequency)
        assertArrayEquals(intArrayOf(262, 525, 788, 1051), a.pattern)
        assertArrayEquals(intArrayOf(1314, 1577), b.pattern)
        // Rejected input gives segments with empty patterns and logs the reason under the Key tag.
        val bad = (Dispatcher(intArrayOf(0, 109, 5, 5, 1)).target as Array<*>).map { it as KeySegment }
        assertTrue(bad.all { it.pattern.isEmpty() })
        assertEquals("Invalid key (10, 10, 5)", log("Key"))
    }

    @Test fun crashSettingsByVersion() {
        // With the clock fixed at 1000 ms, version 3 expires at 1000 + 60 * 1000 = 61000.
        val d = Dispatcher(TimeProvider { 1000L }, 0)
        val v3 = d.parseSettings(JSONObject("""{"settings_version":3,"cache_duration":60}"""))
        assertEquals(61000L, v3.expiresAtMillis)
        // Any other version is logged and gets a 3600-second cache duration instead of 60; a
        // missing version throws JSONException.
        val other = d.parseSettings(JSONObject("""{"settings_version":2,"cache_duration":60}"""))
        assertEquals(3600, other.cacheDurationSeconds)
        assertTrue(log("FirebaseCrashlytics")!!.contains("settings version 2"))
        assertThrows(JSONException::class.java) { d.parseSettings(JSONObject("{}")) }
    }

    @Test fun imageLoaders() {
        var asked: Any? = null
        val registry = MultiLoaderFactory()
        registry.append(Uri::class.java, AssetFileDescriptor::class.java, object : LoaderFactory {
            override fun createLoader(factory: MultiLoaderFactory) = object : Loader {
                override fun load(model: Any): e_2 { asked = model; return e_2 { Closeable {} } }
            }
        })
        // Kind 0 with Resources turns the drawable id into an android.resource URI and forwards it
        // to the registered Uri loader.
        Dispatcher(ctx.resources, 0).createLoader(registry).load(R.drawable.ic_disconnect)
        assertEquals("android.resource://com.osfunapps.remoteformibox/drawable/ic_disconnect", asked.toString())
        val file = File.createTempFile("dit", ".bin").apply { writeText("abc") }
        // Kind 3 holds a LoaderSource whose loader opens a File as an InputStream.
        val d = Dispatcher(3)
        assertTrue(d.target is LoaderSource)
        val stream = d.createLoader(registry).load(file).open() as java.io.InputStream
        assertEquals("abc", stream.use { it.reader().readText() })
    }

    @Test fun streamEncodedToFile() {
        val pool = ByteArrayPool()
        val data = ByteArray(100_000) { it.toByte() }
        val out = File.createTempFile("dit", ".out")
        // All 100000 bytes go through the pool's 65536-byte buffer, and the buffer is back in the
        // pool afterwards.
        assertTrue(Dispatcher(pool, 0).encodeStreamToFile(ByteArrayInputStream(data), out, Options()))
        assertArrayEquals(data, out.readBytes())
        assertEquals(65536, pool.get(1, ByteArray::class.java).size)
        pool.put(ByteArray(65536))
        // A path under a regular file cannot be written, so the call returns false, yet the buffer
        // put in just before still comes back.
        assertFalse(Dispatcher(pool, 0).encodeStreamToFile(ByteArrayInputStream(data), File(out, "x"), Options()))
        assertEquals(65536, pool.get(1, ByteArray::class.java).size)
    }

    @Test fun measurementEvent() {
        val service = MeasurementService(MeasurementRuntime(MeasurementLogger()))
        // An empty app id is logged as an error, and only the later event reaches the Measurement
        // tag.
        Dispatcher(service, 0).logEvent("", "open", null)
        assertEquals("AppId not known when logging event: open", log("Measurement.error"))
        Dispatcher(service, 0).logEvent("app", "open", null)
        // Posts a latch task to the scheduler and waits up to 5 s before reading the logs.
        val done = CountDownLatch(1)
        service.getScheduler().post { done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertEquals(listOf("Logging event: origin=app, name=open, params=null"), ShadowLog.getLogsForTag("Measurement").map { it.msg })
    }

    @Test fun measurementLogLevels() {
        val logger = MeasurementLogger()
        val d = Dispatcher(MeasurementComponent { logger }, 0)
        // Each row lists a level, which flag is set (1 first, 2 second, 0 neither) and the
        // expected log tag suffix.
        val rows = listOf(
            Triple(zzs.DEBUG, 0, "debug"), Triple(zzs.ERROR, 1, "serviceError"), Triple(zzs.ERROR, 2, "error"),
            Triple(zzs.ERROR, 0, "internalError"), Triple(zzs.INFO, 0, "info"), Triple(zzs.VERBOSE, 0, "verbose"),
            Triple(zzs.WARN, 1, "serviceWarning"), Triple(zzs.WARN, 2, "warning"), Triple(zzs.WARN, 0, "internalWarning"))
        for ((level, flags, writer) in rows) {
            d.zza(level, "m", listOf(1), flags == 1, flags == 2)
            assertEquals(writer, "m: 1", log("Measurement.$writer"))
        }
        // One to three values are appended after a colon, while an empty list or four values leave
        // the message bare.
        for ((values, text) in listOf(listOf<Any?>() to "m", listOf(1, 2) to "m: 1, 2", listOf(1, 2, 3) to "m: 1, 2, 3", listOf(1, 2, 3, 4) to "m")) {
            d.zza(zzs.INFO, "m", values, false, false)
            assertEquals(text, log("Measurement.info"))
        }
    }

    @Test fun recaptchaContinuation() {
        val login = RecaptchaAction()
        val d = Dispatcher(login, 0)
        val client = object : RecaptchaTasksClient {
            // The client answers token only for the action the dispatcher was built with.
            override fun executeTask(action: RecaptchaAction) = Tasks.forResult(if (action === login) "token" else "?")
        }
        assertEquals("token", d.then(Tasks.forResult(client)).result)
        // A zzbr failure becomes an empty-string result, while any other exception is passed
        // through as the task's exception.
        assertEquals("", d.then(Tasks.forException(zzbr("no config"))).result)
        val e = IOException("offline")
        assertSame(e, d.then(Tasks.forException(e)).exception)
    }
}
