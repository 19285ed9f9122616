/*
 * Lookup and removal of SecureSession objects by address; after removeSession, the next lookup for
 * that address gets a fresh session.
 */
package app.ble.security;

/**
 * The secure sessions of the devices, by MAC address.
 */
public interface SessionStore {
    /**
     * The session of the device; a device without one gets a new session without keys.
     */
    SecureSession getSession(String deviceAddress);

    void removeSession(String deviceAddress);
}
