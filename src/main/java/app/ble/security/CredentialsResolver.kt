/*
 * Runs the predicate once per call and asks exactly one of the two certificate sources, so
 * whatever that source throws reaches the caller unchanged.
 */
package app.ble.security

import androidx.appcompat.widget.l_2
import app.cytato.CertificateSource
import app.device.FormattedNumber

/**
 * Picks the credentials for a device: the group's (operational) credentials when the predicate
 * says the device is operational, else the claim credentials. Each result is the holder of the
 * SigningInfo (F1) and the optional peer CA certificate (G1).
 */
class CredentialsResolver(
    private val claimCredentials: CertificateSource,
    private val operationalCredentials: CertificateSource,
    private val isOperational: CredentialsPredicate
) {
    fun isOperational(address: FormattedNumber): Boolean = isOperational.matches(address)

    /**
     * The predicate is asked again on every call and not cached, so a device whose status changes
     * between calls gets the source that fits its current status.
     */
    fun resolve(address: FormattedNumber): l_2 =
        if (isOperational(address)) operationalCredentials.getCertificate(address)
        else claimCredentials.getCertificate(address)
}
