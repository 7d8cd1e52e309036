// Stand-in for an obfuscated certificate library (outside library): a key purpose, handed on to bcprov's KeyPurposeId.
package com.google.p001c.p008b.p012c

import org.bouncycastle.asn1.x509.KeyPurposeId

class C3313a private constructor(val purpose: KeyPurposeId) {
    companion object {
        // The remote connects to the TV as a TLS client.
        @JvmStatic fun f8756a() = C3313a(KeyPurposeId.id_kp_clientAuth)
    }
}
