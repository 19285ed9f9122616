/*
 * Runs the light's side of a signed ECDH handshake, then an AES-CCM channel, with one Session per
 * central address handed out by open. A read of the GATT database hash characteristic draws a
 * fresh challenge and clears any earlier key. Fragments written to the authentication
 * characteristic are gathered until the last one, then handled as the request if no handshake
 * digest exists yet, or as the confirmation if one does. The request's SHA-256 digest keys both
 * HMAC proofs and, after a matching confirmation, supplies the session key and nonce prefix that
 * open and seal use.
 */
package stubs.light;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.modes.CCMBlockCipher;
import org.bouncycastle.crypto.modes.CCMModeCipher;
import org.bouncycastle.crypto.params.AEADParameters;
import org.bouncycastle.crypto.params.KeyParameter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for the security of a light of a secure group: the light's side of the app's security
 * exchange (app.ble.security.SecurityExchange) and of its secure channel (SecureChannelCipherImpl),
 * keyed by the group's site certificate. The light
 * <ul>
 * <li>gives a new 16-byte challenge at each read of the GATT database hash characteristic, which
 * ends the session before it;</li>
 * <li>takes the authentication request (in fragments on the authentication characteristic) only
 * when the app's certificate is signed by the site certificate and the request is signed by that
 * certificate's key; it answers with its ephemeral P-256 public key, and the app's HMAC
 * confirmation with its own;</li>
 * <li>from then on opens what the app writes and seals what it indicates with AES-128-CCM under the
 * session key (4-byte counter first, 6-byte tag, counting its own messages from 1).</li>
 * </ul>
 * A request or a confirmation that it refuses gets no answer. The phone has one link to the light
 * whatever the number of its GATT clients, so the light keeps one session per central.
 */
public final class GroupSecurity implements LightSecurity.Factory {
    public static final UUID GATT_DATABASE_HASH = UUID.fromString("340826a1-0002-4884-bca0-8211d8508034");
    public static final UUID AUTHENTICATION = UUID.fromString("340826a1-1003-4884-bca0-8211d8508034");
    private static final int NONCE_SIZE = 16;
    /**
     * The app's ephemeral key is read as exactly this many bytes and decoded as an X.509-encoded
     * EC public key.
     */
    private static final int PUBLIC_KEY_SIZE = 91;
    /**
     * CCM tag length in bytes; AEADParameters takes it in bits, so ccm passes 48.
     */
    private static final int TAG_SIZE = 6;
    /**
     * Last byte of the CCM nonce, so the app's messages and the light's use different nonces even
     * when their counters match.
     */
    private static final byte TO_DEVICE = 0;
    private static final byte FROM_DEVICE = 1;

    private final X509Certificate siteCertificate;
    /**
     * One session per central address, shared by every GATT connection from it; computeIfAbsent on
     * a ConcurrentHashMap is atomic, so two connections opening at once get the same Session.
     */
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();

    public GroupSecurity(X509Certificate siteCertificate) {
        this.siteCertificate = siteCertificate;
    }

    @Override
    public LightSecurity open(String centralAddress) {
        return sessions.computeIfAbsent(centralAddress, address -> new Session());
    }

    private final class Session implements LightSecurity {
        private final SecureRandom random = new SecureRandom();
        private final ByteArrayOutputStream fragments = new ByteArrayOutputStream();
        /**
         * Empty until the first database hash read; onAuthenticationWrite ignores every write
         * while it is empty.
         */
        private byte[] challenge = new byte[0];
        private byte[] appNonce;
        /**
         * Non-null from an accepted request until the next challenge; its presence routes the next
         * complete message to confirmation instead of request.
         */
        private byte[] digest;
        /**
         * Null means no session, and open and seal then pass values unchanged.
         */
        private KeyParameter sessionKey;
        private byte[] noncePrefix;
        /**
         * Counts sealed messages since the last accepted confirmation; seal increments it before
         * use, so the first message is 1.
         */
        private int sentCounter;

