package encoding

import java.io.ByteArrayOutputStream

// Unsigned byte order of the output follows the order of the written values.
class OrderedEncoder {
    private val out = ByteArrayOutputStream()

    fun writeLong(value: Long) = writeRaw(value xor Long.MIN_VALUE)

    fun writeDouble(value: Double) {
        val bits = value.toRawBits()
        writeRaw(if (bits < 0) bits.inv() else bits xor Long.MIN_VALUE)
    }

    fun writeString(value: String) = writeBytes(value.toByteArray(Charsets.UTF_8))

    // A 0 byte is escaped as 0 0xFF; the value ends with 0 1.
    fun writeBytes(value: ByteArray) {
        for (b in value) {
            out.write(b.toInt())
            if (b.toInt() == 0) out.write(0xFF)
        }
        out.write(0)
        out.write(1)
    }

    fun toByteArray(): ByteArray = out.toByteArray()

    private fun writeRaw(v: Long) {
        for (shift in 56 downTo 0 step 8) out.write((v ushr shift).toInt())
    }
}
