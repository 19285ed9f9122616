/*
 * Pairs each of nineteen zgp_ column names with the text to use for that column. Ten values are
 * fixed by the constructor: zeros, the column name zgp_group_id, and two SQL IFNULL expressions
 * over zgp_device_id and zgp_key. Six values come from the constructor arguments, and three are
 * the lowercase text null. toMap emits all nineteen in field order, turning a null field into NULL
 * only for the three sink entries. The kind argument changes neither the stored values nor the
 * map, since both constructor paths and both toMap branches assign the same values.
 */
package app.database.schema;

import java.util.Map;

import kotlin.Pair;

public final class GreenPowerDeviceRecord {
    /**
     * Kind 1 takes the constructor's second path and any other value the first; toMap tests 0
     * against everything else. Every combination produces the same map.
     */
    public final int kind;
    public final String options;
    /**
     * Holds the column name zgp_group_id rather than a value, so toMap maps the key zgp_source_id
     * to the text zgp_group_id.
     */
    public final String sourceId;
    public final String securityFrameCounter;
    public final String commandId;
    /**
     * SQL IFNULL text: evaluated, it yields zgp_device_id, or 0 when that column is NULL.
     */
    public final String deviceId;
    public final String gpdfOptions;
    public final String extOptions;
    /**
     * SQL IFNULL text: evaluated, it yields zgp_key, or an empty string when that column is NULL.
     */
    public final String key;
    public final String outgoingCounter;
    public final String appInfo;
    /**
     * This field and the next five are the only ones set from constructor arguments. They are
     * stored as given, with no null guard here or in toMap.
     */
    public final String manufacturerId;
    public final String modelId;
    public final String commandListPayload;
    public final String commandListPayloadLength;
    public final String clusterListPayload;
    public final String clusterListPayloadLength;
    /**
     * This field and the next two hold the four-letter lowercase text null, which toMap emits as
     * is; the NULL fallback there reacts only to a Java null.
     */
    public final String sinkGroupAlias;
    public final String sinkAlias;
    public final String sinkSecurityOptions;

    /**
     * Arguments follow the field order manufacturerId through clusterListPayloadLength, with kind
     * last. Example: new GreenPowerDeviceRecord("m", "p", "c", "3", "k", "2", 0) stores m as
     * manufacturerId and 2 as clusterListPayloadLength.
     */
    public GreenPowerDeviceRecord(String manufacturerId, String modelId, String commandListPayload, String commandListPayloadLength, String clusterListPayload, String clusterListPayloadLength, int kind) {
        this.kind = kind;
        // Both paths assign all nineteen final fields, as Java requires before the early return,
        // and they use the same values.
        if (kind != 1) {
            this.options = "0";
            this.sourceId = "zgp_group_id";
            this.securityFrameCounter = "0";
            this.commandId = "0";
            this.deviceId = "IFNULL(zgp_device_id, 0)";
            this.gpdfOptions = "0";
            this.extOptions = "0";
            this.key = "IFNULL(zgp_key, '')";
            this.outgoingCounter = "0";
            this.appInfo = "0";
            this.manufacturerId = manufacturerId;
            this.modelId = modelId;
            this.commandListPayload = commandListPayload;
            this.commandListPayloadLength = commandListPayloadLength;
            this.clusterListPayload = clusterListPayload;
            this.clusterListPayloadLength = clusterListPayloadLength;
            this.sinkGroupAlias = "null";
            this.sinkAlias = "null";
            this.sinkSecurityOptions = "null";
            return;
        }
        // Reached only when kind is 1.
        this.options = "0";
        this.sourceId = "zgp_group_id";
        this.securityFrameCounter = "0";
        this.commandId = "0";
        this.deviceId = "IFNULL(zgp_device_id, 0)";
        this.gpdfOptions = "0";
        this.extOptions = "0";
        this.key = "IFNULL(zgp_key, '')";
        this.outgoingCounter = "0";
        this.appInfo = "0";
        this.manufacturerId = manufacturerId;
        this.modelId = modelId;
        this.commandListPayload = commandListPayload;
        this.commandListPayloadLength = commandListPayloadLength;
        this.clusterListPayload = clusterListPayload;
        this.clusterListPayloadLength = clusterListPayloadLength;
        this.sinkGroupAlias = "null";
        this.sinkAlias = "null";
        this.sinkSecurityOptions = "null";
    }

