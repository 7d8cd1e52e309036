package asn1

import app.bridge.PayloadHolder

// encoded: the whole DER object (tag, length, content); headerSize: the bytes before the content.
class EncodedSequence(val encoded: ByteArray, private val headerSize: Int) : Primitive() {
    override fun encodeTo(out: PayloadHolder) = out.writeTaggedBytes(0x30, encoded.copyOfRange(headerSize, encoded.size))
}
