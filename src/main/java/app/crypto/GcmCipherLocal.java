/*
 * Thread-local supplier of an AES/GCM/NoPadding cipher from the default provider, created on a
 * thread's first get. A failed lookup propagates unchanged from that get.
 */
package app.crypto;

import javax.crypto.Cipher;

public final class GcmCipherLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        try {
            Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
            return instance;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
