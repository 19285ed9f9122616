package app.context

/**
 * A light's proof of ownership: the two 64-byte raw keys that DataMapper reads from the stored
 * bytes after their leading int.
 */
class ProofOfOwnership(val publicKey: ByteArray, val privateKey: ByteArray)
