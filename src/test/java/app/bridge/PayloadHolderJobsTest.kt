/*
 * Exercises PayloadHolder, whose constructor argument and int kind pick one of many unrelated
 * roles. These include event JSON and breadcrumbs, DER encoding, image loader factories, preset
 * payload objects and a security provider lookup. Others are session settings from manifest
 * metadata, a Binder proxy for an IR-control interface, a Cast launch, URI and task continuations,
 * descriptor resolution, and delegates for locks, streams and ad requests. Each test builds one
 * holder for one role and checks its output against a library, a fake Binder or the Robolectric
 * environment. The provider test changes process-wide security state and puts BC back in a finally
 * block.
 */
package app.bridge

import ads.AdLoader
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import org.robolectric.RuntimeEnvironment
import appcheck.AppCheckTokenResult
import asn1.Primitive
import asn1.TaggedWriter
import cast.CastClient
import cast.CastService
import com.bumptech.glide.load.data.e_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.osfunapps.remoteformibox.R
import crash.BreadcrumbHandler
import crash.CrashController
import crypto.FallbackProvider
import fragment.HostFragment
import javadescriptors.JavaMethodDescriptor
import loader.LoaderCache
import loader.MultiLoaderFactory
import media.LaunchRequest
import net.ResponseDispatcher
import org.bouncycastle.asn1.DEROctetString
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import packages.JavaPackageFragment
import persistence.FileStore
import providers.PackageFragmentProvider
import runtime.ReflectJavaClass
import settings.SettingsSource
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.Security
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.ReentrantLock
import kotlin.time.Duration.Companion.minutes

@RunWith(RobolectricTestRunner::class)
class PayloadHolderJobsTest {
    /**
     * A fresh directory per test, used as the FileStore root for the settings and crash tests.
     */
    @get:Rule val tmp = TemporaryFolder()
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * Runs the block on a kind-0 holder that writes into a new in-memory stream, then returns
     * exactly the bytes written.
     */
    private fun bytes(block: PayloadHolder.() -> Unit) = ByteArrayOutputStream().also { PayloadHolder(it, 0).block() }.toByteArray()
    /**
     * Gives two lowercase hex digits per byte; %02x on a negative Byte prints its unsigned value,
     * so -1 becomes ff.
     */
    private fun hex(b: ByteArray) = b.joinToString("") { "%02x".format(it) }

