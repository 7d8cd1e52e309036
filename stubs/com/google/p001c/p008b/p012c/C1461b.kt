// Stand-in for an obfuscated certificate library (outside library): basic constraints, handed on to bcprov.
package com.google.p001c.p008b.p012c

import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.x509.BasicConstraints

class C1461b(cA: Boolean) : ASN1Encodable by BasicConstraints(cA)
