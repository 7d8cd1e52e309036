/*
 * Pairs a FileStore with its own single-thread executor, so submitted tasks run one at a time, in
 * order.
 */
package crash

import persistence.FileStore
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CrashController(@JvmField val store: FileStore) {
    @JvmField val backgroundWorker: ExecutorService = Executors.newSingleThreadExecutor()
}
