/*
 * Issues EC certificates: the extension makes a fresh key pair and a certificate over its public
 * key, signed by the new private key or by a given issuer's. Passing one call's result as the next
 * call's signedBy builds a chain down from a self-signed root.
 */
package security

import app.device.SigningInfo
import keys.EcKeyProvider
import org.bouncycastle.asn1.x500.X500NameBuilder
import org.bouncycastle.asn1.x500.style.BCStyle
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import java.math.BigInteger
import java.util.Date

/** The SDK's security settings, handed to the signing service and the security bindings. */
class Security {
    companion object {
        /**
         * Makes a new key pair and its X.509 certificate: subject CN=[commonName], O=[organization]
         * and, when given, OU=[organizationalUnit]; valid from now until [notAfter]. The certificate
         * is signed with SHA256withECDSA by [signedBy] (its subject becomes the issuer), or by the new
         * key itself when [signedBy] is null.
         */
        fun EcKeyProvider.createSigningInfo(
            commonName: String,
            organization: String?,
            organizationalUnit: String? = null,
            notAfter: Date,
            serialNumber: BigInteger,
            signedBy: SigningInfo? = null
        ): SigningInfo {
            val keyPair = generateKeyPair()
            // RDNs appear in the order added, CN first; a null organization or unit is left out
            // rather than written empty.
            val subject = X500NameBuilder(BCStyle.INSTANCE).apply {
                addRDN(BCStyle.CN, commonName)
                if (organization != null) addRDN(BCStyle.O, organization)
                if (organizationalUnit != null) addRDN(BCStyle.OU, organizationalUnit)
            }.build()
            val builder = if (signedBy == null) {
                // Self-signed: the subject is also the issuer.
                JcaX509v3CertificateBuilder(subject, serialNumber, Date(), notAfter, subject, keyPair.public)
            } else {
                // This overload takes the issuer name from the subject of signedBy's certificate.
                JcaX509v3CertificateBuilder(signedBy.certificate, serialNumber, Date(), notAfter, subject, keyPair.public)
            }
            // The signing key must suit ECDSA, or build throws OperatorCreationException;
            // notBefore is now, and a notAfter already past is not rejected.
            val signer = JcaContentSignerBuilder("SHA256withECDSA")
                .build(signedBy?.privateKey ?: keyPair.private)
            val certificate = JcaX509CertificateConverter().getCertificate(builder.build(signer))
            return SigningInfo(certificate, keyPair.private)
        }
    }
}
