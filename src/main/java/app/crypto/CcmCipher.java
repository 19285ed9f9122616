/*
 * AES/CCM encryption of whole byte arrays, with a caller-supplied 16-byte key and fixed additional
 * authenticated data. encode writes a fresh random 12-byte nonce, then streams the data through a
 * per-thread cipher taken from BcCipherHolder. decode reads that nonce back from the front and
 * streams the rest through the same kind of cipher, set up for decryption. Any failure is rethrown
 * unchanged through sneakyThrow.
 */
package app.crypto;

import app.codec.Codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.SecureRandom;

import kotlin.io.ByteStreamsKt;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CcmCipher implements Codec {

    private static final int NONCE_SIZE = 12; // bytes
    private static final int KEY_SIZE = 16; // bytes

    public final SecureRandom random;

    public final byte[] key;
    /**
     * Bound into every encryption and decryption, so decode authenticates only when given the same
     * bytes that encode used.
     */
    public final byte[] aad;

    public CcmCipher(byte[] key, byte[] aad) {
        this.key = key;
        this.aad = aad;
        random = new SecureRandom();
    }

    @Override
    public final byte[] encode(byte[] plain) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            InputStream in = new ByteArrayInputStream(plain);

            // Any key length other than 16 bytes is rejected before a nonce is drawn. The
            // IllegalArgumentException passes through the catch unchanged.
            if (!(key.length == KEY_SIZE)) {
                throw new IllegalArgumentException("Invalid key size while encrypting. AES/CCM requires a 128-bit key.".toString());
            }

            // A fresh random nonce is written in front of the ciphertext.
            byte[] nonce = new byte[NONCE_SIZE];
            random.nextBytes(nonce);

            out.write(nonce);

            // This thread reuses the same cipher object on every call, so init must run each time
            // to reset the mode and nonce.
            Cipher cipher = (Cipher) BcCipherHolder.cipherLocal.get();
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(nonce));
            cipher.updateAAD(aad);
            CipherOutputStream co = new CipherOutputStream(out, cipher);
            ByteStreamsKt.copyTo(in, co, 8192);

            in.close();
            // Closing the cipher stream finishes the cipher and appends the CCM tag. For example,
            // 100 plain bytes become 12 nonce bytes, then 100 ciphertext bytes, then the tag.
            co.close();
            return out.toByteArray();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final byte[] decode(byte[] encrypted) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            InputStream in = new ByteArrayInputStream(encrypted);

            // The leading bytes hold the nonce used for encryption.
            byte[] nonce = new byte[NONCE_SIZE];
            // Everything after these 12 bytes is ciphertext followed by the tag.
            in.read(nonce, 0, NONCE_SIZE);

            Cipher cipher = (Cipher) BcCipherHolder.cipherLocal.get();
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(nonce));
            cipher.updateAAD(aad);
            CipherInputStream ci = new CipherInputStream(in, cipher);
            ByteStreamsKt.copyTo(ci, out, 8192);

            ci.close();
            out.close();
            return out.toByteArray();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
