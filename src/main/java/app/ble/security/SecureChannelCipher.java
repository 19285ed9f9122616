/*
 * Per-device encryption keyed by device address; the session behind an address comes from
 * getSession, and clear drops only cached cipher state, not the sessions.
 */
package app.ble.security;

import app.ble.BluetoothCharacteristicSpec;

/**
 * Encrypts what is written to, and decrypts what is read from, a device's characteristics with
 * the keys of its secure session.
 */
public interface SecureChannelCipher {
    byte[] encrypt(String deviceAddress, BluetoothCharacteristicSpec characteristic, byte[] value);

    byte[] decrypt(String deviceAddress, BluetoothCharacteristicSpec characteristic, byte[] value);

    /**
     * Forgets the cipher state kept between messages, so the next message starts from the
     * session store's keys.
     */
    void clear();

    /**
     * Gives the session that holds the keys and counters for the address.
     */
    SecureSession getSession(String deviceAddress);
}
