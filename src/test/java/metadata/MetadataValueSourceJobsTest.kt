/*
 * Checks four jobs of MetadataValueSource, built from a type number: read() returns the per-type
 * value the listed zzmz calls give; initialize() hands a MediaMetadataRetriever a MediaDataSource
 * over a ByteBuffer; getEdgePath() draws a straight edge; launch() starts a named HandlerThread.
 */
package metadata

import android.graphics.RectF
import android.media.MediaDataSource
import android.media.MediaMetadataRetriever
import com.google.android.gms.internal.measurement.zzmz
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.ByteBuffer
import android.os.HandlerThread

@RunWith(RobolectricTestRunner::class)
class MetadataValueSourceJobsTest {
    @Test fun readsFlagByType() {
        val flags = mapOf(11 to zzmz.zzaj().toInt(), 12 to zzmz.zzaf().toInt(), 13 to zzmz.zzj().toInt(), 22 to zzmz.zzd(),
            23 to zzmz.zzk().toInt(), 26 to zzmz.zzap())
        // The message carries the type, so a failure names which one.
        for ((type, value) in flags) assertEquals("type $type", value, MetadataValueSource(type).read())
    }

    @Test fun retrieverReadsFromByteBuffer() {
        // Position 3 shows that reads use absolute offsets and leave the buffer's position as it
        // is.
        val buffer = ByteBuffer.wrap(byteArrayOf(1, 2, 3, 4, 5)).apply { position(3) }
        lateinit var source: MediaDataSource
        // Overrides setDataSource to capture the source instead of parsing media.
        val retriever = object : MediaMetadataRetriever() { override fun setDataSource(s: MediaDataSource) { source = s } }
        MetadataValueSource(2).initialize(retriever, buffer)
        assertThrows(ClassCastException::class.java) { MetadataValueSource(2).initialize(retriever, "x") }
        val out = ByteArray(4)
        // Offset 3 has only bytes 4 and 5 left, written from out[1], so 2 is returned; offset 5 is
        // the end, giving -1, and size counts all 5 bytes.
        assertEquals(2, source.readAt(3, out, 1, 4))
        assertArrayEquals(byteArrayOf(0, 4, 5, 0), out)
        assertEquals(-1, source.readAt(5, out, 0, 1))
        assertEquals(5L, source.size)
        assertEquals(3, buffer.position())
    }

    @Test fun edgeTreatmentDrawsStraightEdge() {
        assertFalse(MetadataValueSource(2).forcesIntersection())
        assertTrue(IntersectingEdgeTreatment().forcesIntersection())
        val edge = EdgePath()
        MetadataValueSource(2).getEdgePath(40f, 20f, 0f, edge)
        val bounds = RectF().also { edge.path.computeBounds(it, true) }
        // A 40-long edge lies along y = 0.
        assertEquals(RectF(0f, 0f, 40f, 0f), bounds)
    }

    @Test fun launchStartsNamedWorker() {
        assertTrue(MetadataValueSource(2).launch("ph-worker"))
        // single() fails unless exactly one thread has that name; quit() stops it after the check.
        val worker = Thread.getAllStackTraces().keys.single { it.name == "ph-worker" } as HandlerThread
        assertTrue(worker.isAlive)
        worker.quit()
    }
}
