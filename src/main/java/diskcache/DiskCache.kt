/*
 * Stores a TaskQueue under a CacheKey and looks up a nullable File for a key.
 */
package diskcache

import async.TaskQueue
import cachekeys.CacheKey
import java.io.File

interface DiskCache {
    fun put(key: CacheKey, value: TaskQueue)
    fun get(key: CacheKey): File?
}
