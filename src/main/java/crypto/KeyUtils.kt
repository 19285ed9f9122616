/*
 * Turns stored private-key bytes back into a PrivateKey through Bouncy Castle, using the provider
 * held by bouncyCastleProvider rather than one chosen by the platform.
 */
package crypto

import com.rensabex.masterconnect.enduserapp.ext.bouncyCastleProvider
import java.security.PrivateKey
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter

object KeyUtils {

    /**
     * Reads a DER-encoded PKCS#8 private key (the form PrivateKey.encoded gives); the key's
     * algorithm comes from the encoding. Malformed bytes throw.
     */
    fun parsePrivateKey(encoded: ByteArray): PrivateKey =
        JcaPEMKeyConverter()
            .setProvider(bouncyCastleProvider.value)
            .getPrivateKey(PrivateKeyInfo.getInstance(encoded))
}
