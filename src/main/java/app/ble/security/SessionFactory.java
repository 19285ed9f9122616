/*
 * Builds a SecureSession2 from a FormattedNumber; can fail with CertificateException.
 */
package app.ble.security;

import java.security.cert.CertificateException;

import app.device.FormattedNumber;

public interface SessionFactory {
    SecureSession2 createSession(FormattedNumber formattedNumber) throws CertificateException;
}
