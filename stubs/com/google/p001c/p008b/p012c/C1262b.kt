// Stand-in for an obfuscated certificate library (outside library): a bit string, handed on to bcprov's ASN1BitString.
package com.google.p001c.p008b.p012c

import org.bouncycastle.asn1.ASN1BitString

class C1262b(private val bits: ASN1BitString) {
    fun f6156a(): ByteArray = bits.bytes
}
