package app.ble2

/**
 * The encoded operational certificates read from a light, in chain order; missing ones are null.
 */
class LightOperationalCertificates(
    val nodeAttributeCertificate: ByteArray?,
    val resourceAccessCertificate: ByteArray?,
    val certificateRevocationList: ByteArray?
)
