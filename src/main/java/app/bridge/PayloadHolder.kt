/*
 * Bundles many unrelated roles into one open class, PayloadHolder, whose behaviour is fixed by the
 * integer kind and whose single payload field holds that kind's state. The roles include Glide
 * loader factories, binder client calls, ASN.1-style byte writing, Crashlytics settings and
 * breadcrumbs, Firebase Sessions manifest settings, a YouTube player-vars builder, descriptor
 * lookup, a counter and a lock. Each method casts payload to the type its kind needs, so calling a
 * method on a holder of another kind fails the cast with an exception. The constructors are the
 * only place that pairs a kind with its payload. A few methods replace payload later:
 * setBreadcrumbReceiver installs the handler that onEvent reads, and next hands out its stream
 * once.
 */
package app.bridge

import adrequests.AdRequestResult
import ads.AdLoader
import analyticsevents.AnalyticsEventReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.util.Log
import androidx.lifecycle.lifecycleScope
import annotations.AnnotationSet
import appcheck.AppCheckTokenResult
import asn1.Encodable
import asn1.EncodingWriter
import asn1.Primitive
import asn1.TaggedWriter
import base.BaseFragment
import breadcrumbs.BreadcrumbSource
import cast.CastClient
import collections.CollectionUtils
import com.bumptech.glide.load.data.j_2
import com.google.android.gms.common.api.internal.v_2
import com.google.android.gms.internal.ads.zzgez
import com.google.android.gms.internal.cast.zzc
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.internal.RecaptchaActivity
import content.ContextStore
import coroutines.CoroutineLauncher
import coroutines.DispatcherHolder
import crash.BreadcrumbHandler
import crash.CrashController
import crash.IoUtils
import crash.TaskUtils
import crash.UncaughtExceptionTask
import crypto.FallbackProvider
import descriptors.BuiltDescriptor
import descriptors.ClassDescriptor
import descriptors.DeclarationOwner
import descriptors.DescriptorCopyBuilder
import descriptors.DescriptorVisibility
import descriptors.ModalityKind
import dispatch.MainDispatcher
import durations.TimeSpan
import durations.TimeUnitKind
import events.EventListener
import fragment.FragmentCallback
import fragment.HostFragment
import animation.AnimatedDrawable
import holders.Holder
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.Provider
import java.security.Security
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.Lock
import javadescriptors.JavaMethodDescriptor
import loader.AssetFetcherFactory
import loader.ContextLoader
import loader.Loader
import loader.LoaderCache
import loader.LoaderFactory
import loader.MultiLoaderFactory
import loader.ResourceLoader
import loader.StreamLoader
import loader.UriFetcherFactory
import lookup.LookupOrigin
import media.LaunchRequest
import metrics.Counter
import metrics.CounterSource
import names.SimpleName
import net.ResponseDispatcher
import net.ResponseListener
import org.json.JSONException
import org.json.JSONObject
import packages.JavaPackageFragment
import persistence.FileStore
import providers.PackageFragmentProvider
import runtime.ReflectJavaClass
import screen.ScreenState
import screens.SettingsScreen
import settings.SettingsSource
import state.StateHolder
import streams.StreamSupplier
import suspension.ResumeHandle
import sync.Lockable
import textscale.ApplyTextScaleTask
import textscale.TextScaleState
import time.DurationConversions
import types.TypeRef
import values.UnitValue

/**
 * Multi-purpose holder whose behaviour depends on [kind]; [payload] holds the
 * kind-specific state (stream, binder, bundle, lock, JSON object, ...).
 */
