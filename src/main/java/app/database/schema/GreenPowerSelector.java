/*
 * Supplies column-to-expression pairs for a table rebuild: each key is a target column and each
 * value is the SQL expression that fills it. IFNULL(x, d) gives x unless x is NULL, and d when it
 * is.
 */
package app.database.schema;

import java.util.Map;

import kotlin.Pair;

/**
 * The sensors rebuild of the down-step 24 to 23: as the switches rebuild beside it, zgp_group_id
 * takes zgp_source_id and the Green Power columns that are NOT NULL again at 23 take 0 or '' where
 * they are NULL.
 */
public final class GreenPowerSelector {
    public final Map<String, String> toMap() {
        // The text payload columns fall back to '' and the numeric ones to 0, while zgp_group_id
        // copies zgp_source_id with no NULL fallback.
        return kotlin.collections.q_2.Z(
                new Pair<>("zgp_group_id", "zgp_source_id"),
                new Pair<>("zgp_device_id", "IFNULL(zgp_device_id, 0)"),
                new Pair<>("zgp_key", "IFNULL(zgp_key, '')"),
                new Pair<>("zgp_manufacturer_id", "IFNULL(zgp_manufacturer_id, 0)"),
                new Pair<>("zgp_model_id", "IFNULL(zgp_model_id, 0)"),
                new Pair<>("zgp_command_list_payload", "IFNULL(zgp_command_list_payload, '')"),
                new Pair<>("zgp_command_list_payload_length", "IFNULL(zgp_command_list_payload_length, 0)"),
                new Pair<>("zgp_cluster_list_payload", "IFNULL(zgp_cluster_list_payload, '')"),
                new Pair<>("zgp_cluster_list_payload_length", "IFNULL(zgp_cluster_list_payload_length, 0)"));
    }
}
