/*
 * Encrypts and decrypts byte arrays through KeyStoreCryptography, keyed by a single Android
 * Keystore alias. The alias goes both to KeyStoreCryptography and to the nested
 * KeyStoreKeyProvider, whose generateKey creates an AES key under that alias. encode and decode
 * only forward to the wrapped object.
 */
package app.crypto;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import app.codec.Codec;

import com.rensabex.crypto.KeyStoreCryptography;

import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public final class AliasCipher implements Codec {

    public final KeyStoreCryptography cipher;

    public AliasCipher(String alias) {
        cipher = new KeyStoreCryptography(alias, new KeyStoreKeyProvider(alias));
    }

    @Override
    public final byte[] encode(byte[] plain) {
        return cipher.encode(plain);
    }

    @Override
    public final byte[] decode(byte[] encrypted) {
        return cipher.decode(encrypted);
    }

    /**
     * Key factory handed to KeyStoreCryptography. It creates the key inside the "AndroidKeyStore"
     * provider, so the key is stored there under the held alias.
     */
    public static final class KeyStoreKeyProvider implements KeyProvider {

        public final String alias;

        public KeyStoreKeyProvider(String alias) {
            this.alias = alias;
        }

        @Override
        public final SecretKey generateKey() throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {

            KeyGenerator kg = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");

            // The key is limited to encrypt and decrypt, in GCM mode with no padding. The keystore
            // refuses to use it with any other mode or padding.
            KeyGenParameterSpec keySpec = new KeyGenParameterSpec.Builder(
                    alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT
            )
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build();
            kg.init(keySpec);
            SecretKey key = kg.generateKey();

            return key;
        }

    }
}
