/*
 * Groups unrelated static helpers in the companion of an abstract class whose subclasses must
 * supply member bookkeeping and a suspendable process call. The largest helper turns a stored
 * value into a flat stream of type labels and payloads, recursing into arrays and maps so nested
 * values keep their order. Other helpers narrow and widen short and byte arrays of one to three
 * dimensions and compare short arrays, turn display names into app keys and tag views with them,
 * format and gate log lines, and build a self-signed certificate from a key pair. The only shared
 * mutable state is the audio controller held in instance, which getInstance creates once under a
 * lock.
 */
package app.firestore.util

import appcore.AppInstance
import asn1.EncodedReader
import asn1.EncodedSequence
import audio.AudioController
import audioconfig.AudioConfig
import builders.CollectionBuilder
import certs.CertificateBuildException
import checks.DeclarationChecks
import encoding.OrderedEncoder
import enums.Ordinals
import jobstate.FailedState
import jobstate.JobStates
import known.KnownIds
import labels.EnumLabels
import logging.Logger
import lookup.KindFilter
import lookup.MemberLookup
import lookup.NameFilters
import meta.DeclarationInfo
import meta.MemberInfo
import model.Paths
import model.Values
import naming.DeclarationNames
import oids.CertExtensions
import scopes.ScopedCoroutine
import settings.SettingsStore
import shared.SharedStore
import uris.StorageUris
import values.StoredValue
import versions.VersionNumbers
import android.content.Context
import android.media.AudioManager
import android.os.StrictMode
import android.text.InputType
import android.util.Log
import android.view.View
import android.widget.EditText
import com.google.android.gms.internal.ads.zzbwj
import com.google.p001c.p008b.p012c.C1261a
import com.google.p001c.p008b.p012c.C1273
import com.google.p001c.p008b.p012c.C1335b
import com.google.p001c.p008b.p012c.C1461b
import com.google.p001c.p008b.p012c.C1514a
import com.google.p001c.p008b.p012c.C3313a
import com.google.p001c.p008b.p012c.C5621b
import com.google.p001c.p008b.p012c.C6613b
import com.google.p001c.p008b.p012c.C8315b
import com.google.p001c.p008b.p012c.F1113b
import com.google.p001c.p021c.C2522a
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.security.InvalidKeyException
import java.security.KeyPair
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SignatureException
import java.security.cert.X509Certificate
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Abstract base whose instance methods are left to subclasses, except addMembers, which has a
 * default body; every concrete helper lives in the companion and needs no instance.
 */
abstract class AppHelpers {

    /**
     * Suspendable entry point left to subclasses; the result is untyped and the callback receives
     * and returns untyped values, so callers must know what a given subclass returns.
     */
    abstract suspend fun process(
        context: Context,
        key: String,
        callback: (Any?) -> Any?
    ): Any?

    abstract fun replaceMember(
        oldMember: MemberInfo,
        newMember: MemberInfo
    )

    /**
     * Paired with replaceMember and addMembers so a subclass can keep its own member list in step
     * with getMembers.
     */
    abstract fun removeMember(member: MemberInfo)

    /**
     * Default behaviour only forwards the source collection to the member's setOverridden;
     * subclasses may override to also record the member.
     */
    open fun addMembers(member: MemberInfo, source: Collection<*>) {
        member.setOverridden(source)
    }

    /**
     * Both getters return raw ArrayLists, so callers must cast the elements themselves.
     */
    abstract fun getEntries(): java.util.ArrayList<*>

    abstract fun getMembers(): java.util.ArrayList<*>

