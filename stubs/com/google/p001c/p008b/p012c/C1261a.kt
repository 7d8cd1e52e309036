// Stand-in for an obfuscated certificate library (outside library): public key info, handed on to bcprov's SubjectPublicKeyInfo.
package com.google.p001c.p008b.p012c

import asn1.EncodedSequence
import java.io.IOException
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo

class C1261a private constructor(val info: SubjectPublicKeyInfo) {
    constructor(seq: EncodedSequence?) : this(SubjectPublicKeyInfo.getInstance((seq ?: throw IOException("No public key info")).encoded))

    fun f6552d() = C1262b(info.publicKeyData)

    companion object {
        @JvmStatic fun f1050a(encoded: ByteArray) = C1261a(SubjectPublicKeyInfo.getInstance(encoded))
    }
}
