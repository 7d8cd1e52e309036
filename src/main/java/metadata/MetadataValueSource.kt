/*
 * Gathers several small interface implementations into one class, with the type field fixed at
 * construction steering what read returns. The FlagConfig constructor fixes type 8 and the
 * StorageManager constructor fixes type 2. Neither value is among read's listed cases, so both of
 * those instances read through the else branch. The cache and resolver methods keep no state.
 */
package metadata

import android.media.MediaMetadataRetriever
import async.TaskQueue
import cachekeys.CacheKey
import com.google.android.gms.internal.measurement.zzmz
import com.google.android.gms.internal.measurement.zzod
import com.google.android.gms.internal.measurement.zzpa
import diskcache.DiskCache
import flags.FlagConfig
import flags.FlagReader
import jobs.Job
import jobs.Launcher
import lookup.Resolver
import media.ByteBufferDataSource
import media.RetrieverInitializer
import storage.StorageDefaults
import storage.StorageManager
import workers.NamedWorker
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap

/**
 * Shared implementation of several small interfaces; [type] selects the behaviour of [read].
 */
open class MetadataValueSource(@JvmField val type: Int) :
    DiskCache, Resolver, RetrieverInitializer, FlagReader, Launcher, Job {

    companion object {
        /**
         * Shared nullable slot that starts out null; nothing in this class assigns it.
         */
        @JvmField
        var instance: MetadataValueSource? = null
    }

    constructor(config: FlagConfig) : this(8)

    constructor(storageManager: StorageManager) : this(2) {
        val defaultName = StorageDefaults.DEFAULT_NAME
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    /**
     * Discards every entry, so nothing written here can be read back.
     */
    override fun put(key: CacheKey, value: TaskQueue) {}

    /**
     * Always returns null, so every lookup misses.
     */
    override fun get(key: CacheKey): File? = null

    override fun initialize(retriever: MediaMetadataRetriever, source: Any?) {
        // The source must be a ByteBuffer; any other value, including null, throws here before the
        // retriever is touched.
        val buffer = source as ByteBuffer
        retriever.setDataSource(ByteBufferDataSource(buffer))
    }

    /**
     * True only for instances of the IntersectingEdgeTreatment subclass.
     */
    open fun forcesIntersection(): Boolean = this is IntersectingEdgeTreatment

    // draws a straight edge of the given length
    open fun getEdgePath(length: Float, center: Float, interpolation: Float, path: EdgePath) {
        // Center and interpolation are ignored, so every call adds the same straight segment to
        // the given x.
        path.lineTo(length, 0.0f)
    }

    /**
     * Always returns null whatever the inputs.
     */
    override fun resolve(s: String, s1: String): String? = null

    // reads the measurement flag selected by type
    override fun read(): Any? {
        // Types 11 to 28 each map to one call, and 11, 12, 13 and 23 are converted to Int. Any
        // other type, including 2 and 8 from the secondary constructors, falls to the last call.
        return when (type) {
            11 -> zzmz.zzaj().toInt()
            12 -> zzmz.zzaf().toInt()
            13 -> zzmz.zzj().toInt()
            14 -> zzmz.zzb()
            15 -> zzmz.zzaa()
            16 -> zzmz.zzo()
            17 -> zzmz.zzu()
            18 -> zzmz.zzq()
            19 -> zzmz.zzai()
            20 -> zzpa.zzf()
            21 -> zzpa.zze()
            22 -> zzmz.zzd()
            23 -> zzmz.zzk().toInt()
            24 -> zzmz.zzw()
            25 -> zzmz.zzx()
            26 -> zzmz.zzap()
            27 -> zzod.zza()
            28 -> zzmz.zzaq()
            else -> zzmz.zzaw()
        }
    }

    override fun launch(name: String): Boolean {
        // Starts a new worker for every call and returns true at once, without waiting for the
        // worker's result.
        NamedWorker(name, 2).start()
        return true
    }
}
