/*
 * Open PayloadHolder over an output stream and a kind, adding nothing itself.
 */
package asn1

import app.bridge.PayloadHolder
import java.io.OutputStream

open class EncodingWriter(out: OutputStream, kind: Int) : PayloadHolder(out, kind)
