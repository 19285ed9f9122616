/*
 * A Codec that encrypts and decrypts byte arrays through one CcmCipher built from the fixed
 * CipherKeys key and IV. Both directions use that same instance.
 */
package app.network2;

import app.codec.Codec;
import app.crypto.CcmCipher;
import app.keys.CipherKeys;

import androidx.camera.core.d_2;

public final class BytesCipher implements Codec {
    public final CcmCipher cipher = new CcmCipher(CipherKeys.key, CipherKeys.iv);

    @Override // app.codec.Codec
    public final byte[] encode(byte[] plain) {
        d_2.l(plain, "plain");
        return this.cipher.encode(plain);
    }

    @Override // app.codec.Codec
    public final byte[] decode(byte[] encrypted) {
        d_2.l(encrypted, "encrypted");
        return this.cipher.decode(encrypted);
    }
}
