// Stand-in for an obfuscated certificate library (outside library): extended key usage, handed on to bcprov.
package com.google.p001c.p008b.p012c

import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.x509.ExtendedKeyUsage

class C1273(purpose: C3313a) : ASN1Encodable by ExtendedKeyUsage(purpose.purpose)
