/*
 * Generates EC key pairs on request.
 */
package keys

import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec

/** Makes the EC key pairs (curve P-256) of the SDK's certificates. */
class EcKeyProvider {
    /**
     * Each call builds a new generator and returns a new, unrelated pair.
     */
    fun generateKeyPair(): KeyPair =
        KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
}
