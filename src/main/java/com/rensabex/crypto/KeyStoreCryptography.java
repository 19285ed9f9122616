/*
 * Encrypts and decrypts byte arrays for the Codec interface with a Cipher from cipherHolder and a
 * key that SecretKeyInitializer loads lazily, first when encode or decode needs it. encode puts
 * the IV ahead of the ciphertext and decode reads it back to build the GCM parameters, so decode
 * expects input in the layout encode produces. Any exception is rethrown unchanged through
 * sneakyThrow.
 */
package com.rensabex.crypto;

import kotlin.jvm.internal.Intrinsics;

import app.codec.Codec;

import app.crypto.GcmCipherLocal;
import app.crypto.KeyProvider;

import kotlin.LazyKt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class KeyStoreCryptography implements Codec {
    public final GcmCipherLocal cipherHolder;
    public final KeyProvider keyConfig;
    public final kotlin.Lazy secretKey;
    public final String alias;
    public final String provider;

    public KeyStoreCryptography(String alias, KeyProvider keyConfig) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        this.keyConfig = keyConfig;
        this.provider = "AndroidKeyStore";
        // The device's key store; under Robolectric its stand-in.
        stubs.keystore.AndroidKeyStoreStandIn.install();
        this.alias = alias;
        this.cipherHolder = new GcmCipherLocal();
        this.secretKey = LazyKt.lazy(new SecretKeyInitializer(this));
    }

    @Override
    public final byte[] encode(byte[] plain) {
        try {
            Intrinsics.checkNotNullParameter(plain, "plain");
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            InputStream input = new ByteArrayInputStream(plain);
            Cipher cipher = (Cipher) this.cipherHolder.get();
            // Mode 1 is Cipher.ENCRYPT_MODE; no IV is supplied, so the cipher chooses the one
            // getIV returns.
            cipher.init(1, (SecretKey) this.secretKey.getValue());
            // The IV length and the IV are written ahead of the ciphertext
            byte[] iv = cipher.getIV();
            // write(int) keeps only the low 8 bits, so one byte holds the length; a 12-byte IV
            // gives a leading byte 12, then those 12 bytes, with ciphertext from offset 13.
            output.write(iv.length);
            output.write(iv);
            CipherOutputStream cipherOutput = new CipherOutputStream(output, cipher);
            input.transferTo(cipherOutput);
            input.close();
            // Closing the cipher stream calls doFinal, which writes the last bytes and the
            // authentication tag into output; toByteArray before this would miss them.
            cipherOutput.close();
            byte[] result = output.toByteArray();
            Intrinsics.checkNotNullExpressionValue(result, "ByteArrayOutputStream().\u2026this)\n    }.toByteArray()");
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final byte[] decode(byte[] encrypted) {
        try {
            Intrinsics.checkNotNullParameter(encrypted, "encrypted");
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            InputStream input = new ByteArrayInputStream(encrypted);
            // Reads the IV that precedes the ciphertext
            int ivLength = input.read();
            byte[] iv = new byte[ivLength];
            input.read(iv, 0, ivLength);
            Cipher cipher = (Cipher) this.cipherHolder.get();
            // Mode 2 is Cipher.DECRYPT_MODE; the 128-bit tag length must match the tag encode's
            // cipher produced.
            cipher.init(2, (SecretKey) this.secretKey.getValue(), new GCMParameterSpec(128, iv));
            CipherInputStream cipherInput = new CipherInputStream(input, cipher);
            cipherInput.transferTo(output);
            cipherInput.close();
            output.close();
            byte[] result = output.toByteArray();
            Intrinsics.checkNotNullExpressionValue(result, "ByteArrayOutputStream().\u2026this)\n    }.toByteArray()");
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
