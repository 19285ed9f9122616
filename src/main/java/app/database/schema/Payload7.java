/*
 * Holds nine fixed SQL text values for green power device columns and maps each one to a column
 * key. The no-argument constructor fills every field with a column name, or with an IFNULL
 * expression that substitutes 0 or an empty string for a NULL column. toMap emits them as nine
 * pairs, turning any null field into the text NULL.
 */
package app.database.schema;

import java.util.Map;

import kotlin.Pair;

public final class Payload7 {
    public final String sourceId;
    public final String deviceId;
    public final String key;
    public final String manufacturerId;
    public final String modelId;
    public final String commandListPayload;
    public final String commandListPayloadLength;
    public final String clusterListPayload;
    public final String clusterListPayloadLength;

    /**
     * Builds nine pairs in field order and returns what q_2.Z builds from them. Each value except
     * the first is guarded with NULL.
     */
    public final Map<String, String> toMap() {
        Pair[] pairs = new Pair[9];
        String sourceId = this.sourceId;
        // The key zgp_group_id gets the text zgp_source_id, the reverse of GreenPowerDeviceRecord,
        // which maps zgp_source_id to the text zgp_group_id.
        pairs[0] = new Pair<String, String>("zgp_group_id", sourceId);
        String deviceId = this.deviceId;
        String nullValue = "NULL";
        String value = deviceId == null ? "NULL" : deviceId;
        pairs[1] = new Pair<String, String>("zgp_device_id", value);
        String key = this.key;
        String value2 = key == null ? "NULL" : key;
        pairs[2] = new Pair<String, String>("zgp_key", value2);
        String manufacturerId = this.manufacturerId;
        String value3 = manufacturerId == null ? "NULL" : manufacturerId;
        pairs[3] = new Pair<String, String>("zgp_manufacturer_id", value3);
        String modelId = this.modelId;
        String value4 = modelId == null ? "NULL" : modelId;
        pairs[4] = new Pair<String, String>("zgp_model_id", value4);
        String commandListPayload = this.commandListPayload;
        String value5 = commandListPayload == null ? "NULL" : commandListPayload;
        pairs[5] = new Pair<String, String>("zgp_command_list_payload", value5);
        String commandListPayloadLength = this.commandListPayloadLength;
        String value6 = commandListPayloadLength == null ? "NULL" : commandListPayloadLength;
        pairs[6] = new Pair<String, String>("zgp_command_list_payload_length", value6);
        String clusterListPayload = this.clusterListPayload;
        String value7 = clusterListPayload == null ? "NULL" : clusterListPayload;
        pairs[7] = new Pair<String, String>("zgp_cluster_list_payload", value7);
        String clusterListPayloadLength = this.clusterListPayloadLength;
        String value8 = clusterListPayloadLength != null ? clusterListPayloadLength : nullValue;
        pairs[8] = new Pair<String, String>("zgp_cluster_list_payload_length", value8);
        return kotlin.collections.q_2.Z(pairs);
    }

    /**
     * Takes no arguments, so every instance holds the same nine texts. For example, manufacturerId
     * is IFNULL(zgp_manufacturer_id, 0), so toMap maps zgp_manufacturer_id to that expression.
     */
    public Payload7() {
        this.sourceId = "zgp_source_id";
        this.deviceId = "IFNULL(zgp_device_id, 0)";
        this.key = "IFNULL(zgp_key, '')";
        this.manufacturerId = "IFNULL(zgp_manufacturer_id, 0)";
        this.modelId = "IFNULL(zgp_model_id, 0)";
        this.commandListPayload = "IFNULL(zgp_command_list_payload, '')";
        this.commandListPayloadLength = "IFNULL(zgp_command_list_payload_length, 0)";
        this.clusterListPayload = "IFNULL(zgp_cluster_list_payload, '')";
        this.clusterListPayloadLength = "IFNULL(zgp_cluster_list_payload_length, 0)";
    }
}
