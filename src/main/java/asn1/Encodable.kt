/*
 * Anything that can be turned into a Primitive for encoding.
 */
package asn1

interface Encodable {
    fun toPrimitive(): Primitive
}