open class PayloadHolder(@JvmField var payload: Any?, @JvmField val kind: Int) : LoaderFactory, AssetFetcherFactory,
    UriFetcherFactory, StreamSupplier, ResponseListener, DescriptorCopyBuilder, FragmentCallback, zzgez,
    Continuation<Any?, Any?>, EventListener, Lockable, BreadcrumbSource, AnalyticsEventReceiver, v_2, CounterSource,
    Counter {

    /**
     * Static helpers and state shared by every instance, whatever its kind.
     */
    companion object {
        // Serializes an event name and its parameters to a JSON string.
        @JvmStatic
        @Throws(JSONException::class)
        fun eventToJson(name: String, params: Bundle): String {
            // Builds an object holding the name and a nested object of every bundle entry; e.g.
            // name "purchase" with a Bundle {value=3} gives a string holding "name":"purchase" and
            // "parameters":{"value":3}.
            val eventData = JSONObject()
            val eventParamsData = JSONObject()
            for (parameter in params.keySet()) {
                // JSONObject.put rejects NaN or infinite numbers with JSONException, which
                // propagates to the caller (onEvent catches it).
                eventParamsData.put(parameter, params.get(parameter))
            }
            eventData.put("name", name)
            eventData.put("parameters", eventParamsData)
            return eventData.toString()
        }

        @JvmField
        @Volatile
        var sharedProvider: FallbackProvider? = null
    }

    /**
     * Needs a ByteArrayOutputStream payload; wraps that same stream, so bytes written through the
     * result land in this holder's buffer.
     */
    fun copyToByteWriter(): EncodingWriter {
        return EncodingWriter(payload as ByteArrayOutputStream, 0)
    }

    /**
     * Same stream as copyToByteWriter, but built with mode 1 instead of 0.
     */
    fun copyToCodedWriter(): PayloadHolder {
        return EncodingWriter(payload as ByteArrayOutputStream, 1)
    }

    /**
     * Picks the loader by kind: 4 pairs the AssetManager payload with this holder as the asset
     * fetcher factory, 6 adapts resource ids onto the factory's Uri-to-InputStream loader, 7
     * streams from this holder, and any other kind expects a Context payload.
     */
    override fun createLoader(factory: MultiLoaderFactory): Loader
    {
        when(kind) {
            0x4 -> {
                return ResourceLoader(payload as AssetManager, this)
            }
            0x6 -> {
                // Asks the shared multi-factory for a Uri loader, so resource requests reuse
                // whatever Uri handling is registered there.
                val uriLoader = factory.build(Uri::class.java, InputStream::class.java)
                val resource = payload as Resources
                return ResourceLoader(resource, uriLoader)
            }
            0x7 -> {
                // StreamLoader gets this holder as its stream supplier, so it reads through
                // next().
                return StreamLoader(this)
            }
            else -> {
                val context = this.payload as Context
                return ContextLoader(context, 1)
            }
        }
    }

    /**
     * Delegates with a null payload, then fills payload for the kinds that own a fresh container;
     * any kind not listed gets a security provider.
     */
    constructor(kind: Int) : this(null, kind) {
        when (kind) {
            0x5 -> {
                // Cache created with a size argument of 500.
                this.payload = LoaderCache(500L)
            }
            0x9 -> {
                this.payload = ConcurrentLinkedQueue<Any?>()
            }
            0xd -> {
                // Player parameters for the embedded YouTube iframe.
                val playerVars = JSONObject()
                // payload must be set before the putInt calls below, because putInt casts payload
                // to JSONObject and would fail on null.
                this.payload = playerVars
                // All player options are stored as 0/1 integers except iv_load_policy, which is 3.
                putInt(0, "autoplay")
                putInt(0, "mute")
                putInt(0, "controls")
                putInt(1, "enablejsapi")
                putInt(0, "fs")

                // The origin is the only string option, so it is put directly; JSONException is
                // rethrown unchecked, just as putInt does.
                try {
                    playerVars.put("origin", "https://www.youtube.com")
                } catch (e: JSONException) {
                    throw RuntimeException("Illegal JSON value origin: https://www.youtube.com")
                }

                putInt(0, "rel")
                putInt(0, "showinfo")
                putInt(3, "iv_load_policy")
                putInt(1, "modestbranding")
                putInt(0, "cc_load_policy")
            }
            0x12 -> {
                this.payload = HashSet<Any?>()
            }
            0x19 -> {
                this.payload = HashMap<Any?,Any?>()
            }
            0x1c -> {
                this.payload = AtomicLong()
            }
            else -> {
                // Prefer the installed "BC" provider, otherwise share one fallback instance.
                val provider: Provider = synchronized(PayloadHolder::class.java) {
                    if (Security.getProvider("BC") != null) {
                        return@synchronized Security.getProvider("BC")
                    }
                    // Reading the volatile field once into a local keeps the check and the return
                    // on the same instance.
                    val existingProvider = sharedProvider
                    if (existingProvider != null) {
                        return@synchronized existingProvider
                    }
                    val newProvider = FallbackProvider()
                    sharedProvider = newProvider
                    return@synchronized newProvider
                }
                this.payload = provider
            }
        }
    }

    /**
     * The flag is ignored and payload stays null, so the caller must assign payload before any
     * kind-specific method runs.
     */
    constructor(kind: Int, flag: Boolean) : this(null, kind)

    /**
     * Kind 0x11 loads the app's manifest meta-data; every other kind wraps the context in a
     * ContextStore.
     */
    constructor(context: Context, restParcel: Int ) : this(null, restParcel) {
        when (restParcel) {
            0x11 -> {
                val packageManager: PackageManager = context.getPackageManager()
                // GET_META_DATA is required, otherwise ApplicationInfo.metaData is not filled in.
                val flags = PackageManager.GET_META_DATA
                val applicationInfo: ApplicationInfo =
                    packageManager.getApplicationInfo(context.getPackageName(), flags)

                var metadata: Bundle? = applicationInfo.metaData
                if (metadata == null) {
                    metadata = Bundle.EMPTY
                }
                this.payload = metadata
                return
            }
            else -> {
                // Any kind other than 0x11 reaches this branch.
                this.payload = ContextStore(context)
            }

        }
    }

    /**
     * Kind 10 holder backing lock() and unlock().
     */
    constructor(lock: Lock) : this(lock, 10)

    /**
     * Kind 26 holder whose payload is the settings file in the store's root directory;
     * readCachedSettings reads it.
     */
    constructor(store: FileStore): this(File(store.rootDir, "com.crashlytics.settings.json"), 26)


    /**
     * Walks a chain of holders from the screen state down to the settings model; any null link
     * ends the call silently without applying the scale.
     */
    fun applyTextScale(scale : Double) {
        val property = this.payload as StateHolder
        val propertyValue = property.value as ScreenState
        val controller = propertyValue.controller
        if(controller != null) {
            val textScaleHolder = (controller.holder as Holder).value as Holder?
            if(textScaleHolder != null) {
                val converter = scale.toFloat()
                val content = textScaleHolder.value as TextScaleState?
                if(content != null) {
                    val activity = content.view
                    if(activity != null) {
                        val settingsModel = (activity as SettingsScreen).settingsModel()
                        if(settingsModel != null) {
                            val resId = kotlin.jvm.internal.Ref.IntRef()
                            // Maps the scale to one of five fixed resource ids by ascending
                            // thresholds; e.g. 0.5 fails the 0.1 and 0.31 tests and passes 0.65,
                            // so it takes the third id, while 0.85 and above take the last.
                            if (converter < 0.1f) {
                                resId.element = 2131886221
                            } else if (converter < 0.31f) {
                                resId.element = 2131886222
                            } else if (converter < 0.65f) {
                                resId.element = 2131886223
                            } else if (converter < 0.85f) {
                                resId.element = 2131886224
                            } else {
                                resId.element = 2131886225
                            }
                            // The view must be both a SettingsScreen and a BaseFragment; the casts
                            // throw if it is not.
                            val lifecycleOwner = activity as BaseFragment
                            val lifecycleScope = lifecycleOwner.lifecycleScope
                            if(lifecycleScope != null) {
                                      val defaultDispatcher = DispatcherHolder.defaultDispatcher
                                      // Runs the apply task on the main dispatcher inside the
                                      // fragment's lifecycle scope, so the update is cancelled
                                      // with that lifecycle.
                                      CoroutineLauncher.launch(lifecycleScope, MainDispatcher.instance,
                                                ApplyTextScaleTask(settingsModel, resId, converter, null),0x2
                                            );

                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Sends transaction 8 to the payload binder and reads back a typed Device array; returns null
     * when the binder is null or the call throws.
     */
    fun getDevices(): Array<Device>? {
        val _data = Parcel.obtain()
        val _reply = Parcel.obtain()

        // A null payload makes every binder call a no-op that returns its default.
        val remote = this.payload as IBinder?

        if (remote != null) {
            try {
                _data.writeInterfaceToken("com.uei.control.IControl")
                remote.transact(8, _data, _reply, 0)
                // readException rethrows an exception reported by the remote side, so it lands in
                // the catch below and is only logged.
                _reply.readException()
                return _reply.createTypedArray(Device.CREATOR)
            } catch (e1: Exception) {
                e1.printStackTrace()
                Log.e("UEI.SmartControl", "IControl.getDevices error: " + e1.toString())
            } finally {
                // Recycling in finally returns both parcels to the pool on success, failure and
                // early return alike.
                _reply.recycle()
                _data.recycle()
            }
        }
        return null
    }

    /**
     * Transaction 13 returns an int result; 1 is returned when the binder is null or the call
     * fails.
     */
    fun getLastResultCode(): Int {
        val _data = Parcel.obtain()
        val _reply = Parcel.obtain()
        var _result = 1

        val remote = this.payload as IBinder?

        if (remote != null) {
            try {
                _data.writeInterfaceToken("com.uei.control.IControl")
                remote.transact(13, _data, _reply, 0)
                _reply.readException()
                _result = _reply.readInt()
            } catch (e1: Exception) {
                e1.printStackTrace()
                Log.e("UEI.SmartControl", "IControl.getLastResultcode error: " + e1.toString())
            } finally {
                _reply.recycle()
                _data.recycle()
            }
        }
        return _result
    }

    /**
     * Transaction 1 carries the code; the int result defaults to 1 when the binder is null or the
     * call fails.
     */
    fun sendIR(code: IrCode?): Int {
        val _data = Parcel.obtain()
        val _reply = Parcel.obtain()
        var _result = 1

        val remote = this.payload as IBinder?

        if (remote != null) {
            try {
                _data.writeInterfaceToken("com.uei.control.IControl")
                // Writes the usual AIDL nullable-parcelable marker: 1 followed by the object, or 0
                // for null, which the receiver reads in the same order.
                if (code != null) {
                    _data.writeInt(1)
                    code.writeToParcel(_data, 0)
                } else {
                    _data.writeInt(0)
                }
                remote.transact(1, _data, _reply, 0)
                _reply.readException()
                _result = _reply.readInt()
            } catch (e1: Exception) {
                e1.printStackTrace()
                Log.e("UEI.SmartControl", "IControl.sendIR error: " + e1.toString())
            } finally {
                _reply.recycle()
                _data.recycle()
            }
        }
        return _result
    }

    /**
     * Transaction 16 sends the frequency, then the pattern array; the int result defaults to 1
     * when the binder is null or the call fails.
     */
    fun sendIRPattern(freq: Int, pattern: IntArray): Int {

        val _data = Parcel.obtain()
        val _reply = Parcel.obtain()
        var _result = 1

        val remote = this.payload as IBinder?

        if (remote != null) {
            try {
                _data.writeInterfaceToken("com.uei.control.IControl")
                _data.writeInt(freq)
                _data.writeIntArray(pattern)
                remote.transact(16, _data, _reply, 0)
                _reply.readException()
                _result = _reply.readInt()
            } catch (e1: Exception) {
                e1.printStackTrace()
                Log.e("UEI.SmartControl", "IControl.sendIR error: " + e1.toString())
            } finally {
                _reply.recycle()
                _data.recycle()
            }
        }
        return _result
    }

    /**
     * Transaction 4 with no arguments beyond the token; the int result defaults to 1 when the
     * binder is null or the call fails.
     */
    fun stopIR(): Int {
        val _data = Parcel.obtain()
        val _reply = Parcel.obtain()
        var _result = 1
        val remote = this.payload as IBinder?
        if (remote != null) {
            try {
                _data.writeInterfaceToken("com.uei.control.IControl")
                remote.transact(4, _data, _reply, 0)
                _reply.readException()
                _result = _reply.readInt()
            } catch (e1: Exception) {
                e1.printStackTrace()
                Log.e("UEI.SmartControl", "IControl.stopIR error: " + e1.toString())
            } finally {
                _reply.recycle()
                _data.recycle()
            }
        }
        return _result
    }

    /**
     * Transaction 11 writes a null strong binder as its only argument and reads no result beyond
     * the exception check.
     */
    fun registerCallback() {
        val _data = Parcel.obtain()
        val _reply = Parcel.obtain()

        val remote = this.payload as IBinder?

        if (remote != null) {
            try {
                _data.writeInterfaceToken("com.uei.control.IControl")
                _data.writeStrongBinder(null)
                remote.transact(11, _data, _reply, 0)
                _reply.readException()
            } catch (e1: Exception) {
                e1.printStackTrace()
                Log.e("UEI.SmartControl", "IControl.registerCallback error: " + e1.toString())
            } finally {
                _reply.recycle()
                _data.recycle()
            }
        }

    }

    /**
     * Only kind 0xe adds the hosted fragment; every other kind uses the default text.
     */
    override fun toString(): String {
        when(kind) {
            0xe -> {
                return super.toString() + "{fragment=" + (payload as HostFragment) + "}"
            }
        }
        return super.toString()
    }


    /**
     * Returns the parsed JSON from the kind-26 settings file, or null when the file is missing,
     * unreadable or not valid JSON.
     */
    fun readCachedSettings() : JSONObject? {

        var settings: JSONObject? = null
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...")
        }
      var loadFromJson : FileInputStream? = null
        try {
            val settingsFile = this.payload as File
            if (!settingsFile.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.")
                }
                // This early return still runs the finally block below, while the stream is still
                // null.
                return null
            }
            loadFromJson = FileInputStream(settingsFile)
            // Any read or parse error is caught below, leaving settings null.
            settings = JSONObject(IoUtils.readStream(loadFromJson))
        } catch (exception: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", exception)
        } finally {
            // Closing in finally covers the success path and every exception path.
            IoUtils.closeOrLog(
                loadFromJson,
                "Error while closing settings cache file."
            )
        }
        return settings
    }


    /**
     * Replaces payload with the handler, which onEvent reads; events arriving before this call, or
     * after it with null, are dropped.
     */
    override fun setBreadcrumbReceiver(remoteData: BreadcrumbHandler?) {
        payload = remoteData
        if(Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
        ) {
            Log.d(
                "FirebaseCrashlytics",
                "Registered Firebase Analytics event receiver for breadcrumbs"
            )
        }
    }

    /**
     * Sends two calls on the cast client's service in order, the first carrying the payload's
     * launch options and the second an empty parcel, then completes the task with a null result.
     */
    override fun accept(client: Any?, source: Any?){
        val taskCompletionSource = source as TaskCompletionSource<Any?>
        val castClient = (client as CastClient)

        val optionsService = castClient.service
        val launchOptions = (payload as LaunchRequest).options
        val parcel = optionsService.zza()
        // The options are written into the parcel before it is sent.
        zzc.zze(parcel, launchOptions)
        optionsService.zzd(0x12, parcel)
        val launchService = castClient.service
        launchService.zzd(0x11, launchService.zza())
        taskCompletionSource.setResult(null)
    }
    /**
     * Adds the App Check token to the payload Uri as a "fac=<token>" fragment; on task failure it
     * logs and returns the Uri unchanged.
     */
    override fun then(task: Task<Any?>): Any? {
        val recaptchaState = RecaptchaActivity.c
        var uri  = this.payload as Uri
        val uBuilder = uri.buildUpon()
        if (task.isSuccessful) {
            val result = task.result as AppCheckTokenResult
            // A reported error is only logged; the token from the same result is still used below.
            if (result.error != null) {
                Log.w(
                    "RecaptchaActivity",
                    "Error getting App Check token; using placeholder token instead. Error: " + result.error.toString()
                )
            }
            val appCheckToken = result.token
            val fragment = "fac=" + appCheckToken
            uBuilder.fragment(fragment)
        } else {
            Log.e("RecaptchaActivity", "Unexpected error getting App Check token: " + task.exception!!.message)
        }
        // buildUpon copies the Uri, so the payload Uri itself is never modified.
        uri = uBuilder.build()
        return uri
    }


    /**
     * Kind 0x1c counter; the atomic add keeps concurrent increments from being lost.
     */
    override fun incrementCount() {
        val atomic = payload as AtomicLong
        atomic.getAndAdd(1L)
    }

    /**
     * Resolves nested classes recursively from the outermost one; e.g. for Outer.Inner it first
     * resolves Outer through its package, then looks up "Inner" in Outer's member scope.
     */
    fun resolveClassDescriptor(javaClass: ReflectJavaClass): ClassDescriptor? {
        val fqName = javaClass.getFqName()
        val declaringClass: Class<*>? = javaClass.klass.declaringClass
        var result: ClassDescriptor? = null

        // Nested classes never use the package lookup below; their result is null whenever any
        // enclosing class is unresolved.
        val declaringJavaClass = declaringClass?.let { ReflectJavaClass(it) }
        if (declaringJavaClass != null) {
            val outerDescriptor = resolveClassDescriptor(declaringJavaClass)
            // The safe cast returns null when the classifier found under that name is not a class
            // descriptor.
            return outerDescriptor?.memberScope()?.getClassifier(javaClass.getName(), LookupOrigin.FROM_JAVA_LOADER) as? ClassDescriptor
        }

        val parentName = fqName.parent()

        // Only the first package fragment for the parent name is searched; no fragments means a
        // null result.
        val fragments = (payload as PackageFragmentProvider).getPackageFragments(parentName)
        val descriptor = CollectionUtils.firstOrNull(fragments) as JavaPackageFragment?
        if (descriptor != null) {
            val descriptorFixed = descriptor.packageScope.javaScope
            result = descriptorFixed.findClass(javaClass.getName(), javaClass)
        }

        return result
    }

    /**
     * Runs the crash task on the controller's background worker and blocks the crashing thread
     * until it finishes, so the report is written before the thread dies.
     */
    fun handleUncaughtException(handler: SettingsSource, thread: Thread, ex: Throwable) {
        val controller = this.payload as CrashController
        // Locking on the controller makes concurrent uncaught exceptions run one after another.
        synchronized(controller) {
            val message = "Handling uncaught exception \"$ex\" from thread ${thread.name}"
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            val currentTimeMillis = System.currentTimeMillis()
            val task = controller.backgroundWorker.submit(
                UncaughtExceptionTask(
                    controller,
                    currentTimeMillis,
                    ex,
                    thread,
                    handler
                )
            )
            // Timeouts and other failures are only logged; nothing is rethrown to the caller.
            try {
                TaskUtils.await(task)
            } catch (timeoutEx: TimeoutException) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Cannot send reports. Timed out while fetching settings.",
                    null
                )
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }

        }
    }


    /**
     * Writes one tag-length-value element: a single tag byte, the encoded length, then the raw
     * bytes.
     */
    @Throws(IOException::class)
    fun writeTaggedBytes(i3: Int, arr: ByteArray) {

        this.writeByte(i3);
        this.writeLength(arr.size);
        (this.payload as OutputStream?)!!.write(arr);
        return
    }

    // Short form below 128, otherwise a length-of-length byte followed by the big-endian length.
    @Throws(IOException::class)
    fun writeLength( length: Int) {
        // e.g. 300 (0x012C) needs two bytes, so it writes 0x82 and then 0x01, 0x2C; 100 writes the
        // single byte 0x64.
        if(length > 0x7f) {

            // Despite its name, this counts the bytes needed for the length, by shifting right 8
            // bits until nothing remains.
            var bitLength : Int = 1;
            var i2 = length;

            while (true) {
                i2 = i2 ushr 0x8
                if (i2 == 0) {
                    break
                }
                bitLength += 1;
            }

            // The high bit marks the long form; the low bits give the byte count.
            this.writeByte((bitLength or 0x80).toByte().toInt());

            val highestShift = (bitLength - 1) * 0x8;
            if(highestShift >= 0) {
                i2 = highestShift;
                // Emits bytes from the most significant down, each truncated to its low 8 bits by
                // toByte.
                do {
                    this.writeByte((length shr i2).toByte().toInt());
                    i2 -= 0x8;
                }
                while(i2 >= 0);
            }
        }
        else {
            this.writeByte(length.toByte().toInt());
        }

    }

    // Tag numbers from 31 up use the high-tag-number form (base-128 digits).
    @Throws(IOException::class)
    fun writeTag(i3: Int, i4: Int) {
        // i3 carries the class and constructed bits, which are ORed with the tag number; tags
        // below 31 fit in the same byte.
        if(i4 < 0x1f) {
            this.writeByte((i3 or i4));
            return;
        }
        else {
            // 0x1f in the low bits signals that the tag number follows in later bytes.
            this.writeByte((i3 or 0x1f));
            if(i4 < 0x80) {
                this.writeByte(i4);
                return;
            }
            // Five base-128 digits are enough for any 32-bit tag; digits are filled from the end
            // of the buffer.
            val bArr0: ByteArray = ByteArray(5);
            var i2 = i4;
            var i5 = bArr0.size - 1;

            // The last digit has its high bit clear, ending the number; earlier digits set 0x80.
            // e.g. 200 writes 0x81 0x48 and 20000 writes 0x81 0x9C 0x20.
            bArr0[i5] = (i2 and 0x7f).toByte();
            do {
                i2 = i2 shr 0x7;
                i5--;
                bArr0[i5] = ((i2 and 0x7f) or 0x80).toByte();
            }
            while(i2 > 127);

            (this.payload as OutputStream).write(bArr0, i5, (bArr0.size - i5));
            return;
        }

    }

    /**
     * Null throws IOException; otherwise the object is converted to its primitive form and encoded
     * through this writer.
     */
    fun writeNullableObject( d4Object: Encodable?):Unit {
        if (d4Object == null) {
            throw IOException("null object detected");
        }
        else {
            d4Object.toPrimitive().encodeTo(this);
            return;
        }


    }

    /**
     * Writes only the low 8 bits of the int, as OutputStream.write does.
     */
    @Throws(IOException::class)
    fun writeByte(byte: Int){
        (this.payload as OutputStream).write(byte)
    }

    /**
     * Encodes through a TaggedWriter in mode 3 over the same ByteArrayOutputStream, so its output
     * is appended to this holder's buffer.
     */
    @Throws(IOException::class)
    fun writeMessage(writer: Primitive){
        val stream = payload as ByteArrayOutputStream
        val outStream  = TaggedWriter(stream,3)
         outStream.enabled = true
        writer.encodeTo(outStream)
        return

    }

    /**
     * Returns the held method descriptor as-is; every with* builder method below returns this
     * unchanged and ignores its argument, so chained settings have no effect on it.
     */
    override fun build(): BuiltDescriptor {
        return this.payload as JavaMethodDescriptor
    }

    /**
     * Reads the manifest meta-data held by kind 0x11; null means the key is absent, so the caller
     * can fall back to another source.
     */
    override fun getSessionsEnabled(): Boolean? {
        val firebaseMonitor = this.payload as android.os.Bundle
        if (firebaseMonitor.containsKey("firebase_sessions_enabled")) {
            return firebaseMonitor.getBoolean("firebase_sessions_enabled");
        }
        return null
    }

    /**
     * Ignores the kind and returns this holder.
     */
    override fun withKind(kind: Int): DescriptorCopyBuilder {
        return this;

    }

    /**
     * Returns null when the manifest does not set the rate, so an absent key is not read as 0.0.
     */
    override fun getSamplingRate(): Double? {
        val bundle = this.payload as android.os.Bundle
        if (bundle.containsKey("firebase_sessions_sampling_rate")) {
            return bundle.getDouble("firebase_sessions_sampling_rate")
        }
        return null
    }


    override fun withTypeArguments(list: List<*>): DescriptorCopyBuilder {
        return this
    }

    override fun withType(type: TypeRef): DescriptorCopyBuilder {
        return this
    }

    override fun withInline(): DescriptorCopyBuilder {
        return this
    }

    /**
     * Forwards every response argument unchanged to the dispatcher held in payload.
     */
    override fun onResponse(key: String, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?) {
        (payload as ResponseDispatcher).handleResponse(key, status, error, body, headers)
    }

    override fun withSuspend(): DescriptorCopyBuilder {
        return this
    }

    /**
     * The manifest value is a whole number of seconds; e.g. 1800 becomes a 1800-second span. The
     * key check guards against getInt's default of 0.
     */
    override fun getRestartTimeout(): TimeSpan? {
        val bundle = this.payload as android.os.Bundle
        if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            val seconds = bundle.getInt("firebase_sessions_sessions_restart_timeout")
            val duration = DurationConversions.toDuration(seconds, TimeUnitKind.SECONDS)
            return TimeSpan(duration)
        }
        return null
    }

    override fun withCrossinline(): DescriptorCopyBuilder {
        return this
    }

    override fun withName(
        name: SimpleName
    ): DescriptorCopyBuilder {
        return this
    }


    override fun withOwner(owner: DeclarationOwner): DescriptorCopyBuilder {
        return this
    }

    /**
     * Needs a ContentResolver payload; it is passed with the uri to the fetcher.
     */
    override fun openUri(uri: Uri): com.bumptech.glide.load.data.e_2 {
        val contentResolver = payload as ContentResolver
        return com.bumptech.glide.load.data.a_2(contentResolver,uri,1)
    }

    /**
     * Kind 10 delegates to the held Lock; each lock() needs a matching unlock(), usually in a
     * finally block.
     */
    override fun lock() {
        (payload as Lock).lock()
    }

    /**
     * Uses only its arguments, not payload, so it works on the kind-4 holder that createLoader
     * passes to ResourceLoader.
     */
    override fun openAsset(p0: AssetManager, path: String): com.bumptech.glide.load.data.e_2 {
         return j_2(p0, path, 0)

    }

    override fun withVisibility(visibility: DescriptorVisibility): DescriptorCopyBuilder {
        return this
    }

    /**
     * Releases the held Lock; calling it without holding the lock fails as the Lock implementation
     * defines.
     */
    override fun unlock() {
        (payload as Lock).unlock()
    }

    override fun withNullability(): DescriptorCopyBuilder {
        return this
    }

    override fun withVarargs(): DescriptorCopyBuilder {
        return this
    }

    override fun withModality(newModality: ModalityKind): DescriptorCopyBuilder {
        return this
    }

    override fun withAnnotationsFrom(newAnnotations: AnimatedDrawable): DescriptorCopyBuilder {
        return this
    }

    override fun withAdditionalAnnotations(additionalAnnotations: AnnotationSet): DescriptorCopyBuilder {
        return this
    }

    override fun withReified(): DescriptorCopyBuilder {
        return this
    }

    override fun withDefinitelyNotNull(): DescriptorCopyBuilder {
        return this
    }

    /**
     * Returns the shared unit value at once, ignoring the resume handle, so the caller never
     * suspends.
     */
    override fun returnUnit(continuation: ResumeHandle): Any {
        return UnitValue.instance
    }

    /**
     * Needs a JSONObject payload; a JSONException is rethrown unchecked with the name and value in
     * the message.
     */
    fun putInt(value: Int, name: String) {
        try {
            (payload as JSONObject).put(name, value)
            return
        } catch (e: JSONException) {
            throw RuntimeException("Illegal JSON value $name: $value")
        }
    }

    /**
     * Builds a banner request through the held loader, using its own ad context and a new empty
     * Bundle.
     */
    override fun zza(): AdRequestResult {

        val sessionManager = payload as AdLoader
        return sessionManager.createRequest(sessionManager.adContext, null, "BANNER", null, null, Bundle()).zzb()
    }

    /**
     * Reads the handler stored by setBreadcrumbReceiver; a null handler silently drops the event.
     */
    override fun onEvent(name: String, param: Bundle) {
        val analyticsEventReceiver = payload as BreadcrumbHandler?
        if (analyticsEventReceiver != null) {
            // Forward the event as a breadcrumb to the registered receiver.
            try {
                // Logs the event as one string: the literal "$A$:" followed by the JSON from
                // eventToJson; serialization failures are logged and the event is skipped.
                val breadcrumbMessage = "\$A\$:" + eventToJson(name, param)
                analyticsEventReceiver.logger.log(breadcrumbMessage)
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.")
            }
        }
    }

    /**
     * Hands the held stream to the caller once; clearing payload makes every later call return
     * null, so the stream is handed out and closed only once.
     */
    override fun next(): InputStream? {
        val source = payload as InputStream?
        payload = null
        return source
    }
}
