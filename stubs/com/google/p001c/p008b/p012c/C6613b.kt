// Stand-in for an obfuscated certificate library (outside library): general names, handed on to bcprov's GeneralNames.
package com.google.p001c.p008b.p012c

import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.x509.GeneralNames

class C6613b private constructor(val names: GeneralNames) : ASN1Encodable by names {
    constructor(name: C8315b) : this(GeneralNames(name.name))
}
