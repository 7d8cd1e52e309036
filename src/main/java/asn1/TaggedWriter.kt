/*
 * EncodingWriter with a mutable enabled flag, false at construction.
 */
package asn1

import java.io.OutputStream

class TaggedWriter(out: OutputStream, kind: Int) : EncodingWriter(out, kind) {
    @JvmField var enabled = false
}
