/*
 * A CertificateSource that never returns a certificate. Every lookup throws CertificateException
 * naming the requested address, so the failure shows where the credentials are used.
 */
package certificate

import androidx.appcompat.widget.l_2
import app.cytato.CertificateSource
import app.device.FormattedNumber
import java.security.cert.CertificateException

/**
 * The credentials of a pipe built without a certificate source (CytatoPipe.Builder.credentials
 * left null). Such a pipe has no credentials, so a secure connection made through it fails.
 */
class DefaultCertificateSource : CertificateSource {
    override fun getCertificate(address: FormattedNumber): l_2 =
        throw CertificateException("No credentials were given to the pipe for $address")
}