    companion object {
        // Shared audio controller, null until getInstance is first called with a non-null context;
        // being a public var, it can also be set or cleared directly, outside that method's lock.
        @JvmStatic
        var instance: AudioController? = null

        // True only when both checks pass; if the qualified id is null, the safe call yields null
        // and the test becomes whether KnownIds.ids contains null.
        @JvmStatic
        fun isAllowed(declaration: DeclarationInfo): Boolean {
            return DeclarationChecks.isValueClass(declaration) &&
                DeclarationNames.qualifiedIdOf(declaration)?.key() in KnownIds.ids
        }

        // Returns an immutable list of exactly one element; a null item gives a one-element list
        // holding null, not an empty list.
        @JvmStatic
        fun wrapInList(item: Any?): List<Any?> {
            return Collections.singletonList(item)
        }

        // Expects a count followed by that many ints, all big-endian; a count of 0 or below gives
        // an empty range and so an empty array, and a stream ending early throws EOFException. The
        // wrapping DataInputStream is not closed, so the caller keeps ownership of the stream.
        @JvmStatic
        fun readIntArray(inputStream: InputStream): VersionNumbers {
            val dataStream = DataInputStream(inputStream)
            val values = (1..dataStream.readInt()).map { dataStream.readInt() }.toIntArray()
            return VersionNumbers(*values)
        }

        // Runs the block at once on the calling thread, catching any throwable and turning it into
        // a FailedState so it goes through the same completion path as a normal result.
        @JvmStatic
        fun startUndispatched(coroutine: ScopedCoroutine, receiver: ScopedCoroutine, block: (Any?, Any?) -> Any?): Any? {
            val result: Any? = try {
                block.invoke(receiver, coroutine)
            } catch (e: Throwable) {
                FailedState(e, false)
            }
            // A suspended block has not finished, so the coroutine must not be completed yet; the
            // marker is passed up unchanged.
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            // If completion still has to wait for children, the caller is told to suspend; a
            // failed state rethrows its cause, and any other state is unboxed into the plain
            // result.
            val state = coroutine.completeOnce(result)
            if (state === JobStates.WAITING_CHILDREN) {
                return COROUTINE_SUSPENDED
            }
            if (state is FailedState) {
                throw state.cause
            }
            return JobStates.unbox(state)
        }

        @JvmStatic
        fun logVerbose(originalMessage: String, reason: String, vararg message: Any?) {
            logAtLevel(0, originalMessage, reason, *message)
        }

        // Writes a type label, then the payload; strings, byte arrays, arrays and ordinary maps
        // end with a trailing 2. Integers and doubles share label 15 and both write a double, so
        // integer 3 and double 3.0 produce the same bytes.
        @JvmStatic
        fun encodeValue(data: StoredValue, encoder: OrderedEncoder) {
            when (Ordinals.ordinal(data.valueType())) {
                0 -> encoder.writeLong(5)
                1 -> {
                    encoder.writeLong(10)
                    // A boolean becomes a long: true writes 10 then 1, false writes 10 then 0.
                    encoder.writeLong(if (data.booleanValue()) 1L else 0L)
                }
                2 -> {
                    encoder.writeLong(15)
                    encoder.writeDouble(data.integerValue().toDouble())
                }
                3 -> {
                    val value = data.doubleValue()
                    when {
                        // NaN writes only label 13 with no payload, so every NaN encodes the same.
                        value.isNaN() -> encoder.writeLong(13)
                        // This comparison is numeric, so it is true for both 0.0 and -0.0, and
                        // both zeros encode as 15 followed by 0.0.
                        value == -0.0 -> {
                            encoder.writeLong(15)
                            encoder.writeDouble(0.0)
                        }
                        else -> {
                            encoder.writeLong(15)
                            encoder.writeDouble(value)
                        }
                    }
                }
                4 -> {
                    val value = data.timestampValue()
                    encoder.writeLong(20)
                    // Seconds are written before nanos, so two timestamps compare by seconds first
                    // and by nanos only when seconds match.
                    encoder.writeLong(value.seconds)
                    encoder.writeLong(value.nanos.toLong())
                }
                5 -> {
                    val value = data.stringValue()
                    encoder.writeLong(25)
                    encoder.writeString(value)
                    encoder.writeLong(2L)
                }
                6 -> {
                    encoder.writeLong(30)
                    encoder.writeBytes(data.bytesValue())
                    encoder.writeLong(2L)
                }
                7 -> {
                    val value = data.referenceValue()
                    encoder.writeLong(37)
                    val path = Paths.parse(value)
                    val size = path.segments.size
                    // segments before index 5 are not encoded
                    for (i in 5 until size) {
                        val segment = path.segmentAt(i)
                        encoder.writeLong(60)
                        encoder.writeString(segment)
                    }
                }
                8 -> {
                    val value = data.geoPointValue()
                    encoder.writeLong(45)
                    encoder.writeDouble(value.latitude())
                    encoder.writeDouble(value.longitude())
                }
                9 -> {
                    val value = data.arrayValue()
                    encoder.writeLong(50)
                    // Elements are encoded recursively in list order, and the closing 2 separates
                    // the array from whatever value follows it.
                    for (element in value.valuesList) encodeValue(element, encoder)
                    encoder.writeLong(2L)
                }
                10 -> {
                    val value = data.mapValue().fields()["__type__"]
                    // A map whose type field equals the maximum-value marker becomes the single
                    // long Int.MAX_VALUE with none of its fields; any other map writes 55, then
                    // each key as label 25 plus the key text followed by its encoded value, in the
                    // map's iteration order.
                    if (Values.MAX_VALUE_TYPE == value) {
                        encoder.writeLong(Int.MAX_VALUE.toLong())
                    } else {
                        val mapValue = data.mapValue()
                        encoder.writeLong(55)
                        for ((key, element) in mapValue.fields()) {
                            encoder.writeLong(25)
                            encoder.writeString(key)
                            encodeValue(element, encoder)
                        }
                        encoder.writeLong(2L)
                    }
                }
                else -> throw IllegalArgumentException(
                    StringBuilder().apply {
                        append("unknown index value type ")
                        append(EnumLabels.valueTypeLabel(data.valueType()))
                    }.toString()
                )
            }
        }

        // Runs the callable with disk reads and writes allowed on the current thread and restores
        // the earlier policy in the finally block, even when the call throws.
        @JvmStatic
        fun runWithLaxStrictMode(context: Context, callMe: Callable<*>): Any? {
            try {
                val originalPolicy = StrictMode.getThreadPolicy()
                try {
                    val lax = StrictMode.ThreadPolicy.Builder(originalPolicy)
                        .permitDiskReads()
                        .permitDiskWrites()
                        .build()
                    StrictMode.setThreadPolicy(lax)
                    return callMe.call()
                } finally {
                    StrictMode.setThreadPolicy(originalPolicy)
                }
            } catch (e: Throwable) {
                Logger.error("Unexpected exception.", e)
                zzbwj.zza(context).zzh(e, "StrictModeUtil.runWithLaxStrictMode")
                return null
            }
        }

        // Builds a tag from the index and an underscore: index 4 with a key from the fixed list
        // gives "4_3", a null key gives "4_-1", and any other key leaves just "4_".
        @JvmStatic
        fun setCellTag(cell: View, index: Int, packageName: String?) {
            val cellTag = index.toString() + "_"
            val thirdElement: String = when (packageName) {
                "app_twitch",
                "app_spotify",
                "app_movies",
                "app_hulu",
                "app_appletv",
                "app_youtube",
                "app_disney+",
                "app_netflix",
                "app_disneyplus",
                "app_facebookwatch",
                "app_youtubemusic",
                "app_mediaplayer",
                "app_primevideo",
                "app_plex" -> "3"
                null -> "-1"
                else -> "unknown"
            }
            // Keys outside the list and not null get no suffix at all.
            if (thirdElement == "unknown") {
                cell.tag = cellTag
                return
            }
            return cell.setTag(cellTag + thirdElement)
        }

        @JvmStatic
        fun markComplete(childToDispose: CollectionBuilder): CollectionBuilder {
            if (childToDispose.owner != null) throw IllegalStateException()
            childToDispose.compact()
            childToDispose.completed = true // mark as completed
            return if (childToDispose.size <= 0) CollectionBuilder.EMPTY else childToDispose
        }

        @JvmStatic
        fun toAppKey(name: String): String {
            // Hyphens, spaces and underscores are removed and the text lowercased with the root
            // locale, so the result does not depend on the device language; plus signs survive and
            // are handled only by the explicit aliases below.
            var key = name
            key = key.replace("-", "")
            key = key.replace(" ", "")
            key = key.replace("_", "")
            key = key.lowercase(Locale.ROOT)
            // Maps known alias spellings to one key each, for example "internet browser" becomes
            // "internetbrowser" and then "browser".
            when (key) {
                "tv+" -> {
                    key = "tvplus"
                }
                "internet", "internetbrowser", "tclbrowser" -> {
                    key = "browser"
                }
                "sonyselect" -> {
                    key = "sony"
                }
                "disney+" -> {
                    key = "disneyplus"
                }
                "tf1+" -> {
                    key = "tf1"
                }
                "amazonprime", "amazonprimevideo", "amazon", "prime" -> {
                    key = "primevideo"
                }
                "hbonow" -> {
                    key = "hbomax"
                }
                "paramount+" -> {
                    key = "paramountplus"
                }
                "movistarplus+" -> {
                    key = "movistarplus"
                }
            }
            // Runs after the aliases, and the first match in this order wins: "Live TV Recordings"
            // becomes "livetvrecordings", which contains "record" and so gives "app_record" rather
            // than "app_livetv".
            key = when {
                key.contains("record") -> "record"
                key.contains("timer") -> "timer"
                key.contains("livetv") -> "livetv"
                key.contains("spotify") -> "spotify"
                key.contains("privacy") -> "privacy"
                else -> key
            }
            // The "app_" prefix matches the form of the keys setCellTag checks for.
            return "app_$key"
        }

        @JvmStatic
        fun shortsToBytes(vector: ShortArray): ByteArray {
            val byteVector = ByteArray(vector.size)
            for (j in vector.indices) byteVector[j] = vector[j].toByte()
            return byteVector
        }

        @JvmStatic
        fun bytesToShorts(vector: ByteArray): ShortArray {
            val shortVector = ShortArray(vector.size)
            // Masking with 0xFF reads each byte as unsigned, giving 0 to 255 instead of -128 to
            // 127.
            for (j in vector.indices) shortVector[j] = (vector[j].toInt() and 0xFF).toShort()
            return shortVector
        }

        @JvmStatic
        fun shortMatrixToBytes(matrix: Array<ShortArray>): Array<ByteArray> {
            // Width is taken from row 0, so the matrix must be non-empty and no row may be shorter
            // than row 0; longer rows are cut to that width.
            val columns = matrix[0].size
            val byteMatrix = Array(matrix.size) { ByteArray(columns) }
            for (i in matrix.indices) {
                for (j in matrix[0].indices) {
                    byteMatrix[i][j] = matrix[i][j].toByte()
                }
            }
            return byteMatrix
        }

        @JvmStatic
        fun bytesMatrixToShorts(matrix: Array<ByteArray>): Array<ShortArray> {
            // Same shape rule as shortMatrixToBytes: non-empty, with every row at least as long as
            // row 0.
            val columns = matrix[0].size
            val shortMatrix = Array(matrix.size) { ShortArray(columns) }
            for (i in matrix.indices) {
                for (j in matrix[0].indices) {
                    shortMatrix[i][j] = (matrix[i][j].toInt() and 0xFF).toShort()
                }
            }
            return shortMatrix
        }

        @JvmStatic
        fun shortCubeToBytes(cube: Array<Array<ShortArray>>): Array<Array<ByteArray>> {
            // Row and column counts come from the first plane and its first row, so the cube must
            // be non-empty and no inner array may be shorter than those first ones.
            val rows = cube[0].size
            val columns = cube[0][0].size
            val byteTensor = Array(cube.size) { Array(rows) { ByteArray(columns) } }
            for (i in cube.indices) {
                for (j in cube[0].indices) {
                    for (k in cube[0][0].indices) {
                        byteTensor[i][j][k] = cube[i][j][k].toByte()
                    }
                }
            }
            return byteTensor
        }

        @JvmStatic
        fun bytesCubeToShorts(tensor: Array<Array<ByteArray>>): Array<Array<ShortArray>> {
            // Same shape rule as the cube narrowing above, with the same unsigned masking as
            // bytesToShorts.
            val rows = tensor[0].size
            val columns = tensor[0][0].size
            val shortTensor = Array(tensor.size) { Array(rows) { ShortArray(columns) } }
            for (i in tensor.indices) {
                for (j in tensor[0].indices) {
                    for (k in tensor[0][0].indices) {
                        shortTensor[i][j][k] = (tensor[i][j][k].toInt() and 0xFF).toShort()
                    }
                }
            }
            return shortTensor
        }

        @JvmStatic
        fun logWarning(originalMessage: String, reason: String, vararg message: Any?) {
            logAtLevel(1, originalMessage, reason, *message)
        }

        @JvmStatic
        fun logAtLevel(level: Int, originalMessage: String, reason: String, vararg message: Any?) {
            // Levels whose ordinal is below 1 return before any formatting, so their arguments are
            // never used.
            if (Ordinals.ordinal(level) < 1) return
            // The message is formatted with the arguments before the level is checked again, so a
            // format string that does not match its arguments throws even for the level that would
            // throw anyway.
            val msg = ("(25.0.0) [" + originalMessage + "]: ") + String.format(reason, *message)
            when (Ordinals.ordinal(level)) {
                0 -> Log.i("Firestore", msg)
                1 -> Log.w("Firestore", msg)
                2 -> throw IllegalStateException("Trying to log something on level NONE")
            }
        }

        // Synchronized so that two callers cannot both see instance as null and create two
        // controllers.
        @JvmStatic
        @Synchronized
        fun getInstance(applicationContext: Context?): AudioController? {
            // Once a controller exists, later contexts are ignored; a null context with no
            // controller yet returns null without creating one.
            if (instance == null && applicationContext != null) {
                val config = AudioConfig()
                config.audioManager = applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                config.maxVolume = 100
                instance = AudioController(config)
            }
            return instance
        }

        // Arrays of different length are unequal at once; otherwise every element is compared,
        // with no early exit on the first mismatch.
        @JvmStatic
        fun shortArraysEqual(a: ShortArray, b: ShortArray): Boolean {
            if (a.size != b.size) {
                return false
            }
            var equal = true
            for (i in a.indices.reversed()) {
                equal = equal and (a[i] == b[i])
            }
            return equal
        }

        // Rows are compared pairwise with shortArraysEqual, so rows of different length at the
        // same index make the result false.
        @JvmStatic
        fun shortMatricesEqual(a: Array<ShortArray>, b: Array<ShortArray>): Boolean {
            if (a.size != b.size) {
                return false
            }
            var equal = true
            for (i in a.indices.reversed()) {
                equal = equal and AppHelpers.shortArraysEqual(a[i], b[i])
            }
            return equal
        }

        @JvmStatic
        @Throws(CertificateBuildException::class, InvalidKeyException::class, NoSuchAlgorithmException::class, SignatureException::class)
        fun createSelfSignedCertificate(keypair: KeyPair, subjectDN: String): X509Certificate? {
            // Only year, month and day are set, so the hour, minute and second of both validity
            // bounds keep the values they had when the calendar was created.
            val calendar = Calendar.getInstance()
            // start date
            calendar.set(2009, 0, 1)
            val notBefore = Date(calendar.timeInMillis)
            // expire date
            calendar.set(2099, 0, 1)
            val notAfter = Date(calendar.timeInMillis)
            // The serial number is the current time in milliseconds, so two certificates made in
            // the same millisecond share a serial.
            val serialNumber = BigInteger.valueOf(Math.abs(System.currentTimeMillis()))
            val generator = C2522a()
            // The same principal is passed to two generator calls and later used to build the
            // issuer name, which is what makes the certificate self-signed.
            val principal = C5621b(subjectDN)
            generator.f1256a(serialNumber)
            generator.f0317b(principal)
            generator.f90516a(principal)
            generator.f4125a(notBefore)
            generator.f1171c(notAfter)
            generator.f6176a(keypair.public)
            generator.f6556b("SHA256WithRSAEncryption")
            generator.f1015b(CertExtensions.BASIC_CONSTRAINTS, true, C1461b(false))
            generator.f1015b(CertExtensions.KEY_USAGE, true, F1113b(164))
            generator.f1015b(CertExtensions.EXTENDED_KEY_USAGE, true, C1273(C3313a.f8756a()))
            val key = keypair.public
            val issuerName = C8315b(principal)
            val publicKeyInfo = try {
                C1261a(EncodedReader(key.encoded).readObject() as EncodedSequence?)
            } catch (e: IOException) {
                throw RuntimeException("Error encoding public key")
            }
            // The authority key identifier is built from this certificate's own public key info,
            // issuer name and serial number, since subject and issuer are the same.
            val authorityKeyId = C1514a(publicKeyInfo, C6613b(issuerName), serialNumber)
            // Authority Key Identifier Extension
            generator.f1015b(CertExtensions.AUTHORITY_KEY_ID, true, authorityKeyId)
            // The subject key identifier is the SHA-1 digest of data taken from the encoded public
            // key info; a missing SHA-1 provider becomes an unchecked exception.
            val subjectKeyInfo = C1261a.f1050a(keypair.public.encoded)
            val sha1 = try {
                MessageDigest.getInstance("SHA-1")
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException("Could not get SHA-1 digest instance")
            }
            // Subject Key Identifier Extension
            generator.f1015b(CertExtensions.SUBJECT_KEY_ID, true,
                C1335b(sha1.digest(subjectKeyInfo.f6552d().f6156a())))
            // Subject Alternative Name Extension
            generator.f1015b(CertExtensions.SUBJECT_ALT_NAME, false,
                C6613b(C8315b(1, "android-tv-remote-support@google.com")))
            // The private key of the same pair goes to the generator's last call, and its result
            // is returned.
            return generator.f8211b(keypair.private)
        }

        @JvmStatic
        fun collectAll(lookup: MemberLookup, predicate: KindFilter, flags: Int): Collection<*> {
            var filter: KindFilter = predicate
            // When bit 0 of flags is set, predicate is ignored and every kind is collected.
            if ((flags and 1) != 0)
                filter = KindFilter.ALL
            return lookup.collect(filter, NameFilters.ANY)
        }

        // Both accessors only read the value held by each class's instance, with no setup of their
        // own.
        @JvmStatic
        fun getSharedInstance(): SharedStore {
            return SharedStore.instance.value
        }

        @JvmStatic
        fun getDefaultSettings(): SettingsStore {
            return SettingsStore.instance.value
        }

        // Requires a live default app; with no bucket configured, null is passed instead of a
        // bucket URI.
        @JvmStatic
        fun getStorageInstance(): com.google.firebase.storage.d {
            val firstApp = AppInstance.defaultInstance()
            firstApp.ensureAlive()
            val options = firstApp.options
            val storageBucket = options.storageBucket
            return if (storageBucket == null) {
                com.google.firebase.storage.d.a(firstApp, null)
            } else {
                try {
                    firstApp.ensureAlive()
                    // The bucket name is wrapped as a gs URI before parsing; a parse failure is
                    // logged with the bucket name and rethrown as IllegalArgumentException without
                    // the original cause.
                    com.google.firebase.storage.d.a(firstApp, StorageUris.parse("gs://${options.storageBucket}"))
                } catch (e: UnsupportedEncodingException) {
                    Log.e("FirebaseStorage", "Unable to parse bucket:$storageBucket", e)
                    throw IllegalArgumentException("The storage Uri could not be parsed.")
                }
            }
        }

        @JvmStatic
        fun hasInputType(editText: EditText): Boolean {
            return editText.inputType != InputType.TYPE_NULL
        }

    }
}
