/*
 * Process-wide image bytes and MIME type, volatile so that writes are seen across threads.
 */
package castdata

object CastImageStore {
    @Volatile var imageBytes: ByteArray? = null
    @Volatile var mimeType: String? = null
}
