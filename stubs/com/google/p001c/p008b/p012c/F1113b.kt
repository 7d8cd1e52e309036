// Stand-in for an obfuscated certificate library (outside library): key usage bits, handed on to bcprov.
package com.google.p001c.p008b.p012c

import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.x509.KeyUsage

class F1113b(bits: Int) : ASN1Encodable by KeyUsage(bits)
