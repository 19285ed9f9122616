/*
 * Defines the four hooks a simulated light calls around its GATT traffic: open and seal wrap the
 * Zigbee values in each direction, and the two authentication hooks serve the security service. A
 * Factory gives one LightSecurity per central address; PLAIN passes everything through and secure
 * delegates to GroupSecurity.
 */
package stubs.light;

import java.security.cert.X509Certificate;
import java.util.UUID;

/**
 * Stands in for the light's side of the secure channel (the security exchange on the
 * authentication service and the encryption of the Zigbee characteristics). A light of an
 * insecure group uses {@link #PLAIN}: values pass unchanged and it answers no security request.
 * The light of a secure group uses {@link #secure}, keyed by the group's site certificate.
 * {@link Factory#open} gives the security of each GATT connection.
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
        /**
         * Called with the central's address; an implementation may return the same object for
         * repeated calls with one address, as GroupSecurity does.
         */
        LightSecurity open(String centralAddress);
    }

    /** The light of a secure group whose site certificate is given ({@link GroupSecurity}). */
    static Factory secure(X509Certificate siteCertificate) {
        return new GroupSecurity(siteCertificate);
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
            // Null means nothing is indicated, so a security exchange from the app gets no reply.
            return null;
        }

        @Override
        public byte[] onAuthenticationRead(UUID characteristic) {
            // An empty array rather than null, so a read of any authentication characteristic
            // succeeds with no data.
            return new byte[0];
        }
    };
}
