package lightdata

/**
 * The certificates a light returns when asked for them; each is null when it was not asked for or
 * the light did not send it.
 */
class LightFlags(
    val nodeAttributeCertificate: ByteArray?,
    val resourceAccessCertificate: ByteArray?,
    val certificateRevocationList: ByteArray?
)
