/*
 * Base for certificate records compared by content. The constructor hashes a 25-byte array once
 * and caches it. equals first compares that cached hash, then unwraps the other side's bytes
 * through asWrapper and compares them with getCertificateBytes. Subclasses supply the bytes, and
 * asWrapper wraps them so any CertificateData can be compared the same way.
 */
package app.certificate;

import android.os.RemoteException;
import android.util.Log;

import app.common.CertificateData;
import app.common.CertificateDataBase;
import app.common.Preconditions;
import app.wrapper.ClientContext;
import app.wrapper.ObjectWrapper;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class CertificateHash extends CertificateDataBase {
    public final int hash;

    public CertificateHash(byte[] bytes) {
        // Only a 25-byte array is accepted; the hash is taken from these bytes and never
        // recomputed.
        Preconditions.checkArgument(bytes.length == 25);
        this.hash = Arrays.hashCode(bytes);
    }

    public static byte[] toLatin1Bytes(String txt) {
        try {
            // ISO-8859-1 is a charset every Java platform must support, so the catch cannot be
            // reached in practice and is turned into an AssertionError.
            return txt.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final int getCertificateHash() {
        return hash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof CertificateData)) {
            return false;
        }
        try {
            CertificateData other = (CertificateData) obj;
            // The cheap hash comparison rejects most non-matches before any bytes are unwrapped.
            if (other.getCertificateHash() != hash) {
                return false;
            }
            ClientContext wrapper = other.asWrapper();
            if (wrapper == null) {
                return false;
            }
            byte[] otherBytes = (byte[]) ObjectWrapper.unwrap(wrapper);
            // Equal hashes can still collide, so the full byte comparison decides.
            return Arrays.equals(getCertificateBytes(), otherBytes);
        } catch (RemoteException e) {
            // A remote failure is treated as not equal rather than passed to the caller.
            Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return hash;
    }

    @Override
    public final ClientContext asWrapper() {
        return new ObjectWrapper<>(getCertificateBytes());
    }

    /**
     * Bytes of the certificate.
     */
    public abstract byte[] getCertificateBytes();

}
