/*
 * Supplies a secret key on request. AliasCipher.KeyStoreKeyProvider implements it, and the
 * declared exceptions are those of JCA key generation.
 */
package app.crypto;

import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.SecretKey;

public interface KeyProvider {
    public SecretKey generateKey() throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException;
}