    /**
     * Fills a nineteen-slot Pair array, one slot per field except kind, in declaration order, and
     * returns what q_2.Z builds from it.
     */
    public final Map toMap() {
        switch (this.kind) {
            // Case 0 and the default run identical statements, so the switch does not change the
            // result.
            case 0:
                {
                    Pair[] pairs = new Pair[19];
                    String options = this.options;
                    pairs[0] = new Pair<>("zgp_options", options);
                    String sourceId = this.sourceId;
                    pairs[1] = new Pair<>("zgp_source_id", sourceId);
                    String securityCounter = this.securityFrameCounter;
                    pairs[2] = new Pair<>("zgp_gpd_security_frm_counter", securityCounter);
                    String commandId = this.commandId;
                    pairs[3] = new Pair<>("zgp_gpd_cmd_id", commandId);
                    String deviceId = this.deviceId;
                    // The emitted value is the IFNULL expression text, not a resolved device id.
                    pairs[4] = new Pair<>("zgp_device_id", deviceId);
                    String gpdfOptions = this.gpdfOptions;
                    pairs[5] = new Pair<>("zgp_gpdf_options", gpdfOptions);
                    String extOptions = this.extOptions;
                    pairs[6] = new Pair<>("zgp_ext_options", extOptions);
                    String key = this.key;
                    pairs[7] = new Pair<>("zgp_key", key);
                    String outgoingCounter = this.outgoingCounter;
                    pairs[8] = new Pair<>("zgp_gpd_outgoing_counter", outgoingCounter);
                    String appInfo = this.appInfo;
                    pairs[9] = new Pair<>("zgp_app_info", appInfo);
                    String manufacturerId = this.manufacturerId;
                    // Slots 10 to 15 carry the constructor arguments, so a null argument reaches
                    // its pair as null.
                    pairs[10] = new Pair<>("zgp_manufacturer_id", manufacturerId);
                    String modelId = this.modelId;
                    pairs[11] = new Pair<>("zgp_model_id", modelId);
                    String commandListPayload = this.commandListPayload;
                    pairs[12] = new Pair<>("zgp_command_list_payload", commandListPayload);
                    String commandListPayloadLength = this.commandListPayloadLength;
                    pairs[13] = new Pair<>("zgp_command_list_payload_length", commandListPayloadLength);
                    String clusterListPayload = this.clusterListPayload;
                    pairs[14] = new Pair<>("zgp_cluster_list_payload", clusterListPayload);
                    String clusterListPayloadLength = this.clusterListPayloadLength;
                    pairs[15] = new Pair<>("zgp_cluster_list_payload_length", clusterListPayloadLength);
                    String sinkGroupAlias = this.sinkGroupAlias;
                    // A null sink field would become NULL here. With the constructor shown, these
                    // fields hold the text null, and that text is what gets emitted.
                    String value0 = sinkGroupAlias == null ? "NULL" : sinkGroupAlias;
                    pairs[16] = new Pair<>("zgp_sink_group_alias", value0);
                    String sinkAlias = this.sinkAlias;
                    String value1 = sinkAlias == null ? "NULL" : sinkAlias;
                    pairs[17] = new Pair<>("zgp_sink_alias", value1);
                    String sinkSecurityOptions = this.sinkSecurityOptions;
                    String value2 = sinkSecurityOptions != null ? sinkSecurityOptions : "NULL";
                    pairs[18] = new Pair<>("zgp_sink_security_options", value2);
                    // Every slot from 0 to 18 is assigned above, so q_2.Z receives no empty
                    // element.
                    return kotlin.collections.q_2.Z(pairs);
                }
            // Mirrors case 0 line for line, so any change to one layout must be copied to the
            // other to keep the two kind branches consistent.
            default:
                {
                    Pair[] pairs2 = new Pair[19];
                    String options = this.options;
                    pairs2[0] = new Pair<>("zgp_options", options);
                    String sourceId = this.sourceId;
                    pairs2[1] = new Pair<>("zgp_source_id", sourceId);
                    String securityCounter = this.securityFrameCounter;
                    pairs2[2] = new Pair<>("zgp_gpd_security_frm_counter", securityCounter);
                    String commandId = this.commandId;
                    pairs2[3] = new Pair<>("zgp_gpd_cmd_id", commandId);
                    String deviceId = this.deviceId;
                    pairs2[4] = new Pair<>("zgp_device_id", deviceId);
                    String gpdfOptions = this.gpdfOptions;
                    pairs2[5] = new Pair<>("zgp_gpdf_options", gpdfOptions);
                    String extOptions = this.extOptions;
                    pairs2[6] = new Pair<>("zgp_ext_options", extOptions);
                    String key = this.key;
                    pairs2[7] = new Pair<>("zgp_key", key);
                    String outgoingCounter = this.outgoingCounter;
                    pairs2[8] = new Pair<>("zgp_gpd_outgoing_counter", outgoingCounter);
                    String appInfo = this.appInfo;
                    pairs2[9] = new Pair<>("zgp_app_info", appInfo);
                    String manufacturerId = this.manufacturerId;
                    pairs2[10] = new Pair<>("zgp_manufacturer_id", manufacturerId);
                    String modelId = this.modelId;
                    pairs2[11] = new Pair<>("zgp_model_id", modelId);
                    String commandListPayload = this.commandListPayload;
                    pairs2[12] = new Pair<>("zgp_command_list_payload", commandListPayload);
                    String commandListPayloadLength = this.commandListPayloadLength;
                    pairs2[13] = new Pair<>("zgp_command_list_payload_length", commandListPayloadLength);
                    String clusterListPayload = this.clusterListPayload;
                    pairs2[14] = new Pair<>("zgp_cluster_list_payload", clusterListPayload);
                    String clusterListPayloadLength = this.clusterListPayloadLength;
                    pairs2[15] = new Pair<>("zgp_cluster_list_payload_length", clusterListPayloadLength);
                    String sinkGroupAlias = this.sinkGroupAlias;
                    String value0 = sinkGroupAlias == null ? "NULL" : sinkGroupAlias;
                    pairs2[16] = new Pair<>("zgp_sink_group_alias", value0);
                    String sinkAlias = this.sinkAlias;
                    String value1 = sinkAlias == null ? "NULL" : sinkAlias;
                    pairs2[17] = new Pair<>("zgp_sink_alias", value1);
                    String sinkSecurityOptions = this.sinkSecurityOptions;
                    String value2 = sinkSecurityOptions != null ? sinkSecurityOptions : "NULL";
                    pairs2[18] = new Pair<>("zgp_sink_security_options", value2);
                    return kotlin.collections.q_2.Z(pairs2);
                }
        }
    }
}
