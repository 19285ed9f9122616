/*
 * Provides a CertificateSource for unclaimed devices whose getCertificate always throws
 * CertificateException naming the address, so any resolution through it ends in that exception
 * rather than credentials.
 */
package app.ble.security

import androidx.appcompat.widget.l_2
import app.cytato.CertificateSource
import app.device.FormattedNumber
import java.security.cert.CertificateException

object ClaimCredentialsConstants {
    /**
     * The credentials for devices that are not yet in operational mode (not claimed by a site).
     * The claim key pair is in no file of this project, so claiming a device fails here.
     */
    @JvmField
    val CLAIM_CREDENTIALS: CertificateSource = object : CertificateSource {
        override fun getCertificate(address: FormattedNumber): l_2 =
            throw CertificateException("No claim credentials in this build for $address")
    }
}
