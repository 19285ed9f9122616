package app.network2;

import app.codec.Codec;
import app.crypto.CcmCipher;
import app.keys.CipherKeys;

import androidx.camera.core.Checks;

public final class BytesCipher implements Codec {
    public final CcmCipher cipher = new CcmCipher(CipherKeys.key, CipherKeys.iv);

    @Override // app.codec.Codec
    public final byte[] encode(byte[] plain) {
        Checks.checkNotNullParameter(plain, "plain");
        return this.cipher.encrypt(plain);
    }

    @Override // app.codec.Codec
    public final byte[] decode(byte[] encrypted) {
        Checks.checkNotNullParameter(encrypted, "encrypted");
        return this.cipher.decrypt(encrypted);
    }
}
