/*
 * Read-only view of a session: a verified flag, a chain verifier and signing info.
 */
package app.ble.security;

import app.device.SigningInfo;

public interface SecureSession2 {
    boolean isVerified();

    ChainVerifier getChainVerifier();

    SigningInfo getCertificate();
}
