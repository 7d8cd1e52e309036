/*
 * Serves a ByteBuffer's bytes as a MediaDataSource, reading through a duplicate so the shared
 * buffer's position is never moved.
 */
package media

import android.media.MediaDataSource
import java.nio.ByteBuffer

class ByteBufferDataSource(private val buffer: ByteBuffer) : MediaDataSource() {
    override fun readAt(position: Long, buffer: ByteArray, offset: Int, size: Int): Int {
        if (position >= this.buffer.limit()) return -1
        val view = this.buffer.duplicate().apply { position(position.toInt()) }
        // Near the end, fewer bytes come back: limit 10, position 8 and size 4 copy 2 bytes.
        val count = minOf(size, view.remaining())
        view.get(buffer, offset, count)
        return count
    }

    override fun getSize() = buffer.limit().toLong()

    override fun close() {}
}
