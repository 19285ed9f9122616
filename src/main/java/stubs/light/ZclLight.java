/*
 * Simulates a light's Zigbee node: answer takes one bracketed text request, records it, and either
 * returns a network-parameters reply or decodes the hex ZCL frame it carries. Read-attributes
 * frames are answered from the public state fields through attribute. Cluster commands go through
 * clusterCommand, which changes those fields or builds a view-scene frame. Every frame answer is
 * wrapped as an indication naming this node, while the ack goes back bare.
 */
package stubs.light;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;

/**
 * Stands in for the Zigbee node inside a Bluetooth LE light: the state it keeps (on/off,
 * brightness, colour temperature, their limits, stored scenes) and the text protocol the app
 * writes to its Zigbee characteristic, as the app's MasterConnectCalls builds it:
 * <ul>
 * <li>{@code [Connection,GetNwkParams]} is answered with
 * {@code [Connection,GetNwkParamsRsp,0x<pan>,<tx power>,<channel>,<stack profile>,<node type>,0x<node>,<update id>]}
 * (the fields app.cluster.NetworkParameters reads by position);</li>
 * <li>{@code [Zcl,S,<destination>,<cluster>,<ZCL frame hex>,<radius>(,<extra>)]}, destination
 * {@code S=0x<node>.<endpoint>}, {@code G=0x<group>} or {@code B=0xFFFC}: a ZCL read attributes
 * or View Scene is answered with an indication {@code [Zcl,Ind,S=0x<node>.<endpoint>,<cluster in
 * decimal>,<ZCL frame hex>]}, a command the light carries out with {@code [Zcl,A]}, an unknown one
 * with a ZCL default response. A command for another node or group is not answered.</li>
 * </ul>
 * Levels are ZCL levels (0-254), colour temperatures mireds. The app's scenes 1-4 are the scene
 * ids 0xFC, 0xFD, 0xFB, 0xFA (MasterConnectCallsKt.hexCode).
 */
public final class ZclLight {
    /**
     * Returned as it is, not wrapped in an indication, for every command the light carries out.
     */
    public static final String ACK = "[Zcl,A]";

    private static final int ON_OFF = 0x0006;
    private static final int LEVEL = 0x0008;
    private static final int SCENES = 0x0005;
    private static final int COLOR = 0x0300;
    private static final int BALLAST = 0x0301;

    /**
     * ZCL data type ids written in each read-attributes record; UINT16 values take two bytes and
     * the others one.
     */
    private static final int BOOL = 0x10;
    private static final int UINT8 = 0x20;
    private static final int UINT16 = 0x21;
    private static final int ENUM8 = 0x30;

    /** A stored scene: the state that recalling it sets. */
    public static final class Scene {
        public final boolean on;
        public final int level;
        public final int mireds;

        public Scene(boolean on, int level, int mireds) {
            this.on = on;
            this.level = level;
            this.mireds = mireds;
        }
    }

    public final int panId;
    public final int nodeId;
    /**
     * The groups a G= destination may name; every light starts in group 0x0001.
     */
    public final Set<Integer> groups = new LinkedHashSet<>();
    public int channel = 15;
    public int txPower = 3;

    public boolean on = true;
    public int level = 254;
    public int mireds = 250;
    public int minLevel = 1;
    public int maxLevel = 254;
    public int minMireds = 153;
    public int maxMireds = 370;
    /**
     * Maps scene id to stored state; a store overwrites, while a recall or view of a missing id is
     * answered with status 0x8B.
     */
    public final TreeMap<Integer, Scene> scenes = new TreeMap<>();
    /** Every request the light received, in order. */
    public final List<String> received = new ArrayList<>();

    public ZclLight(int panId, int nodeId) {
        this.panId = panId;
        this.nodeId = nodeId;
        groups.add(0x0001);
        scenes.put(0xFC, new Scene(true, 254, 370));
        scenes.put(0xFD, new Scene(true, 178, 250));
        scenes.put(0xFB, new Scene(true, 102, 200));
        scenes.put(0xFA, new Scene(true, 26, 153));
        // The default levels, which the app reads as its scene 150 (0xFE - 150 = 0x68).
        scenes.put(0x68, new Scene(true, 254, 250));
    }

