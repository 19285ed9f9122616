package app.crypto;

import com.rensabex.crypto.CbcCryptographyKt;

import javax.crypto.Cipher;

public final class BcCipherHolder {

    public static final BcCipherHolder instance = null;

    /**
     * Same per-thread CCM cipher pattern, but taken from the provider returned by
     * bouncyCastleProvider() instead of the default one. Lookup failures are rethrown unchecked.
     */
    public static final ThreadLocal cipherLocal = new ThreadLocal() {
        @Override
        public final Object initialValue() {
            try {
                Cipher instance = Cipher.getInstance("AES/CCM/NoPadding", CbcCryptographyKt.bouncyCastleProvider());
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
