/*
 * Checks a list of X.509 certificates against the one trusted root given at construction.
 * verifyChain first requires every certificate to be within its validity dates. It then looks for
 * an entry for which d_2.d(entry, root) holds, requires that entry to verify with its own key, and
 * drops it. After that it walks downward, repeatedly taking any remaining certificate that
 * isSignedBy the current anchor as the next anchor. Position in the input list does not matter for
 * this walk. Rejection surfaces as a CertificateException or as an exception thrown by verify or
 * checkValidity.
 */
package app.ble.security;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CertificateChainVerifier implements ChainVerifier {
    /**
     * Starting anchor for the walk; its subject name also appears in the final error message.
     */
    public final X509Certificate trustedRoot;

    /**
     * Verifies certificate with issuer's public key. Any Throwable thrown during verification or
     * logging becomes false, so callers only ever see a boolean, never an exception.
     */
    public boolean isSignedBy(X509Certificate certificate, X509Certificate issuer) {
        try {
            certificate.verify(issuer.getPublicKey());
            androidx.camera.core.impl.utils.executor.e_2.logTagged(this, CertificateChainVerifier.class.getName(), "Successfully verified certificate " + certificate.getSubjectDN().getName() + " with " + issuer.getSubjectDN().getName() + " as trusted anchor!");
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    public CertificateChainVerifier(@NotNull X509Certificate rootCertificateTrustedCopy) {
        this.trustedRoot = rootCertificateTrustedCopy;
    }

    @Override
    public void verifyChain(@NotNull List<? extends X509Certificate> certificateChain) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException, CertificateException {
        if (certificateChain.isEmpty()) {
            throw new CertificateException("No device certificates received for verification!");
        }
        // An expired or not yet valid certificate rejects the chain.
        for (X509Certificate certificate : certificateChain) {
            certificate.checkValidity();
        }
        X509Certificate trust = trustedRoot;
        // Working copy built with Kotlin's toMutableList: consumed entries are removed from it,
        // while the caller's list stays unchanged and is still read for the final error message.
        List certificatesChain = kotlin.collections.CollectionsKt.toMutableList(certificateChain);
        Iterator<? extends X509Certificate> it = certificateChain.iterator();

        X509Certificate rootOfChain = null;
        // Scans the caller's list in order and stops at the first entry for which d_2.d(entry,
        // trustedRoot) holds; rootOfChain stays null when no entry matches.
        while (true) {
            if (!it.hasNext()) {
                rootOfChain = null;
                break;
            }

            X509Certificate element = it.next();
            if (androidx.camera.core.d_2.d(element, trust)) {
                rootOfChain = element;
                break;
            }

        }
        X509Certificate x509Certificate = rootOfChain;
        if (x509Certificate != null) {
            // The matched entry must verify with its own public key, and a failure throws straight
            // out of verifyChain. Removing it leaves only the certificates below the root.
            x509Certificate.verify(x509Certificate.getPublicKey());
            certificatesChain.remove(x509Certificate);
        }

        // Walk down the chain: each step the certificate signed by the current anchor becomes the next anchor.
        while (certificatesChain.size() > 1) {
            // Each pass removes exactly one entry or throws, so the loop ends after at most size
            // minus one passes. Example: [A, root, leaf, B] with root matched leaves [A, leaf, B];
            // A signed by root becomes the anchor, then B signed by A, leaving [leaf].
            Iterator it2 = certificatesChain.iterator();
            Object certificate = null;
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                X509Certificate element2 = (X509Certificate) it2.next();
                if (isSignedBy(element2, trust)) {
                    certificate = element2;
                    break;
                }
            }
            X509Certificate rootCert = (X509Certificate) certificate;
            if (rootCert == null) {
                throw new CertificateException("No certificates in the chain are signed by the trusted anchor: " + trust.getSubjectDN().getName() + '!');
            }
            // Only a CA certificate may sign the next link.
            if (rootCert.getBasicConstraints() < 0) {
                throw new CertificateException("Certificate " + rootCert.getSubjectDN().getName() + " is not a CA!");
            }
            // Removing the entry before it becomes trust keeps a self-signed anchor from matching
            // itself on the next pass.
            certificatesChain.remove(rootCert);
            trust = rootCert;
        }
        // The one remaining entry has to be signed by the last anchor. If no entry is left, the
        // chain is rejected.
        if (certificatesChain.isEmpty()) {
            throw new CertificateException("No device certificates received for verification!");
        }
        // The last entry is not held to the CA rule. It is checked against the last anchor, which
        // is still trustedRoot when no intermediate was consumed.
        if (!isSignedBy((X509Certificate) certificatesChain.get(0), trust)) {
            throw new CertificateException("Certificate " + ((X509Certificate) kotlin.collections.CollectionsKt.first(certificateChain)).getSubjectDN().getName() + " not signed by the trusted anchor: " + this.trustedRoot.getSubjectDN().getName() + '!');
        }
        androidx.camera.core.impl.utils.executor.e_2.logTagged(this, CertificateChainVerifier.class.getName(), "Successfully verified certificate chain!");
    }
}