        /**
         * Every method locks the session, so a new challenge cannot clear the digest or key
         * halfway through a write being handled.
         */
        @Override
        public synchronized byte[] onAuthenticationRead(UUID characteristic) {
            if (!GATT_DATABASE_HASH.equals(characteristic)) {
                return new byte[0];
            }
            challenge = new byte[NONCE_SIZE];
            random.nextBytes(challenge);
            // Clearing both makes the next complete message a request again and sends open and
            // seal back to passing values unchanged.
            digest = null;
            sessionKey = null;
            // A copy is returned so the caller cannot alter the stored challenge.
            return challenge.clone();
        }

        /**
         * A fragment of the exchange on the authentication characteristic, framed as the Zigbee
         * values are (header 0x40 first, 0x80 last); the answer goes back as one fragment.
         */
        @Override
        public synchronized byte[] onAuthenticationWrite(UUID characteristic, byte[] value) {
            // Writes are ignored before any challenge exists, and an empty value has no header
            // byte to read.
            if (!AUTHENTICATION.equals(characteristic) || challenge.length == 0 || value.length == 0) {
                return null;
            }
            // Bit 0x40 marks a first fragment and drops any partial message; bit 0x80 marks the
            // last. A message in one fragment carries 0xC0, as the answer below does.
            if ((value[0] & 0x40) != 0) {
                fragments.reset();
            }
            // The header byte is stripped and fragments are appended in arrival order.
            fragments.write(value, 1, value.length - 1);
            if ((value[0] & 0x80) == 0) {
                return null;
            }
            byte[] message = fragments.toByteArray();
            fragments.reset();
            byte[] answer;
            // Parse failures, such as take underflowing a short buffer or a certificate that does
            // not verify, throw and end in no answer, like an explicit refusal.
            try {
                answer = digest == null ? request(message) : confirmation(message);
            } catch (GeneralSecurityException | RuntimeException e) {
                return null;
            }
            if (answer == null) {
                return null;
            }
            byte[] fragment = new byte[1 + answer.length];
            fragment[0] = (byte) 0xC0;
            System.arraycopy(answer, 0, fragment, 1, answer.length);
            return fragment;
        }

