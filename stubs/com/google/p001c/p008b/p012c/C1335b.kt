// Stand-in for an obfuscated certificate library (outside library): subject key identifier, handed on to bcprov.
package com.google.p001c.p008b.p012c

import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.x509.SubjectKeyIdentifier

class C1335b(keyId: ByteArray) : ASN1Encodable by SubjectKeyIdentifier(keyId)
