/*
 * Implements SecureChannelCipher over a SessionStore: each call fetches the device's
 * SecureSession, builds the CCM nonce from its prefix and a counter, and runs a fresh Bouncy
 * Castle CCM cipher. Key parameters are cached per address in a map that clear empties, and a
 * cached entry is reused only while its bytes match the session's current key.
 */
package app.ble.security

import app.ble.BluetoothCharacteristicSpec
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import org.bouncycastle.crypto.engines.AESEngine
import org.bouncycastle.crypto.modes.CCMBlockCipher
import org.bouncycastle.crypto.params.AEADParameters
import org.bouncycastle.crypto.params.KeyParameter

/**
 * The secure channel's message format: a 4-byte big-endian message counter, then the value
 * encrypted with AES-128-CCM under the session key, with a 6-byte tag. The 13-byte nonce is the
 * session's 8-byte nonce prefix, the counter, and the direction (0 app to device, 1 device to
 * app), so the two directions never share a nonce. Sent messages count up from 1.
 */
class SecureChannelCipherImpl(private val sessions: SessionStore) : SecureChannelCipher {

    /**
     * Key parameters by device address; key() replaces an entry whenever the session's key bytes
     * change.
     */
    private val keys = ConcurrentHashMap<String, KeyParameter>()

    override fun encrypt(
        deviceAddress: String,
        characteristic: BluetoothCharacteristicSpec,
        value: ByteArray
    ): ByteArray {
        val session = sessions.getSession(deviceAddress)
        // The counter is taken before encrypting so that each message gets its own nonce; the
        // first message after setKeys gets 1.
        val counter = session.nextSentCounter()
        val sealed = process(true, key(deviceAddress, session), nonce(session, counter, TO_DEVICE), value)
        // The output is the counter, then the ciphertext with its tag: a 10-byte value gives 4 +
        // 10 + 6 = 20 bytes.
        return ByteBuffer.allocate(COUNTER_SIZE + sealed.size).putInt(counter).put(sealed).array()
    }

    override fun decrypt(
        deviceAddress: String,
        characteristic: BluetoothCharacteristicSpec,
        value: ByteArray
    ): ByteArray {
        // The smallest valid message is 10 bytes (4-byte counter, 6-byte tag, empty plaintext);
        // anything shorter throws IllegalArgumentException.
        require(value.size >= COUNTER_SIZE + TAG_SIZE) { "Encrypted message too short: ${value.size} bytes" }
        val session = sessions.getSession(deviceAddress)
        // Read big-endian, matching putInt in encrypt, since big-endian is ByteBuffer's default
        // order.
        val counter = ByteBuffer.wrap(value, 0, COUNTER_SIZE).int
        return process(
            false,
            key(deviceAddress, session),
            nonce(session, counter, FROM_DEVICE),
            value.copyOfRange(COUNTER_SIZE, value.size)
        )
    }

    override fun clear() {
        keys.clear()
    }

    override fun getSession(deviceAddress: String): SecureSession = sessions.getSession(deviceAddress)

    private fun key(deviceAddress: String, session: SecureSession): KeyParameter {
        // Without a session key both directions fail with IllegalStateException before any cipher
        // work is done.
        val sessionKey = session.sessionKey ?: throw IllegalStateException("No session keys for $deviceAddress")
        // compute runs atomically per key in ConcurrentHashMap, and contentEquals compares bytes,
        // so fresh key arrays with the same content keep the cached entry.
        return keys.compute(deviceAddress) { _, cached ->
            cached?.takeIf { it.key.contentEquals(sessionKey) } ?: KeyParameter(sessionKey)
        }!!
    }

    /**
     * 8-byte prefix + 4-byte counter + 1 direction byte = 13 bytes, filling NONCE_SIZE exactly; a
     * prefix longer than 8 bytes makes the put overflow with BufferOverflowException.
     */
    private fun nonce(session: SecureSession, counter: Int, direction: Byte): ByteArray =
        ByteBuffer.allocate(NONCE_SIZE).put(session.deviceKey).putInt(counter).put(direction).array()

    private fun process(encrypt: Boolean, key: KeyParameter, nonce: ByteArray, input: ByteArray): ByteArray {
        // A new cipher per call keeps no state between messages, so calls for different devices do
        // not share a cipher.
        val ccm = CCMBlockCipher.newInstance(AESEngine.newInstance())
        // AEADParameters takes the MAC size in bits: 6 bytes give 48.
        ccm.init(encrypt, AEADParameters(key, TAG_SIZE * 8, nonce))
        val out = ByteArray(ccm.getOutputSize(input.size))
        val length = ccm.processBytes(input, 0, input.size, out, 0)
        // When encrypting, doFinal appends the tag; when decrypting, it checks the tag and throws
        // InvalidCipherTextException on a mismatch; out is then cut to the bytes actually written.
        val total = length + ccm.doFinal(out, length)
        return out.copyOf(total)
    }

    companion object {
        const val COUNTER_SIZE = 4
        const val TAG_SIZE = 6
        const val NONCE_SIZE = 13
        const val TO_DEVICE: Byte = 0
        const val FROM_DEVICE: Byte = 1
    }
}
