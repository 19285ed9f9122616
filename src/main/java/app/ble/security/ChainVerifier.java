/*
 * Contract for judging a certificate list: verifyChain returns normally when the list is accepted
 * and signals rejection by throwing one of the listed checked exceptions.
 */
package app.ble.security;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

public interface ChainVerifier {
    void verifyChain(List<? extends X509Certificate> certificatesChain) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException, CertificateException;
}
