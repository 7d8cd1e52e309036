/*
 * Reads consecutive DER objects from a byte array, keeping its offset in pos between calls. Each
 * result holds a copy of the whole object and the size of its header.
 */
package asn1

import java.io.EOFException
import java.io.IOException

class EncodedReader(private val bytes: ByteArray) {
    private var pos = 0

    // Reads the next DER object; null at the end of the input. Only SEQUENCE (0x30) is understood.
    @Throws(IOException::class)
    fun readObject(): Primitive? {
        if (pos >= bytes.size) return null
        val start = pos
        val tag = next()
        var length = next()
        // In the long form, the low 7 bits give the number of length bytes: 30 82 01 00 gives
        // length 256 and a 4-byte header.
        if (length and 0x80 != 0) {
            val count = length and 0x7F
            if (count == 0 || count > 3) throw IOException("Unsupported DER length form")
            length = 0
            repeat(count) { length = (length shl 8) or next() }
        }
        val header = pos - start
        // A declared length beyond the remaining input throws before pos moves.
        if (length > bytes.size - pos) throw EOFException("DER object longer than its input")
        pos += length
        // pos has already passed the object here, so a later call starts at the next one.
        if (tag != 0x30) throw IOException("Unsupported DER tag $tag")
        return EncodedSequence(bytes.copyOfRange(start, pos), header)
    }

    /**
     * Masks to 0..255, since Kotlin bytes are signed.
     */
    private fun next() = if (pos < bytes.size) bytes[pos++].toInt() and 0xFF else throw EOFException("Truncated DER object")
}
