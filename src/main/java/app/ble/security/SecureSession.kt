/*
 * Mutable per-device state read from several threads: the fields are volatile so that changes are
 * seen, and the two methods that change several fields or increment a counter are synchronized.
 */
package app.ble.security

/**
 * The secure-channel state of one device: the session key and nonce prefix agreed in the
 * security exchange (MasterConnectConnectionAdapter), the counter of the last message received
 * (status, checked by CounterCheckedConnector) and the counter of the last message sent.
 */
class SecureSession {
    @Volatile
    var sessionKey: ByteArray? = null
        /**
         * The private setter leaves setKeys as the only way to change the keys, and setKeys resets
         * both counters at the same time.
         */
        private set

    /**
     * The 8-byte nonce prefix of this session; empty until keys are set.
     */
    @Volatile
    var deviceKey: ByteArray = ByteArray(0)
        private set

    @Volatile
    var status: Int = 0

    @Volatile
    var sentCounter: Int = 0

    fun hasKeys(): Boolean = sessionKey != null

    /**
     * Starts a new session: both counters restart at 0.
     */
    @Synchronized
    fun setKeys(sessionKey: ByteArray, deviceKey: ByteArray) {
        this.sessionKey = sessionKey
        this.deviceKey = deviceKey
        status = 0
        sentCounter = 0
    }

    @Synchronized
    fun nextSentCounter(): Int = ++sentCounter
}
