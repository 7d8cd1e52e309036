/*
 * Encodable that is its own primitive and writes itself to a PayloadHolder.
 */
package asn1

import app.bridge.PayloadHolder
import java.io.IOException

abstract class Primitive : Encodable {
    override fun toPrimitive() = this

    @Throws(IOException::class)
    abstract fun encodeTo(out: PayloadHolder)
}