    /** Handles one request; returns the light's answer, or null when it gives none. */
    public synchronized String answer(String request) {
        // Recorded before any check, so malformed and unanswered requests also appear in received.
        received.add(request);
        if (!request.startsWith("[") || !request.endsWith("]")) {
            return null;
        }
        // Fields are split on commas with no quoting; the ZCL frame is hex and so holds none.
        String[] parts = request.substring(1, request.length() - 1).split(",");
        if (parts.length == 2 && parts[0].equals("Connection") && parts[1].equals("GetNwkParams")) {
            // Example: panId 0x1234, node 0x0001 and the defaults give
            // [Connection,GetNwkParamsRsp,0x1234,3,15,2,2,0x0001,0].
            return String.format(Locale.ROOT,
                    "[Connection,GetNwkParamsRsp,0x%04X,%d,%d,2,2,0x%04X,0]",
                    panId, txPower, channel, nodeId);
        }
        // Only the S form of a Zcl request is handled, and it needs destination, cluster, frame
        // and radius after the two leading fields.
        if (parts.length < 6 || !parts[0].equals("Zcl") || !parts[1].equals("S")) {
            return null;
        }
        // Null when the destination is another node or a group this light is not in, so such
        // commands get no answer.
        String endpoint = addressedEndpoint(parts[2]);
        if (endpoint == null) {
            return null;
        }
        // The cluster may be 0x-prefixed hex or decimal, so 0x0300 and 768 both give COLOR.
        int cluster = parts[3].startsWith("0x") ? Integer.parseInt(parts[3].substring(2), 16) : Integer.parseInt(parts[3]);
        byte[] frame = hex(parts[4]);
        // The control byte, sequence number and command id must all be present.
        if (frame.length < 3) {
            return null;
        }
        int control = frame[0] & 0xFF;
        int sequence = frame[1] & 0xFF;
        int command = frame[2] & 0xFF;
        byte[] payload = java.util.Arrays.copyOfRange(frame, 3, frame.length);
        byte[] response;
        // Low control bits 0 mark a profile-wide command, of which only 0x00 (read attributes) is
        // served; 1 marks a cluster command; any other frame gets a default response with status
        // 0x82.
        if ((control & 0x03) == 0 && command == 0x00) {
            response = readAttributes(cluster, sequence, payload);
        } else if ((control & 0x03) == 1) {
            Object result = clusterCommand(cluster, command, sequence, payload);
            // A String result is the ack and goes back bare; a byte array is a response frame and
            // is wrapped below.
            if (result instanceof String) {
                return (String) result;
            }
            response = (byte[]) result;
        } else {
            response = defaultResponse(sequence, command, 0x82);
        }
        // Example: node 0x0001 answering G=0x0001 on cluster 0x0008 gives an answer beginning
        // [Zcl,Ind,S=0x0001.64,8, with the cluster in decimal.
        return String.format(Locale.ROOT, "[Zcl,Ind,S=0x%04X.%s,%d,%s]", nodeId, endpoint, cluster, hex(response));
    }

    /** The endpoint the destination names, when it is this node, one of its groups or the broadcast. */
    private String addressedEndpoint(String destination) {
        int dot = destination.indexOf('.');
        String address = dot < 0 ? destination : destination.substring(0, dot);
        // Without a dot the endpoint defaults to 64; it is echoed in the answer, not checked.
        String endpoint = dot < 0 ? "64" : destination.substring(dot + 1);
        if (!address.startsWith("S=0x") && !address.startsWith("G=0x") && !address.startsWith("B=0x")) {
            return null;
        }
        int value = Integer.parseInt(address.substring(4), 16);
        switch (address.charAt(0)) {
            case 'S':
                return value == nodeId ? endpoint : null;
            case 'G':
                return groups.contains(value) ? endpoint : null;
            default:
                // A B= destination is accepted for 0xFFFC and above.
                return value >= 0xFFFC ? endpoint : null;
        }
    }