    // Answers like the IR-control service: each transaction code gets its own reply.
    class IrService : Binder() {
        val codes = mutableListOf<Int>()
        /**
         * Rejects parcels written for another interface token and records each code in call order.
         * It then writes the no-exception header, which the proxy reads before the code-specific
         * body.
         */
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            data.enforceInterface("com.uei.control.IControl")
            codes += code
            reply!!.writeNoException()
            // Any code not listed replies code * 10, so 13 gives 130 and 4 gives 40.
            when (code) {
                8 -> reply.writeTypedArray(arrayOf(Device(1, "TV", 2)), 0)
                // Reads a presence flag and then the parcelled IrCode, answering with its
                // functionId; a flag other than 1 answers -1, which is where sendIR(null) lands.
                1 -> reply.writeInt(if (data.readInt() == 1) IrCode.CREATOR.createFromParcel(data).functionId else -1)
                // Answers the first int plus the sum of the array, so 38000 + 1 + 2 + 3 = 38006.
                16 -> reply.writeInt(data.readInt() + data.createIntArray()!!.sum())
                // Checks that registerCallback sent a null binder; no reply body follows.
                11 -> assertNull(data.readStrongBinder())
                else -> reply.writeInt(code * 10)
            }
            return true
        }
    }

    @Test fun eventToJsonDropsNullParams() {
        // Bundle keeps the z entry with a null value, so its absence below comes from eventToJson.
        val json = JSONObject(PayloadHolder.eventToJson("open", Bundle().apply { putInt("n", 1); putString("s", "x"); putString("z", null) }))
        assertEquals("open", json.getString("name"))
        assertEquals("""{"n":1,"s":"x"}""", json.getJSONObject("parameters").toString())
    }

    @Test fun eventsBecomeBreadcrumbsOnceReceiverIsSet() {
        val holder = PayloadHolder(null, 0)
        // Sent before any receiver exists, so this event is expected to leave no breadcrumb.
        holder.onEvent("dropped", Bundle())
        val handler = BreadcrumbHandler()
        holder.setBreadcrumbReceiver(handler)
        holder.onEvent("open", Bundle())
        assertEquals(1, handler.logger.lines.size)
        // Only the ending is pinned: the $A$: marker followed by the JSON from eventToJson.
        assertTrue(handler.logger.lines.first().endsWith("\$A\$:{\"name\":\"open\",\"parameters\":{}}"))
    }

    @Test fun derPrimitivesWriteShortAndLongForms() {
        // A length below 128 takes one byte (5 → 05). 300 needs the long form: 0x82 says two
        // length bytes follow, then 0x012c, which is 300.
        assertEquals("05" + "82012c", hex(bytes { writeLength(5); writeLength(300) }))
        // Tags below 31 are ORed into the class byte (0x80|3 = 83). From 31 up, the first byte
        // carries 0x1f and base-128 digits follow: 31 → bf 1f, and 200 = 1*128 + 72 → 9f 81 48.
        assertEquals("83" + "bf1f" + "9f8148", hex(bytes { writeTag(0x80, 3); writeTag(0xa0, 31); writeTag(0x80, 200) }))
        val data = ByteArray(300) { it.toByte() }
        // BouncyCastle's DEROctetString is the reference, giving tag 4, a long-form length for 300
        // bytes, then the data.
        assertArrayEquals(DEROctetString(data).encoded, bytes { writeTaggedBytes(4, data) })
    }

    @Test fun nestedObjectsEncodeThroughHolderAndWriters() {
        // The object encodes itself as tag 04, length 02, bytes 01 02; a null object instead
        // throws IOException with the message checked below.
        assertEquals("04020102", hex(bytes { writeNullableObject(object : Primitive() { override fun encodeTo(out: PayloadHolder) = out.writeTaggedBytes(4, byteArrayOf(1, 2)) }) }))
        assertEquals("null object detected", assertThrows(IOException::class.java) { bytes { writeNullableObject(null) } }.message)
        var writer: PayloadHolder? = null
        // Captures the writer passed to encodeTo, to show it is a TaggedWriter with enabled set.
        val msg = bytes { writeMessage(object : Primitive() { override fun encodeTo(out: PayloadHolder) { writer = out; out.writeByte(7) } }) }
        assertEquals("07", hex(msg))
        assertTrue((writer as TaggedWriter).enabled)
        val stream = ByteArrayOutputStream()
        // Both copy writers write into the shared stream, so the byte and the length land in call
        // order as 01 02.
        PayloadHolder(stream, 0).copyToByteWriter().writeByte(1)
        PayloadHolder(stream, 0).copyToCodedWriter().writeLength(2)
        assertEquals("0102", hex(stream.toByteArray()))
    }

    @Test fun loadersByKindOpenTheirData() {
        val uri = Uri.parse("content://media/x")
        val resUri = Uri.parse("android.resource://${ctx.packageName}/layout/fragment_voice_command")
        // Robolectric's resolver serves each URI its own text, so each result shows which URI was
        // opened.
        for ((u, text) in mapOf(uri to "uri", resUri to "res")) shadowOf(ctx.contentResolver).registerInputStreamSupplier(u) { text.byteInputStream() }
        // Kind 7 with a ContentResolver is registered as the Uri-to-InputStream factory. The
        // resource and context loaders below return the registered texts, so their loads reach it.
        val factory = MultiLoaderFactory().apply { append(Uri::class.java, InputStream::class.java, PayloadHolder(ctx.contentResolver, 7)) }
        val read = { f: e_2 -> (f.open() as InputStream).reader().readText() }
        assertEquals("uri", read(factory.build(Uri::class.java, InputStream::class.java).load(uri)))
        // Kind 6 maps the layout id to the android.resource URI registered above, which is why res
        // comes back.
        assertEquals("res", read(PayloadHolder(ctx.resources, 6).createLoader(factory).load(R.layout.fragment_voice_command)))
        assertEquals("uri", read(PayloadHolder(ctx, 10).createLoader(factory).load(uri)))
        // Kind 4 reads the real packaged asset, so only a key known to be in it is checked.
        val asset = PayloadHolder(ctx.assets, 4).createLoader(factory).load("file:///android_asset/remote_config.json")
        assertTrue(read(asset).contains("languages_names_list"))
    }

    @Test fun presetsByKind() {
        // Each kind yields a new payload of exactly the listed class.
        val kinds = mapOf(5 to LoaderCache::class.java, 9 to ConcurrentLinkedQueue::class.java, 18 to HashSet::class.java,
            25 to HashMap::class.java, 28 to AtomicLong::class.java)
        for ((kind, type) in kinds) assertEquals(type, PayloadHolder(kind).payload!!.javaClass)
        // Two increments on a new counter give 2, so the AtomicLong starts at 0.
        val counter = PayloadHolder(28).apply { incrementCount(); incrementCount() }
        assertEquals(2L, (counter.payload as AtomicLong).get())
    }

    @Test fun youTubePlayerVars() {
        // Kind 13 builds the player vars JSON; the test pins its key count and two of its values.
        val vars = PayloadHolder(13).payload as JSONObject
        assertEquals(11, vars.length())
        assertEquals("https://www.youtube.com", vars.getString("origin"))
        assertEquals(3, vars.getInt("iv_load_policy"))
    }

    @Test fun securityProviderPrefersBcElseSharedFallback() {
        // Reuses an installed BC provider or installs one, so that a lookup by that name finds it.
        val bc = Security.getProvider("BC") ?: BouncyCastleProvider().also { Security.addProvider(it) }
        assertSame(bc, PayloadHolder(99).payload)
        Security.removeProvider("BC")
        try {
            // With BC removed, kinds 99 and 100 return the same FallbackProvider instance, so one
            // fallback is shared rather than built per holder.
            val fallback = PayloadHolder(99).payload
            assertTrue(fallback is FallbackProvider)
            assertSame(fallback, PayloadHolder(100).payload)
        } finally {
            // Puts BC back for any later test in the same process.
            Security.addProvider(bc)
        }
    }

    @Test fun sessionSettingsFromManifestMetaData() {
        val empty = PayloadHolder(ctx, 17)
        // Before any metadata is set, each getter returns null rather than a default.
        assertNull(empty.getSessionsEnabled() ?: empty.getSamplingRate() ?: empty.getRestartTimeout())
        // Writes the values into Robolectric's stored package info; the holder built afterwards
        // reads them.
        shadowOf(ctx.packageManager).getInternalMutablePackageInfo(ctx.packageName).applicationInfo!!.metaData = Bundle().apply {
            putBoolean("firebase_sessions_enabled", false)
            putDouble("firebase_sessions_sampling_rate", 0.5)
            putInt("firebase_sessions_sessions_restart_timeout", 1800)
        }
        val settings = PayloadHolder(ctx, 17)
        assertEquals(false, settings.getSessionsEnabled())
        assertEquals(0.5, settings.getSamplingRate()!!, 0.0)
        // The timeout is stored as 1800 seconds and comes back as 30 minutes.
        assertEquals(30.minutes, settings.getRestartTimeout()!!.duration)
        assertEquals(Unit, settings.returnUnit(object : suspension.ResumeHandle {}))
    }

    @Test fun irControlCallsByTransactionCode() {
        val service = IrService()
        // Kind 0 with a Binder acts as the client proxy, and each call maps to one code recorded
        // by IrService.
        val ir = PayloadHolder(service, 0)
        assertEquals("TV", ir.getDevices()!!.single().name)
        assertEquals(130, ir.getLastResultCode())
        assertEquals(7, ir.sendIR(IrCode(1, 7)))
        assertEquals(-1, ir.sendIR(null))
        assertEquals(38006, ir.sendIRPattern(38000, intArrayOf(1, 2, 3)))
        assertEquals(40, ir.stopIR())
        ir.registerCallback()
        // In order: getDevices 8, getLastResultCode 13, each sendIR 1, sendIRPattern 16, stopIR 4,
        // registerCallback 11.
        assertEquals(listOf(8, 13, 1, 1, 16, 4, 11), service.codes)
    }

    @Test fun irControlWithoutBinderOrOnFailure() {
        val failing = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int) = throw IllegalStateException("down")
        }
        // A missing binder and a throwing binder behave alike: null devices, 1 from every int
        // call, and registerCallback returns without throwing.
        for (ir in listOf(PayloadHolder(null, 0), PayloadHolder(failing, 0))) {
            assertNull(ir.getDevices())
            assertEquals(1, ir.getLastResultCode())
            assertEquals(1, ir.sendIR(IrCode(1, 2)))
            assertEquals(1, ir.sendIRPattern(1, intArrayOf()))
            assertEquals(1, ir.stopIR())
            ir.registerCallback()
        }
    }

    @Test fun fragmentCallbackToStringNamesFragment() {
        val fragment = HostFragment()
        // Kind 14 appends the fragment to toString, while kind 15 leaves it out.
        assertTrue(PayloadHolder(fragment, 14).toString().endsWith("{fragment=$fragment}"))
        assertFalse(PayloadHolder(fragment, 15).toString().contains("{fragment="))
    }

    @Test fun cachedSettingsReadOrNull() {
        // Reads com.crashlytics.settings.json under the store root, giving null when the file is
        // missing or not JSON and the parsed object otherwise.
        val holder = PayloadHolder(FileStore(tmp.root))
        assertNull(holder.readCachedSettings())
        val file = tmp.newFile("com.crashlytics.settings.json")
        file.writeText("""{"settings_version":3}""")
        assertEquals(3, holder.readCachedSettings()!!.getInt("settings_version"))
        file.writeText("not json")
        assertNull(holder.readCachedSettings())
    }

    @Test fun uncaughtExceptionIsRecordedOnWorker() {
        val controller = CrashController(FileStore(tmp.root))
        PayloadHolder(controller, 0).handleUncaughtException(object : SettingsSource {}, Thread.currentThread(), RuntimeException("boom"))
        // The report is the only file in the root, and it names the current thread and the
        // message.
        val report = tmp.root.listFiles()!!.single().readText()
        assertTrue(report.contains("thread=${Thread.currentThread().name}") && report.contains("boom"))
        // A report that cannot be written is only logged.
        PayloadHolder(CrashController(FileStore(tmp.newFile("not-a-dir"))), 0)
            .handleUncaughtException(object : SettingsSource {}, Thread.currentThread(), RuntimeException("lost"))
    }

    @Test fun castLaunchSendsOptionsThenLaunch() {
        val calls = mutableListOf<Int>()
        var options: IrCode? = null
        val binder = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface("cast.Controller")
                calls += code
                // Code 0x12 carries the options as a flagged IrCode. The expected order is 0x12
                // then 0x11, and the task source must end successfully.
                if (code == 0x12 && data.readInt() == 1) options = IrCode.CREATOR.createFromParcel(data)
                return true
            }
        }
        val source = TaskCompletionSource<Any?>()
        PayloadHolder(LaunchRequest(IrCode(3, 4)), 0).accept(CastClient(CastService(binder, "cast.Controller")), source)
        assertEquals(listOf(0x12, 0x11), calls)
        assertEquals(4, options!!.functionId)
        assertTrue(source.task.isSuccessful)
    }

    @Test fun appCheckTokenGoesIntoUriFragment() {
        val holder = PayloadHolder(Uri.parse("https://app.test/recaptcha"), 0)
        // The token goes into the fragment as fac=token even when the result also carries an
        // error; a failed task leaves no fragment.
        assertEquals("fac=tok", (holder.then(Tasks.forResult<Any?>(AppCheckTokenResult("tok", null))) as Uri).fragment)
        assertEquals("fac=ph", (holder.then(Tasks.forResult<Any?>(AppCheckTokenResult("ph", Exception("x")))) as Uri).fragment)
        assertNull((holder.then(Tasks.forException<Any?>(Exception("no"))) as Uri).fragment)
    }

    @Test fun classDescriptorsResolveThroughPackageFragments() {
        // One JavaPackageFragment per requested package lets both a top-level class and the nested
        // Map.Entry resolve; with no fragments, nothing resolves.
        val holder = PayloadHolder(PackageFragmentProvider { listOf(JavaPackageFragment(it)) }, 0)
        assertEquals(String::class.java, holder.resolveClassDescriptor(ReflectJavaClass(String::class.java))!!.klass)
        assertEquals(Map.Entry::class.java, holder.resolveClassDescriptor(ReflectJavaClass(Map.Entry::class.java))!!.klass)
        val none = PayloadHolder(PackageFragmentProvider { emptyList() }, 0)
        assertNull(none.resolveClassDescriptor(ReflectJavaClass(Map.Entry::class.java)))
    }

    @Test fun descriptorCopyBuilderKeepsDescriptor() {
        val descriptor = JavaMethodDescriptor()
        val builder = PayloadHolder(descriptor, 0)
        // Every with call keeps the same descriptor, so build returns the very object passed in.
        assertSame(descriptor, builder.withKind(1).withInline().withSuspend().withNullability().withReified().build())
    }

    @Test fun responseForwardedToDispatcher() {
        var got: List<Any?>? = null
        val body = byteArrayOf(1)
        // All five arguments reach the dispatcher unchanged; list equality compares the body array
        // by reference.
        PayloadHolder(ResponseDispatcher { k, s, e, b, h -> got = listOf(k, s, e, b, h) }, 0).onResponse("k", 200, null, body, mapOf("a" to "b"))
        assertEquals(listOf("k", 200, null, body, mapOf("a" to "b")), got)
    }

    @Test fun lockAndUnlockDelegate() {
        val lock = ReentrantLock()
        // The lock-only constructor forwards lock and unlock to the given ReentrantLock.
        val holder = PayloadHolder(lock)
        holder.lock()
        assertTrue(lock.isHeldByCurrentThread)
        holder.unlock()
        assertFalse(lock.isLocked)
    }

    @Test fun streamHandedOutOnce() {
        val stream = ByteArrayInputStream(ByteArray(1))
        val supplier = PayloadHolder(stream, 0)
        // next hands the stream out once and returns null after that.
        assertSame(stream, supplier.next())
        assertNull(supplier.next())
    }

    @Test fun bannerAdRequest() {
        // zza builds a request in the BANNER format with empty extras.
        val result = PayloadHolder(AdLoader(ctx), 0).zza()
        assertEquals("BANNER", result.format)
        assertTrue(result.extras.isEmpty)
    }
}
