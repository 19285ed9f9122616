/*
 * Holds one lazily created AES/CCM/NoPadding cipher per thread from the default provider, because
 * Cipher objects keep state between calls. Lookup failures are rethrown without wrapping.
 */
package app.crypto;

import javax.crypto.Cipher;

public final class CcmCipherHolder {

    public static final CcmCipherHolder INSTANCE = new CcmCipherHolder();
    public static final ThreadLocal cipherLocal = new ThreadLocal() {
        @Override
        public final Object initialValue() {
            try {
                Cipher instance = Cipher.getInstance("AES/CCM/NoPadding");
                return instance;
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
}
