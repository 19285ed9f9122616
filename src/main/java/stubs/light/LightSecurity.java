package stubs.light;

import java.util.UUID;

/**
 * Stands in for the light's side of the secure channel (the security exchange on the
 * authentication service and the encryption of the Zigbee characteristics). A light of an
 * insecure group uses {@link #PLAIN}: values pass unchanged and it answers no security request.
 * A secure light gets an implementation of this one interface, written against the app's cipher.
 * One instance serves one GATT connection ({@link Factory#open}), as a session does.
 */
public interface LightSecurity {

    /** The Zigbee value as written by the app, before the light reads its fragment header. */
    byte[] open(byte[] written);

    /** A fragment (or whole answer) of the light, before it is indicated to the app. */
    byte[] seal(byte[] plain);

    /**
     * A write to a characteristic of the authentication service; the answer is indicated on the
     * same characteristic, or nothing when null.
     */
    byte[] onAuthenticationWrite(UUID characteristic, byte[] value);

    /** A read of a characteristic of the authentication service (GATT database hash, certificates). */
    byte[] onAuthenticationRead(UUID characteristic);

    /** Makes the security of each new connection. */
    interface Factory {
        LightSecurity open(String centralAddress);
    }

    /** The light of an insecure group. */
    Factory PLAIN = centralAddress -> new LightSecurity() {
        @Override
        public byte[] open(byte[] written) {
            return written;
        }

        @Override
        public byte[] seal(byte[] plain) {
            return plain;
        }

        @Override
        public byte[] onAuthenticationWrite(UUID characteristic, byte[] value) {
            return null;
        }

        @Override
        public byte[] onAuthenticationRead(UUID characteristic) {
            return new byte[0];
        }
    };
}