        /** The authentication request: [2-byte length][certificate][Ra][ephemeral key][signature]. */
        private byte[] request(byte[] value) throws GeneralSecurityException {
            // Example for a 300-byte certificate: 2 bytes 0x012C, the 300 certificate bytes, the
            // 16-byte nonce Ra, the 91-byte key, and all that is left is the signature.
            ByteBuffer in = ByteBuffer.wrap(value);
            byte[] certificateBytes = take(in, in.getShort() & 0xFFFF);
            byte[] nonce = take(in, NONCE_SIZE);
            byte[] appKey = take(in, PUBLIC_KEY_SIZE);
            byte[] signature = take(in, in.remaining());
            X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(certificateBytes));
            // Throws unless the app certificate's signature checks against the site certificate's
            // key; only then is the certificate's own key used below.
            certificate.verify(siteCertificate.getPublicKey());
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(certificate.getPublicKey());
            // The signature must cover this session's challenge, so a request signed for an
            // earlier challenge fails after a new read.
            verifier.update(challenge);
            verifier.update(nonce);
            verifier.update(appKey);
            if (!verifier.verify(signature)) {
                return null;
            }
            // The light's P-256 key pair is fresh for each accepted request and is agreed with the
            // app's key by ECDH.
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"), random);
            KeyPair ephemeral = generator.generateKeyPair();
            PublicKey peer = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(appKey));
            KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
            agreement.init(ephemeral.getPrivate());
            agreement.doPhase(peer, true);
            // SHA-256(shared secret, challenge, Ra) gives 32 bytes: bytes 0-15 key the HMAC proofs
            // and later AES, and bytes 16-23 form the nonce prefix.
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            sha256.update(agreement.generateSecret());
            sha256.update(challenge);
            sha256.update(nonce);
            // Ra and the digest are stored only after every check has passed, so a refused request
            // leaves the state unchanged.
            appNonce = nonce;
            digest = sha256.digest();
            return ephemeral.getPublic().getEncoded();
        }

        /** The app's HMAC confirmation; a matching one starts the session. */
        private byte[] confirmation(byte[] value) throws GeneralSecurityException {
            // MessageDigest.isEqual compares the app's HMAC with the expected one over label
            // "app"; a value of the wrong length also fails.
            if (!MessageDigest.isEqual(proof("app"), value)) {
                return null;
            }
            // A matching confirmation starts a fresh session: new key and prefix from the digest,
            // and a counter restarted so the light's next sealed message is 1.
            sessionKey = new KeyParameter(Arrays.copyOfRange(digest, 0, 16));
            noncePrefix = Arrays.copyOfRange(digest, 16, 24);
            sentCounter = 0;
            // The light proves the same key under its own label, so the two proofs differ.
            return proof("light");
        }

        /**
         * HMAC-SHA256 keyed by the first 16 digest bytes over label, challenge and Ra, giving 32
         * bytes.
         */
        private byte[] proof(String label) throws GeneralSecurityException {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(Arrays.copyOfRange(digest, 0, 16), "HmacSHA256"));
            mac.update(label.getBytes(StandardCharsets.UTF_8));
            mac.update(challenge);
            mac.update(appNonce);
            return mac.doFinal();
        }

        /** A value the app wrote; one that does not open under the session key is dropped (empty). */
        @Override
        public synchronized byte[] open(byte[] written) {
            if (sessionKey == null) {
                return written;
            }
            // A sealed value needs at least the 4-byte counter and the 6-byte tag; shorter ones
            // are dropped as empty.
            if (written.length < 4 + TAG_SIZE) {
                return new byte[0];
            }
            // The counter is read big-endian from the first four bytes and goes into the nonce
            // with direction TO_DEVICE.
            int counter = ByteBuffer.wrap(written).getInt();
            try {
                return ccm(false, counter, TO_DEVICE, Arrays.copyOfRange(written, 4, written.length));
            } catch (InvalidCipherTextException e) {
                return new byte[0];
            }
        }

        @Override
        public synchronized byte[] seal(byte[] plain) {
            if (sessionKey == null) {
                return plain;
            }
            // Example: sealing 10 plain bytes as the first message gives 00 00 00 01 followed by
            // 16 bytes of ciphertext and tag, 20 bytes in all.
            int counter = ++sentCounter;
            try {
                byte[] sealed = ccm(true, counter, FROM_DEVICE, plain);
                return ByteBuffer.allocate(4 + sealed.length).putInt(counter).put(sealed).array();
            } catch (InvalidCipherTextException e) {
                throw new IllegalStateException(e);
            }
        }

        private byte[] ccm(boolean encrypt, int counter, byte direction, byte[] input) throws InvalidCipherTextException {
            // The 13-byte nonce is the 8-byte prefix, the 4-byte big-endian counter and 1
            // direction byte.
            byte[] nonce = ByteBuffer.allocate(13).put(noncePrefix).putInt(counter).put(direction).array();
            CCMModeCipher cipher = CCMBlockCipher.newInstance(AESEngine.newInstance());
            cipher.init(encrypt, new AEADParameters(sessionKey, TAG_SIZE * 8, nonce));
            // getOutputSize may overstate the result, so the buffer is trimmed to what
            // processBytes and doFinal wrote; decryption yields the input less its 6 tag bytes.
            byte[] out = new byte[cipher.getOutputSize(input.length)];
            int length = cipher.processBytes(input, 0, input.length, out, 0);
            length += cipher.doFinal(out, length);
            return Arrays.copyOf(out, length);
        }
    }

    /**
     * Reads exactly length bytes; if fewer remain, ByteBuffer.get throws, and
     * onAuthenticationWrite turns that into no answer.
     */
    private static byte[] take(ByteBuffer in, int length) {
        byte[] bytes = new byte[length];
        in.get(bytes);
        return bytes;
    }
}
