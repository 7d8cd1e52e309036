/*
 * Declares the reading operations a byte source must supply; no implementation here.
 */
package reader

interface ByteReader {
    fun readUInt16(): Int
    fun readUnsignedByte(): Short
    fun skip(n: Long): Long
    fun readFully(byteCount: Int, bytes: ByteArray): Int
}
