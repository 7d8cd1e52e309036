// Stand-in for an obfuscated certificate library (outside library): authority key identifier, handed on to bcprov.
package com.google.p001c.p008b.p012c

import java.math.BigInteger
import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.x509.AuthorityKeyIdentifier

@Suppress("DEPRECATION")
class C1514a(spki: C1261a, issuer: C6613b, serial: BigInteger) : ASN1Encodable by AuthorityKeyIdentifier(spki.info, issuer.names, serial)
