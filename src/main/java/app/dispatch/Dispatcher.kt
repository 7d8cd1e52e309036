/*
 * Wraps many unrelated jobs behind one object: an integer kind picks the branch inside a few
 * methods, and a single untyped target field holds whatever the chosen constructor stored. Most
 * methods cast target to the type they need and forward to it, so a method called on an instance
 * built for another purpose fails with a ClassCastException at that cast. Consent state is written
 * by setConsentStatus or putConsentStatus, turned into text by toString for kind 10, and read back
 * by fromString. The stream readers (readUnsignedByte, readUInt16, readFully, skip) all use target
 * as an InputStream, and readUInt16 builds on readUnsignedByte.
 */
package app.dispatch

import actions.RemoteActionSource

import remotebuttons.RemoteButtonsAdapter

import adoverlay.AdOverlayHost

import adresults.AdResult

import adtiming.AdTimingHost

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

import annotations.AnnotationVisitor
import annotations.ArgumentVisitor

import base.BaseBindingActivity

import buttonactions.ActionCallback

import buttons.ButtonAction
import buttons.ButtonSection
import buttons.IconButton
import buttons.RemoteButton

import callbacks.CallbackInvoker

import cast.CastScreen
import cast.ImageCastHandler

import castdata.CastImageStore

import clients.ClientOptions

import com.google.android.gms.common.internal.B_2
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.ads.zzcit
import com.google.android.gms.internal.ads.zzdhx
import com.google.android.gms.internal.ads.zzfsl
import com.google.android.gms.internal.ads.zzgfp
import com.google.android.gms.internal.measurement.zzs
import com.google.android.gms.internal.measurement.zzv
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.firebase.auth.internal.zzbr
import com.osfunapps.remoteformibox.adapters.smart.devices.saveddevices.SavedContactableDevice
import com.osfunapps.remoteformibox.onlinecontainer.types.smart.SmartOnlineContainerActivity
import com.osfunapps.remoteformibox.search.SearchActivityNew

import commands.CastCommand

import databinding.VoiceOverlayBinding

import deserialization.DeserializedPackageFragment

import descriptors.ClassDescriptor
import descriptors.ClassFinder

import dialogs.DeviceDialogListener
import dialogs.DialogView

import encoding.Encoder
import encoding.Options

import events.LogEventTask

import fragment.FragmentCallback
import fragment.HostFragment

import gallery.GalleryAsset
import gallery.GalleryImage
import gallery.GalleryScreen

import helpers.ConnectCallback
import helpers.FileNames

import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.EnumMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicInteger

import jvmnames.MetadataNames

import keys.KeySegment

import kotlin.jvm.internal.Ref

import layouts.ButtonGroupLoader

import loader.Loader
import loader.LoaderFactory
import loader.MultiLoaderFactory
import loader.LoaderSource
import loader.ResourceLoader
import loader.SourceLoader

import measurement.ConsentSource
import measurement.ConsentType
import measurement.EventLogger
import measurement.MeasurementComponent
import measurement.MeasurementRuntime
import measurement.MeasurementService
import measurement.TimeProvider

import names.ClassId

import org.json.JSONException
import org.json.JSONObject

import overlay.OverlayPanel

import packages.PackageFragment
import providers.PackageFragmentProvider

import payloads.ImagePayload

import pools.ByteArrayPool

import prompts.DevicePrompts

import reader.ByteReader

import remote.RemoteButtonsView

import remotekeys.RemoteKey

import screens.CastBaseActivity

import search.DeviceDialogAction
import search.SearchScreen

import settings.Settings
import settings.SettingsTransform

import smart.SmartContainerScreen

import source.SourceElement

import kb.PrefsProvider

import text.TextViews

import updates.ButtonsUpdate

import voice.VoiceSession

/**
 * Branches on kind appear in createLoader (3), the device dialog callbacks and getScope (21) and
 * toString (10 and 15); other methods ignore kind and depend only on what target holds.
 */
