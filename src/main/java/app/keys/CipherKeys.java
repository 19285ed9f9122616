/*
 * Resolves the cipher key and associated data once, at class load, from system properties or the
 * fallback hex, and parses both to bytes.
 */
package app.keys;

/**
 * The AES-CCM key and associated data that BytesCipher uses for the QR payload of a group.
 *
 * <p>These are a setting of THIS build, not the maker's key material (which is not in the
 * project). Each is read as hex from a system property: {@value #KEY_PROPERTY} (16 bytes) and
 * {@value #IV_PROPERTY}. Without the property, the fixed test values generated for this build
 * ({@link #BUILD_TEST_KEY_HEX}, {@link #BUILD_TEST_IV_HEX}) are used. QR codes for trying the scan
 * flow must be encrypted with the same values.
 */
public final class CipherKeys {
    public static final String KEY_PROPERTY = "valdetra.qr.key";
    public static final String IV_PROPERTY = "valdetra.qr.iv";

    /** Test key generated for this build; not any vendor's key. */
    public static final String BUILD_TEST_KEY_HEX = "bf152c15bd1e3bde36e07c5a938c9f40";
    /** Test associated data generated for this build; not any vendor's value. */
    public static final String BUILD_TEST_IV_HEX = "e9d49052745f6e305abab0c41b0ccfde";

    /**
     * Evaluated in static initialisation, so a malformed property makes class loading fail with
     * ExceptionInInitializerError, and later property changes are not seen.
     */
    public static final byte[] key = fromHex(System.getProperty(KEY_PROPERTY, BUILD_TEST_KEY_HEX));
    public static final byte[] iv = fromHex(System.getProperty(IV_PROPERTY, BUILD_TEST_IV_HEX));

    private CipherKeys() {
    }

    /**
     * Parses two hex digits per byte, high nibble first; whitespace around the text is trimmed,
     * and both letter cases are accepted.
     */
    private static byte[] fromHex(String hex) {
        String digits = hex.trim();
        // An odd count would leave half a byte, so it is rejected before allocating.
        if (digits.length() % 2 != 0) {
            throw new IllegalArgumentException("Odd number of hex digits in cipher setting");
        }
        byte[] bytes = new byte[digits.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(digits.charAt(2 * i), 16);
            int low = Character.digit(digits.charAt(2 * i + 1), 16);
            // Character.digit returns -1 for a non-hex character such as 'g'.
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("Not a hex digit in cipher setting");
            }
            // Example "a7": high 10, low 7, so (10 << 4) | 7 = 167, stored as byte -89.
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
}
