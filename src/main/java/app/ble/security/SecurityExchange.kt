/*
 * One instance runs one exchange: the app nonce and the ephemeral P-256 key pair are made once at
 * construction, and every message of the run uses them. Calls must come in the order
 * authenticationRequest, confirmation, keys. confirmation stores the SHA-256 digest that proof and
 * keys read, so calling keys first fails with NullPointerException on digest!!. Because nonce and
 * key pair are fixed per instance, a new session takes a new instance.
 */
package app.ble.security

import app.device.SigningInfo
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Signature
import java.security.cert.CertificateException
import java.security.spec.ECGenParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.KeyAgreement
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The app's side of the security exchange that opens a secure session with a light
 * (MasterConnectConnectionAdapter runs it over the light's security characteristic):
 *
 * 1. The light's security status is its 16-byte challenge Rl.
 * 2. Authentication request: [2-byte length][group certificate, DER][16-byte app nonce Ra]
 *    [ephemeral P-256 public key, X.509 DER, 91 bytes][ECDSA-SHA256 signature by the group key over
 *    Rl | Ra | ephemeral key]. The light checks the certificate (against the site CA it holds) and
 *    the signature, and answers with its own ephemeral P-256 public key (X.509 DER).
 * 3. Both derive H = SHA-256(ECDH secret | Rl | Ra): the session key is H[0..16], the nonce
 *    prefix H[16..24].
 * 4. Authentication confirmation: the app sends HMAC-SHA256(key, "app" | Rl | Ra); the light
 *    answers HMAC-SHA256(key, "light" | Rl | Ra), which the app checks.
 */
class SecurityExchange(
    private val credentials: SigningInfo,
    private val challenge: ByteArray,
    private val random: SecureRandom = SecureRandom()
) {
    /**
     * Ra, filled once from random; it goes into the signature, the digest and both proofs.
     */
    private val nonce = ByteArray(NONCE_SIZE).also { random.nextBytes(it) }
    /**
     * secp256r1 is the standard curve name for P-256; the X.509 encoding of this public key is
     * what goes on the wire.
     */
    private val ephemeral: KeyPair = KeyPairGenerator.getInstance("EC")
        .apply { initialize(ECGenParameterSpec("secp256r1"), random) }
        .generateKeyPair()
    /**
     * Null until confirmation runs; proof and keys both read it.
     */
    private var digest: ByteArray? = null

    fun authenticationRequest(): ByteArray {
        val certificate = credentials.certificate.encoded
        val publicKey = ephemeral.public.encoded
        // Signing Rl, Ra and the ephemeral key in that order ties the ephemeral key to this
        // challenge and to this run's nonce.
        val signature = Signature.getInstance("SHA256withECDSA").run {
            initSign(credentials.privateKey, random)
            update(challenge)
            update(nonce)
            update(publicKey)
            sign()
        }
        return ByteArrayOutputStream().apply {
            // A big-endian 16-bit length tells the light where Ra starts: a 450-byte certificate
            // gives 0x01 0xC2. Lengths above 32767 become negative in toShort, and lengths above
            // 65535 lose their high bits.
            write(ByteBuffer.allocate(2).putShort(certificate.size.toShort()).array())
            write(certificate)
            write(nonce)
            write(publicKey)
            write(signature)
        }.toByteArray()
    }

    /**
     * Takes the light's answer to the request (its ephemeral public key) and gives the
     * confirmation to send.
     */
    fun confirmation(lightPublicKey: ByteArray): ByteArray {
        // Throws InvalidKeySpecException if the light's bytes are not an X.509-encoded EC public
        // key.
        val peer: PublicKey = KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(lightPublicKey))
        // doPhase with lastPhase true completes the two-party agreement; for P-256, generateSecret
        // gives a 32-byte shared value.
        val secret = KeyAgreement.getInstance("ECDH").run {
            init(ephemeral.private)
            doPhase(peer, true)
            generateSecret()
        }
        // The secret, Rl, Ra order must match the light's hashing exactly, or the two sides derive
        // different keys and the proofs differ.
        digest = MessageDigest.getInstance("SHA-256").run {
            update(secret)
            update(challenge)
            update(nonce)
            digest()
        }
        return proof(APP_LABEL)
    }

    /**
     * Checks the light's answer to the confirmation and gives the session keys.
     */
    fun keys(lightProof: ByteArray): Pair<ByteArray, ByteArray> {
        // Different lengths or any differing byte count as a mismatch, and then no keys are handed
        // out.
        if (!MessageDigest.isEqual(proof(LIGHT_LABEL), lightProof)) {
            throw CertificateException("The light's confirmation does not match the session key")
        }
        val h = digest!!
        // Bytes 24 to 31 of the 32-byte digest are not handed out.
        return h.copyOfRange(0, 16) to h.copyOfRange(16, 24)
    }

    private fun proof(label: String): ByteArray = Mac.getInstance("HmacSHA256").run {
        // The HMAC key is the same 16 bytes as the session key; the label makes the app's proof
        // and the light's proof differ for the same Rl and Ra.
        init(SecretKeySpec(digest!!.copyOfRange(0, 16), "HmacSHA256"))
        update(label.toByteArray())
        update(challenge)
        update(nonce)
        doFinal()
    }

    companion object {
        const val NONCE_SIZE = 16
        const val APP_LABEL = "app"
        const val LIGHT_LABEL = "light"
    }
}