class Dispatcher : ImageCastHandler, zzfsl, LoaderFactory, Encoder, ClassFinder, zzcit, ByteReader, zzv, EventLogger,
    FragmentCallback, zzgfp, AnnotationVisitor, Continuation<RecaptchaTasksClient, Task<String>>,
    DeviceDialogListener, CallbackInvoker, RemoteActionSource, com.google.android.gms.common.internal.e_2 {

    /**
     * The only mutable state; its runtime type is set by the constructor or by direct assignment,
     * and each method trusts that it matches the cast that method performs.
     */
    var target: Any? = null
    /**
     * Fixed at construction; besides choosing branches it records which role the instance was
     * built for.
     */
    val kind: Int

    /**
     * Kind 8 gets a concurrent map and kind 10 an empty consent map; every other kind gets
     * LoaderSource(7), which is what createLoader's kind-3 branch expects.
     */
    constructor(kind: Int) {
        this.kind = kind

        when (kind) {
            8 -> {
                this.target = ConcurrentHashMap<Any, Any>()
                AtomicInteger(0)
            }

            10 -> {
                this.target = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            }

            else -> {
                target = LoaderSource(7)
            }
        }
    }

    /**
     * Target stays null, so only paths that accept a null target can be used, such as getScope
     * returning null or showDeviceDialog doing nothing.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Fixes kind at 13 and keeps only the executor as target; checkNotNull throws if options is
     * null.
     */
    constructor(options: ClientOptions, executor: Executor, scheduler: ScheduledExecutorService) {
        this.kind = 13
        Preconditions.checkNotNull(options)
        this.target = executor
    }

    /**
     * General form used when the caller already has the object, for example a screen for kind 21
     * or a fragment for kind 15.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Copies into a fresh map so later setConsentStatus or putConsentStatus calls do not change
     * the caller's map.
     */
    constructor(theEnumMap: EnumMap<ConsentType, ConsentSource>) {
        this.kind = 10
        val copy = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        target = copy
        copy.putAll(theEnumMap)
    }

    // The header holds the rate divisor and the lengths of the two key segments that follow it.
    constructor(key: IntArray) {
        this.kind = 24
        // The rate is the constant divided by key[1], or 0 when key[1] is missing or not positive;
        // segment lengths are stored as half counts and doubled, so key[2] = 3 gives a first
        // length of 6.
        val rate = if (key.size > 1 && key[1] > 0) (4.14514645E06 / key[1]).toInt() else 0
        val firstLength = (if (key.size > 2) key[2] else 0) * 2
        val secondLength = (if (key.size > 3) key[3] else 0) * 2
        // The first segment starts at index 4 after the header and the second follows straight
        // after it; with key[2] = 1 and key[3] = 1 the segments cover indexes 4 to 5 and 6 to 7,
        // so the key needs at least 8 entries.
        val secondStart = firstLength + 4
        // Checking the end of the second segment also covers the first, because the second begins
        // where the first ends.
        if (secondStart + secondLength <= key.size) {
            target = arrayOf(
                KeySegment.parse(rate, 4, firstLength, key),
                KeySegment.parse(rate, secondStart, secondLength, key)
            )
        } else {
            // When the lengths overrun the array, two KeySegment(3) objects are stored instead, so
            // target still holds two segments, and the sizes are logged.
            target = arrayOf(KeySegment(3), KeySegment(3))
            Log.e("Key", "Invalid key ($firstLength, $secondLength, ${key.size})")
        }
    }


    // Maps a numeric consent priority to the source it came from.
    fun setConsentStatus(consentType: ConsentType, status: Int) {
        // Target must be the kind-10 map; for example status 30 stores INITIALIZATION, and any
        // value not listed, such as 10, stores UNSET.
        val source = when (status) {
            -10 -> ConsentSource.MANIFEST
            0 -> ConsentSource.API
            30 -> ConsentSource.INITIALIZATION
            -30 -> ConsentSource.TCF
            -20 -> ConsentSource.API
            else -> ConsentSource.UNSET
        }
        (target as EnumMap<ConsentType, ConsentSource>)[consentType] = source
    }

    /**
     * Stores the given source as is and replaces any earlier entry for that type.
     */
    fun putConsentStatus(consentType: ConsentType, status: ConsentSource) {
        (target as EnumMap<ConsentType, ConsentSource>)[consentType] = status
    }


    /**
     * getInt throws JSONException when settings_version is missing or not a number; version 3
     * selects c_2(3), and any other version is logged and B_2(2) is used. The chosen transform
     * gets target as its TimeProvider.
     */
    @Throws(JSONException::class)
    fun parseSettings(`object`: JSONObject): Settings {
        val transform: SettingsTransform
        val settingsVersion = `object`.getInt("settings_version")
        when (settingsVersion) {
            3 -> transform = com.bumptech.glide.c_2(3)
            else -> {
                android.util.Log.e(
                    "FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.",
                    null
                )
                transform = B_2(2)
            }
        }
        return transform.parse(target as TimeProvider, `object`)
    }


    /**
     * Passes the elapsed time, now minus timeMs, to the tracker; a start 1500 ms ago reports 1500.
     */
    override fun zza(filterId: Int, timeMs: Long) {
        (target as AdTimingHost).tracker.zzd(filterId, System.currentTimeMillis() - timeMs)
    }


    /**
     * Same elapsed-time calculation as the two-argument form, with the label passed along.
     */
    override fun zzb(filterId: Int, timeMs: Long, label: String?) {
        (target as AdTimingHost).tracker.zze(filterId, System.currentTimeMillis() - timeMs, label)
    }


    /**
     * Kind 3 wraps the stored LoaderSource; every other kind needs Resources in target, and the
     * registry supplies the Uri-to-AssetFileDescriptor loader that ResourceLoader delegates to.
     */
    override fun createLoader(registry: MultiLoaderFactory): Loader {
        return when (kind) {
            3 -> {
                SourceLoader(target as LoaderSource, 1)
            }

            else -> {
                val uriLoader = registry.build(Uri::class.java, AssetFileDescriptor::class.java)
                val resources = target as Resources
                ResourceLoader(resources, uriLoader)
            }
        }
    }


    /**
     * All arguments are ignored; zzaa is called only when the host currently has an adView.
     */
    override fun zza(appLovinInitialized: Boolean, availableCount: Int, formattedCount: String?, isCountryRegionError: String?) {
        (target as AdOverlayHost).adView?.zzaa()
    }


    /**
     * Reads big-endian, high byte first: bytes 0x01 then 0x02 give 258. Either read throws
     * EOFException at end of stream.
     */
    override fun readUInt16(): Int {
        val highByte = readUnsignedByte().toInt()
        return highByte shl 8 or readUnsignedByte().toInt()
    }


    /**
     * Result must be an AdResult, or the cast throws.
     */
    override fun zzb(result: Any?) {
        (target as zzdhx).zza(result as AdResult)
    }


    override fun onDetach() {
    }


    /**
     * A negative n skips nothing and returns 0. When the stream's skip makes no progress, one byte
     * is read to tell end of stream from a stall: on -1 the loop stops, otherwise that byte counts
     * as skipped. Example: n = 10 on a stream with 4 bytes left, skip returns 4, then 0, read
     * gives -1, and 10 - 6 = 4 is returned.
     */
    override fun skip(n: Long): Long {
        var transferredLength = n
        if (transferredLength < 0) {
            return 0
        }
        var toSkip = transferredLength
        while (toSkip > 0) {
            val mInputStream = target as InputStream
            val skippedBytes = mInputStream.skip(toSkip)
            if (skippedBytes > 0) {
                toSkip -= skippedBytes
            } else if (mInputStream.read() == -1) {
                // if skip() hit EOF, the right thing to return is the count
                // actually skipped, not the count that got passed in
                transferredLength -= toSkip
                break
            } else {
                toSkip--
            }
        }
        return transferredLength
    }


    /**
     * Searches every package fragment for the class's package; only deserialized fragments are
     * asked, the first non-null descriptor wins, and null means none had it.
     */
    override fun findClass(classId: ClassId): ClassDescriptor? {
        val fragments = com.bumptech.glide.e_2.K(target as PackageFragmentProvider, classId.packageFqName) as ArrayList<PackageFragment>
        for (fragment in fragments) {
            if (fragment is DeserializedPackageFragment) {
                val descriptor = fragment.classFinder.findClass(classId)
                if (descriptor != null) {
                    return descriptor
                }
            }
        }
        return null
    }


    /**
     * Only the flag in target is set, when the metadata annotation is seen; returning null means
     * the annotation's arguments are not visited.
     */
    override fun visitAnnotation(classId: ClassId, source: SourceElement): ArgumentVisitor? {
        if (classId == MetadataNames.metadataClassId) {
            (target as Ref.BooleanRef).element = true
        }
        return null
    }


    /**
     * Target must be a SearchActivityNew when non-null; if the screen or its root is null nothing
     * is shown. The dialog action keeps this dispatcher, the connection flag, the device and the
     * root for later use.
     */
    fun showDeviceDialog(isConnected: Boolean, selectedDevice: SavedContactableDevice) {
        val screen = target as SearchScreen?
        if (screen != null) {
            val binding = (screen as SearchActivityNew).binding
            val root: ConstraintLayout? = binding.root
            if (root != null) {
                val context = root.context
                OverlayPanel.show(
                    DevicePrompts.create(
                        context,
                        isConnected,
                        selectedDevice.nickname,
                        DeviceDialogAction(this, isConnected, selectedDevice, root)
                    ), root, false, false, null, 10
                )
                return
            }
        }
    }

    /**
     * Kind 21 shows the connected prompt on the smart container screen with a ConnectCallback;
     * every other kind shows the search screen dialog in its connected state.
     */
    override fun onDeviceDialogAccept(dialogView: DialogView, savedContactableDevice: SavedContactableDevice) {
        when (kind) {
            21 -> {
                val deviceName: String = savedContactableDevice.nickname
                val screen = target as SmartContainerScreen?
                if (screen != null) {
                    val root: ConstraintLayout? = (screen as BaseBindingActivity).getRootBinding().container
                    if (root != null) {
                        val context: Context = root.context
                        OverlayPanel.show(
                            DevicePrompts.create(context, true, deviceName, ConnectCallback(this, 16)),
                            root,
                            false, false, null, 10
                        )
                    }
                }
            }

            else -> {
                showDeviceDialog(true, savedContactableDevice)
            }
        }
    }


    /**
     * Does nothing when there is no main screen or no overlay; the overlay binding must be a
     * VoiceOverlayBinding.
     */
    fun updateVoiceText(prompt: String?, newText: String) {
        val mainScreen = (target as VoiceSession).mainScreen
        if (mainScreen != null) {
            val overlay = mainScreen.getOverlay()
            if (overlay != null) {
                val textView = (overlay.getBinding() as VoiceOverlayBinding).voiceRecognizerTv
                TextViews.showText(textView, prompt, newText)
            }
        }
    }


    /**
     * TextUtils.isEmpty is also true for null, so a missing origin never posts a task: the event
     * name is logged as an error when the runtime exists and dropped silently otherwise. A
     * non-empty origin posts a LogEventTask to the service's scheduler.
     */
    override fun logEvent(origin: String?, event: String?, params: Bundle?) {
        val service = target as MeasurementService
        if (TextUtils.isEmpty(origin)) {
            val runtime = service.runtime
            if (runtime != null) {
                val logger = runtime.logger
                MeasurementRuntime.checkInitialized(logger)
                logger.error.logOneArg("AppId not known when logging event", event)
                return
            }
        } else {
            service.getScheduler().post(LogEventTask(this, origin, event, params, 6))
        }
    }

    /**
     * Kind 21 only prints a message; other kinds show the search screen dialog again in its
     * disconnected state.
     */
    override fun onDeviceDialogCancel(dialogView: DialogView, savedContactableDevice: SavedContactableDevice) {
        when (kind) {
            21 -> {
                println("Should not be triggered from here!")
            }

            else -> {
                showDeviceDialog(false, savedContactableDevice)
            }
        }
    }


    /**
     * Returns without casting unless the view holds a BitmapDrawable and the screen, cast
     * connection, image server and saved device address all exist. The image server is started if
     * needed before the URL is handed to the device.
     */
    override fun castImageToDevice(imageView: ImageView, asset: GalleryAsset) {
        imageView.setColorFilter(null) // clear pressed filter etc.

        // get bitmap
        val bitmapDrawable = imageView.drawable as? BitmapDrawable
        val bitmap = bitmapDrawable?.bitmap ?: return

        val image = asset as GalleryImage
        val screen = target as CastScreen? ?: return
        val connection = (screen as GalleryScreen).getCastConnection() ?: return
        val imageServer = (screen as CastBaseActivity).imageServer ?: return
        val deviceAddress = PrefsProvider.get().getString("cast_last_connected_device", null) ?: return

        if (!imageServer.isRunning()) {
            imageServer.start()
        }

        // Built from the saved device address, port 9222 and the image file's base name with .jpg,
        // so photo.png is requested as photo.jpg.
        val uri = "http://" + deviceAddress + ":9222/serve/image/" + FileNames.baseName(File(image.path)) + ".jpg"

        // JPEG at quality 30 keeps the served bytes small.
        val compressFormat = Bitmap.CompressFormat.JPEG
        val quality = 30
        val stream = ByteArrayOutputStream()
        bitmap.compress(compressFormat, quality, stream)

        // A single shared slot: each cast replaces the previous image, and clearCastImage empties
        // it. Bytes and type are stored before send so the slot already holds this image when the
        // command goes out.
        CastImageStore.imageBytes = stream.toByteArray()

        // The enum name lowercased gives jpeg, so the stored type is image/jpeg.
        val imageFmt = compressFormat.name
            .lowercase(Locale.ROOT) // send like image/png or image/jpg
        CastImageStore.mimeType = "image/$imageFmt"

        connection.send(ImagePayload(image, uri), CastCommand.CAST_IMAGE, null)
    }


    /**
     * Returns at once when target is null. Loads button sections for every RemoteKey name,
     * replaces the system section with a single disconnect icon button, and submits the result
     * with the callback as update type 2.
     */
    override suspend fun buildDisconnectActions(
        context: Context,
        callback: ActionCallback
    ) {
        val view = target as RemoteButtonsView? ?: return
        val adapter = view.adapter as RemoteButtonsAdapter
        val keyNames = RemoteKey.values().map { it.name }
        val sections = ButtonGroupLoader.load(context, keyNames)
        val disconnectButton = IconButton(ButtonAction(), "disconnect")
        disconnectButton.iconRes = 2131231731
        val buttons = arrayListOf<RemoteButton>(disconnectButton)
        sections[ButtonSection.system] = buttons
        adapter.controller.submit(ButtonsUpdate(2, sections, callback))
    }

    /**
     * Kind 21 expects a SmartOnlineContainerActivity and every other kind a SearchActivityNew; a
     * null target gives a null scope.
     */
    override fun getScope(): LifecycleCoroutineScope? {
        return when (kind) {
            21 -> {
                (target as SmartContainerScreen?)?.let {
                    (it as SmartOnlineContainerActivity).lifecycleScope
                }
            }

            else -> {
                (target as SearchScreen?)?.let {
                    (it as SearchActivityNew).lifecycleScope
                }
            }
        }
    }

    override fun isEnabled(): Boolean {
        return true
    }


    /**
     * With a null view the action is not performed and the callback is never called.
     */
    override suspend fun dispatchAction(context: Context, action: String, callback: (Any?) -> Any?) {
        val view = target as RemoteButtonsView?
        if (view != null) {
            (view.adapter as RemoteButtonsAdapter).controller.performAction(action, callback)
        }
    }

    /**
     * Calls the callback at once, on the caller's thread, with null.
     */
    override fun invokeCallback(callback: (Any?) -> Any?) {
        callback.invoke(null)
    }


    /**
     * A 65536-byte buffer is borrowed from the pool and copied through until read returns -1.
     * Success is true only when every write and the close succeed; an IOException is logged at
     * debug level and false is returned. The input stream is not closed here.
     */
    override fun encodeStreamToFile(data: Any, outputFile: File, options: Options): Boolean {
        val mInputStream = data as InputStream
        val byteArrayPool = target as ByteArrayPool
        var mOutputStream: OutputStream? = null
        val buffer = byteArrayPool.get(
            65536,
            ByteArray::class.java
        )
        var success = false
        try {
            mOutputStream = FileOutputStream(outputFile)
            var read: Int
            while ((mInputStream.read(buffer).also { read = it }) != -1) {
                mOutputStream.write(buffer, 0, read)
            }
            mOutputStream.close()
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            // Closes again on every path, so a failed write still releases the file; an error from
            // this close is ignored.
            if (mOutputStream != null) {
                try {
                    mOutputStream.close()
                } catch (e: IOException) {
                    // Do nothing.
                }
            }
            // The buffer goes back to the pool whether or not the copy succeeded.
            byteArrayPool.put(buffer)
        }
        return success
    }


    /**
     * Returns 0 to 255 as a Short; end of stream throws EOFException rather than returning -1.
     */
    override fun readUnsignedByte(): Short {
        val mInputStream = target as InputStream
        val value = mInputStream.read()
        if (value == -1) {
            throw EOFException()
        }
        return value.toShort()
    }

    /**
     * Loops because one read may return fewer bytes than asked. Asking for 8 with 3 left returns
     * 3; asking for 0 returns 0 without reading.
     */
    override fun readFully(byteCount: Int, bytes: ByteArray): Int {
        var bytesRead = 0
        var read = 0
        while (bytesRead < byteCount) {
            read = (target as InputStream).read(bytes, bytesRead, byteCount - bytesRead)
            if (read == -1) {
                break
            }
            bytesRead += read
        }

        // Throws only when end of stream came before any byte was read; a partial read returns its
        // count.
        if ((bytesRead == 0) && (read == -1)) {
            throw EOFException()
        }
        return bytesRead
    }


    override fun clearCastImage() {
        CastImageStore.imageBytes = null
    }


    /**
     * Forwards only the message, which can be null.
     */
    override fun zza(t: Throwable) {
        (target as zzdhx).zzb(t.message)
    }


    override fun zza(
        level: zzs,
        str: String,
        values: List<Any?>,
        inforegRegistered: Boolean,
        inforegVisible: Boolean
    ) {
        // Ordinal 0 logs debug, 3 verbose, and any other ordinal but 1 or 4 logs info. For 1 and
        // 4, inforegRegistered picks the service writer, else inforegVisible picks the plain one,
        // else the internal one. Target must be non-null.
        val writer = when (level.ordinal) {
            0 -> (target as MeasurementComponent?)!!.getLogger().debug
            1 -> if (inforegRegistered) (target as MeasurementComponent?)!!.getLogger().serviceError else if (inforegVisible) (target as MeasurementComponent?)!!.getLogger().error else (target as MeasurementComponent?)!!.getLogger().internalError
            3 -> (target as MeasurementComponent?)!!.getLogger().verbose
            4 -> if (inforegRegistered) (target as MeasurementComponent?)!!.getLogger().serviceWarning else if (inforegVisible) (target as MeasurementComponent?)!!.getLogger().warning else (target as MeasurementComponent?)!!.getLogger().internalWarning
            else -> (target as MeasurementComponent?)!!.getLogger().info
        }

        // One to three values go to the matching method; zero or more than three log only the
        // message and drop the values.
        when (values.size) {
            1 -> writer.logOneArg(str, values[0])
            2 -> writer.logTwoArgs(str, values[0], values[1])
            3 -> writer.logThreeArgs(str, values[0], values[1], values[2])
            else -> writer.logMessage(str)
        }

    }


    /**
     * On success the stored RecaptchaAction runs on the client. A zzbr failure is logged at info
     * level and becomes a successful task so the chain goes on; any other failure is passed on as
     * a failed task.
     */
    override fun then(task: Task<RecaptchaTasksClient>): Task<String> {
        if (task.isSuccessful) {
            return task.result.executeTask(target as RecaptchaAction)
        }
        val exception = task.exception
        Preconditions.checkNotNull(exception)
        if (exception is zzbr) {
            if (Log.isLoggable("RecaptchaHandler", Log.INFO)) {
                Log.i(
                    "RecaptchaHandler",
                    "Ignoring error related to fetching recaptcha config - " + exception.message
                )
            }
            return Tasks.forResult("")
        }
        return Tasks.forException(exception!!)
    }


    /**
     * Kind 10 writes 1 followed by one code per ConsentType in enum order, using UNSET's code for
     * absent types, so three types give a four-character string. Kind 15 appends the held
     * fragment; other kinds use the default text.
     */
    override fun toString(): String {
        return when (kind) {
            10 -> {
                val builder = StringBuilder("1")
                for (consentType in ConsentType.values()) {
                    val status = (target as EnumMap<ConsentType, ConsentSource>)[consentType] ?: ConsentSource.UNSET
                    builder.append(status.code)
                }
                builder.toString()
            }

            15 -> {
                val baseText = super.toString()
                val fragment = this.target as HostFragment?
                "$baseText{fragment=$fragment}"
            }

            else -> {
                super.toString()
            }
        }
    }


    companion object {

        /**
         * Inverse of the kind-10 toString: the text must start with 1 and be longer than the
         * number of types. The character at index i + 1 is matched to a ConsentSource code,
         * unmatched characters give UNSET and extra trailing characters are ignored; any other
         * text gives an empty kind-10 instance.
         */
        @JvmStatic
        fun fromString(key: String): Dispatcher {
            val keysEnumMap = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)

            return if (key.length > ConsentType.values().size && key[0] == '1') {
                ConsentType.values().forEachIndexed { index, item ->
                    keysEnumMap[item] = ConsentSource.values().find { status: ConsentSource -> status.code == key[index + 1] }
                        ?: ConsentSource.UNSET
                }
                Dispatcher(keysEnumMap)
            } else Dispatcher(10)
        }
    }
}
