// Stand-in for an obfuscated certificate library (outside library): an X.509 v3 generator, handed on to bcprov.
package com.google.p001c.p021c

import certs.CertificateBuildException
import com.google.p001c.p008b.p012c.C5621b
import java.math.BigInteger
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Security
import java.security.cert.CertificateEncodingException
import java.security.cert.X509Certificate
import java.util.Date
import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.x509.X509V3CertificateGenerator

@Suppress("DEPRECATION")
class C2522a {
    private val generator = X509V3CertificateGenerator()

    fun f1256a(serial: BigInteger) = generator.setSerialNumber(serial)
    fun f0317b(name: C5621b) = generator.setIssuerDN(name.name)
    fun f90516a(name: C5621b) = generator.setSubjectDN(name.name)
    fun f4125a(date: Date) = generator.setNotBefore(date)
    fun f1171c(date: Date) = generator.setNotAfter(date)
    fun f6176a(key: PublicKey) = generator.setPublicKey(key)
    fun f6556b(algorithm: String) = generator.setSignatureAlgorithm(algorithm)
    fun f1015b(oid: String, critical: Boolean, value: ASN1Encodable) = generator.addExtension(oid, critical, value)

    fun f8211b(key: PrivateKey): X509Certificate? {
        if (Security.getProvider("BC") == null) Security.addProvider(BouncyCastleProvider())
        return try {
            generator.generate(key, "BC")
        } catch (e: CertificateEncodingException) {
            throw CertificateBuildException(e.message, e)
        }
    }
}
