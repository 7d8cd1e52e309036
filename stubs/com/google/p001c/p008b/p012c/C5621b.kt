// Stand-in for an obfuscated certificate library (outside library): an X.509 name, handed on to bcprov's X509Name.
package com.google.p001c.p008b.p012c

import org.bouncycastle.asn1.x509.X509Name

@Suppress("DEPRECATION")
class C5621b(dn: String) {
    val name = X509Name(dn)
}
