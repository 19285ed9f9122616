/*
 * Pairs a certificate's bytes with its private key's bytes as one value, with equality and hashing
 * based on the array contents rather than their identity.
 */
package app.model;

import androidx.camera.core.d_2;

import java.util.Arrays;

public final class CertificateKeyPair {
    public final byte[] certificate;

    public final byte[] privateKey;

    public CertificateKeyPair(byte[] certificate, byte[] privateKey) {
        d_2.l(certificate, "certificate");
        d_2.l(privateKey, "privateKey");
        this.certificate = certificate;
        this.privateKey = privateKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CertificateKeyPair)) {
            return false;
        }
        CertificateKeyPair that = (CertificateKeyPair) o;
        if (!Arrays.equals(this.certificate, that.certificate)) {
            return false;
        }
        if (!Arrays.equals(this.privateKey, that.privateKey)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = Arrays.hashCode(this.certificate);
        // Combines both content hashes as certificateHash * 31 + keyHash, matching the two
        // Arrays.equals checks in equals.
        return (result * 31) + Arrays.hashCode(this.privateKey);
    }
}
