// Stand-in for an obfuscated certificate library (outside library): a general name, handed on to bcprov's GeneralName.
package com.google.p001c.p008b.p012c

import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.x509.GeneralName

@Suppress("DEPRECATION")
class C8315b(val name: GeneralName) : ASN1Encodable by name {
    constructor(dn: C5621b) : this(GeneralName(dn.name))
    constructor(tag: Int, value: String) : this(GeneralName(tag, value))
}
