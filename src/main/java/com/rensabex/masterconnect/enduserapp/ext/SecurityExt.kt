/*
 * Parses X.509 certificate bytes with a BouncyCastle provider that is created on first use.
 */
package com.rensabex.masterconnect.enduserapp.ext

import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import org.bouncycastle.jce.provider.BouncyCastleProvider

/**
 * Kotlin's default lazy is synchronized, so the property is set and the provider built at most
 * once, even across threads.
 */
val bouncyCastleProvider = lazy {
    System.setProperty("org.bouncycastle.ec.disable_mqv", "true")
    BouncyCastleProvider()
}

fun parseCertificate(x: ByteArray): X509Certificate {
    val cert = ByteArrayInputStream(x)
    val factory = CertificateFactory.getInstance("X.509", bouncyCastleProvider.value)

    // Bytes that are not a valid certificate make generateCertificate throw a
    // CertificateException.
    return factory.generateCertificate(cert) as X509Certificate
}
