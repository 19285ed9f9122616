/*
 * Backs SessionStore with a ConcurrentHashMap: computeIfAbsent creates at most one session per
 * address even when first calls race, and removal lets the next lookup start over.
 */
package app.ble.security

import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps one SecureSession per device address for as long as the device's connection lives.
 */
class SessionStoreImpl : SessionStore {
    private val sessions = ConcurrentHashMap<String, SecureSession>()

    override fun getSession(deviceAddress: String): SecureSession =
        sessions.computeIfAbsent(deviceAddress) { SecureSession() }

    override fun removeSession(deviceAddress: String) {
        sessions.remove(deviceAddress)
    }
}