    private byte[] readAttributes(int cluster, int sequence, byte[] payload) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x18);
        out.write(sequence);
        out.write(0x01);
        // Attribute ids are two bytes, low byte first; a trailing odd byte is ignored.
        for (int i = 0; i + 1 < payload.length; i += 2) {
            int attribute = (payload[i] & 0xFF) | (payload[i + 1] & 0xFF) << 8;
            out.write(payload[i]);
            out.write(payload[i + 1]);
            // Each record echoes the id, then status 0x00, type and value, or status 0x86 alone
            // when attribute has no such attribute. Example: reading 0x0000 on LEVEL at level 254
            // gives 00 00 00 20 FE.
            int[] typed = attribute(cluster, attribute);
            if (typed == null) {
                out.write(0x86);
                continue;
            }
            out.write(0x00);
            out.write(typed[0]);
            out.write(typed[1] & 0xFF);
            if (typed[0] == UINT16) {
                // UINT16 values go out low byte first, so 370 mireds is 72 01.
                out.write(typed[1] >> 8 & 0xFF);
            }
        }
        return out.toByteArray();
    }

    /** The type and value of an attribute, or null when the light has none such. */
    private int[] attribute(int cluster, int attribute) {
        // Cluster and attribute are packed into one key, so LEVEL attribute 0x0002 is 0x00080002.
        // The ballast limits report the same minLevel and maxLevel as the level cluster's.
        switch (cluster << 16 | attribute) {
            case ON_OFF << 16:
                return new int[]{BOOL, on ? 1 : 0};
            case LEVEL << 16:
                return new int[]{UINT8, level};
            case LEVEL << 16 | 0x0002:
            case BALLAST << 16 | 0x0010:
                return new int[]{UINT8, minLevel};
            case LEVEL << 16 | 0x0003:
            case BALLAST << 16 | 0x0011:
                return new int[]{UINT8, maxLevel};
            case COLOR << 16 | 0x0007:
                return new int[]{UINT16, mireds};
            case COLOR << 16 | 0x0008:
                return new int[]{ENUM8, 2};
            case COLOR << 16 | 0x400B:
                return new int[]{UINT16, minMireds};
            case COLOR << 16 | 0x400C:
                return new int[]{UINT16, maxMireds};
            default:
                return null;
        }
    }

    /** Carries out a cluster command: the ack, a response frame, or a default response. */
    private Object clusterCommand(int cluster, int command, int sequence, byte[] payload) {
        // Cluster and command are packed as cluster << 8 | command; command ids fit in 8 bits, so
        // the keys do not collide.
        switch (cluster << 8 | command) {
            case ON_OFF << 8:
                on = false;
                return ACK;
            case ON_OFF << 8 | 0x01:
                on = true;
                return ACK;
            case ON_OFF << 8 | 0x02:
                on = !on;
                return ACK;
            case LEVEL << 8:
            case LEVEL << 8 | 0x04:
                if (payload.length < 1) {
                    return defaultResponse(sequence, command, 0x80);
                }
                int requested = payload[0] & 0xFF;
                // The level is clamped into minLevel..maxLevel: a request of 0 with minLevel 1
                // stores 1, while command 0x04 also turns the light off because 0 was requested.
                level = Math.max(minLevel, Math.min(maxLevel, requested));
                if (command == 0x04) {
                    on = requested != 0;
                }
                return ACK;
            case COLOR << 8 | 0x0A:
                if (payload.length < 2) {
                    return defaultResponse(sequence, command, 0x80);
                }
                // Mireds arrive as two bytes, low byte first, and are clamped, so 100 becomes 153
                // with the default limits.
                int value = (payload[0] & 0xFF) | (payload[1] & 0xFF) << 8;
                mireds = Math.max(minMireds, Math.min(maxMireds, value));
                return ACK;
            case SCENES << 8 | 0x01:
                return payload.length < 3 ? defaultResponse(sequence, command, 0x80) : viewScene(sequence, payload);
            case SCENES << 8 | 0x04:
                if (payload.length < 3) {
                    return defaultResponse(sequence, command, 0x80);
                }
                // payload[2] is the scene id after the two group bytes; storing captures the
                // current state and ignores the group.
                scenes.put(payload[2] & 0xFF, new Scene(on, level, mireds));
                return ACK;
            case SCENES << 8 | 0x05:
                // Recall also ignores the group; a short payload or an unknown id leaves the state
                // unchanged.
                Scene scene = payload.length < 3 ? null : scenes.get(payload[2] & 0xFF);
                if (scene == null) {
                    return defaultResponse(sequence, command, 0x8B);
                }
                on = scene.on;
                level = scene.level;
                mireds = scene.mireds;
                return ACK;
            default:
                // Any other cluster command changes nothing and gets a default response.
                return defaultResponse(sequence, command, 0x81);
        }
    }

    /**
     * View Scene Response: status, group, scene, transition time, empty name and the extension
     * field sets of the on/off, level and colour control clusters.
     */
    private byte[] viewScene(int sequence, byte[] payload) {
        Scene scene = scenes.get(payload[2] & 0xFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x19);
        out.write(sequence);
        out.write(0x01);
        // The status comes first, then the request's group and scene bytes are echoed; for a
        // missing scene the frame ends there.
        out.write(scene == null ? 0x8B : 0x00);
        out.write(payload, 0, 3);
        if (scene != null) {
            // Two zero bytes of transition time and a zero-length name.
            out.write(new byte[]{0x00, 0x00, 0x00}, 0, 3);
            // Each extension set is the cluster id low byte first, a length, then values: on/off
            // and level carry one byte each, and colour carries 13 bytes that are zero except the
            // last two, which hold the mireds low byte first.
            out.write(new byte[]{0x06, 0x00, 0x01, (byte) (scene.on ? 1 : 0)}, 0, 4);
            out.write(new byte[]{0x08, 0x00, 0x01, (byte) scene.level}, 0, 4);
            out.write(new byte[]{0x00, 0x03, 0x0D, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    (byte) scene.mireds, (byte) (scene.mireds >> 8)}, 0, 16);
        }
        return out.toByteArray();
    }

    private static byte[] defaultResponse(int sequence, int command, int status) {
        // Five bytes: frame control, the request's sequence, command 0x0B, the command being
        // answered and the status.
        return new byte[]{0x18, (byte) sequence, 0x0B, (byte) command, (byte) status};
    }

    static byte[] hex(String text) {
        // Two hex digits make one byte; an odd final character is dropped by the integer division.
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            // Upper case with two digits per byte, the form answer sends in each indication.
            text.append(String.format(Locale.ROOT, "%02X", b & 0xFF));
        }
        return text.toString();
    }

    static byte[] utf8(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
