/*
 * Moves a Room database from schema version 35 to 36 by adding two nullable integer columns,
 * masterId and slaveId, to groups. The ten views are dropped first and created again afterwards in
 * dependency order from their full SQL text. Existing group rows receive NULL in both new columns,
 * and no other table or row is changed.
 */
package app.database.schema;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration35To36 extends Migration {

    public Migration35To36() {
        // Registers the step from version 35 to 36; Room selects it by these numbers for a
        // database stored at version 35.
        super(35, 36);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        SupportSQLiteDatabase connection = database;
        // group_attached_to_account reads groups directly and the rest of the account chain reads
        // through it; all views are dropped before groups changes and rebuilt after it.
        connection.execSQL("DROP VIEW switches_with_type");
        connection.execSQL("DROP VIEW state");
        connection.execSQL("DROP VIEW project_attached_to_account");
        connection.execSQL("DROP VIEW group_attached_to_account");
        for (String sql : new String[]{
                "DROP VIEW zone_attached_to_account",
                "DROP VIEW light_attached_to_account",
                "DROP VIEW switch_attached_to_account",
                "DROP VIEW daylight_area_attached_to_account"}) {
            connection.execSQL(sql);
        }
        // ADD COLUMN with DEFAULT NULL fills both new columns with NULL for every existing group;
        // neither column gets a constraint, foreign key or index, so any integer or NULL is
        // accepted.
        for (String sql : new String[]{
                "DROP VIEW gateways_with_type",
                "DROP VIEW sensors_with_type",
                "ALTER TABLE `groups` ADD COLUMN `masterId` INTEGER DEFAULT NULL",
                "ALTER TABLE `groups` ADD COLUMN `slaveId` INTEGER DEFAULT NULL"}) {
            connection.execSQL(sql);
        }
        // Recreation starts with switches_with_type and state. state keeps its LEFT JOINs, so a
        // raw_state row with no project or account still appears with NULL columns, and at schema
        // 36 it exposes accounts.email as account_email, so code reading the view must use that
        // column name. The first two account-chain views follow, project ids first, then the
        // groups of those projects.
        for (String sql : new String[]{
                "CREATE VIEW `switches_with_type` AS SELECT\n"
                        + "        switches.id AS id,\n"
                        + "        zgp_options,\n"
                        + "        zgp_source_id,\n"
                        + "        zgp_gpd_security_frm_counter,\n"
                        + "        zgp_gpd_cmd_id,\n"
                        + "        zgp_device_id,\n"
                        + "        zgp_gpdf_options,\n"
                        + "        zgp_ext_options,\n"
                        + "        zgp_key,\n"
                        + "        zgp_gpd_outgoing_counter,\n"
                        + "        zgp_app_info,\n"
                        + "        zgp_manufacturer_id,\n"
                        + "        zgp_model_id,\n"
                        + "        zgp_command_list_payload,\n"
                        + "        zgp_command_list_payload_length,\n"
                        + "        zgp_cluster_list_payload,\n"
                        + "        zgp_cluster_list_payload_length,\n"
                        + "        zgp_sink_group_alias,\n"
                        + "        zgp_sink_alias,\n"
                        + "        zgp_sink_security_options,\n"
                        + "        zgp_sink_gpd_security_frame_count,\n"
                        + "        zone_id,\n"
                        + "        switches.created_at,\n"
                        + "        switches.updated_at,\n"
                        + "        switches.updated_by,\n"
                        + "        type.id AS type_id,\n"
                        + "        type.name AS type_name,\n"
                        + "        type.scene_count AS type_scene_count,\n"
                        + "        type.model AS type_model,\n"
                        + "        type.brand AS type_brand,\n"
                        + "        type.switch_identification AS type_switch_identification,\n"
                        + "        type.translation_table AS type_translation_table,\n"
                        + "        type.created_at AS type_created_at,\n"
                        + "        type.updated_at AS type_updated_at,\n"
                        + "        type.updated_by AS type_updated_by\n"
                        + "    FROM switches\n"
                        + "        JOIN switch_types AS type ON switches.type_id = type.id",
                "CREATE VIEW `state` AS SELECT\n"
                        + "        projects.id AS project_id,\n"
                        + "        projects.name AS project_name,\n"
                        + "        projects.description AS project_description,\n"
                        + "        projects.site_ca_certificate AS project_site_ca_certificate,\n"
                        + "        projects.site_ca_encrypted_pk AS project_site_ca_encrypted_pk,\n"
                        + "        projects.created_at AS project_created_at,\n"
                        + "        projects.updated_at AS project_updated_at,\n"
                        + "        projects.updated_by AS project_updated_by,\n"
                        + "        accounts.id AS account_id,\n"
                        + "        accounts.email AS account_email,\n"
                        + "        accounts.display_name AS account_display_name,\n"
                        + "        accounts.avatar_resource AS account_avatar_resource,\n"
                        + "        accounts.encryptedPassword AS account_encryptedPassword,\n"
                        + "        accounts.created_at AS account_created_at,\n"
                        + "        accounts.updated_at AS account_updated_at,\n"
                        + "        accounts.updated_by AS account_updated_by\n"
                        + "    FROM raw_state\n"
                        + "        LEFT JOIN projects ON raw_state.project_id = projects.id\n"
                        + "        LEFT JOIN accounts ON raw_state.account_id = accounts.id",
                "CREATE VIEW `project_attached_to_account` AS SELECT\n"
                        + "         project_to_account.project_id\n"
                        + "        FROM project_to_account JOIN raw_state ON raw_state.account_id = project_to_account.account_id",
                "CREATE VIEW `group_attached_to_account` AS SELECT\n"
                        + "         id AS group_id\n"
                        + "        FROM groups\n"
                        + "        WHERE project_id IN project_attached_to_account"}) {
            connection.execSQL(sql);
        }
        // zone_attached_to_account is created before the three views that filter on it. Each view
        // used with IN selects a single column, which SQLite's "IN view" form needs; lights,
        // switches and daylight areas are then matched by their zone_id.
        for (String sql : new String[]{
                "CREATE VIEW `zone_attached_to_account` AS SELECT\n"
                        + "         id AS zone_id\n"
                        + "        FROM zones\n"
                        + "        WHERE group_id IN group_attached_to_account",
                "CREATE VIEW `light_attached_to_account` AS SELECT\n"
                        + "         lights.id AS light_id\n"
                        + "        FROM lights\n"
                        + "        WHERE zone_id IN zone_attached_to_account",
                "CREATE VIEW `switch_attached_to_account` AS SELECT\n"
                        + "         switches.id AS switch_id\n"
                        + "        FROM switches\n"
                        + "        WHERE zone_id IN zone_attached_to_account",
                "CREATE VIEW `daylight_area_attached_to_account` AS SELECT\n"
                        + "         daylight_areas.daylight_area_id AS daylight_area_id\n"
                        + "        FROM daylight_areas\n"
                        + "        WHERE zone_id IN zone_attached_to_account"}) {
            connection.execSQL(sql);
        }
        // Inner JOIN with gateway_types: a gateway whose type_id matches no type row does not
        // appear in this view, and the type's columns carry a type_ prefix.
        connection.execSQL("CREATE VIEW `gateways_with_type` AS SELECT\n"
                + "        gateways.id AS id,\n"
                + "        mac_address,\n"
                + "        short_address,\n"
                + "        gateways.name,\n"
                + "        serial_number,\n"
                + "        firmware_id,\n"
                + "        zone_id,\n"
                + "        gateways.created_at,\n"
                + "        gateways.updated_at,\n"
                + "        gateways.updated_by,\n"
                + "        type.id AS type_id,\n"
                + "        type.name AS type_name,\n"
                + "        type.model AS type_model,\n"
                + "        type.brand AS type_brand,\n"
                + "        type.created_at AS type_created_at,\n"
                + "        type.updated_at AS type_updated_at,\n"
                + "        type.updated_by AS type_updated_by\n"
                + "    FROM gateways\n"
                + "        JOIN gateway_types AS type ON gateways.type_id = type.id");
        // sensors_with_type is created last; like the switch view it lists every zgp_ column of
        // the device plus the type's identification under type_ prefixed names, and leaves out
        // sensors with no matching sensor_types row.
        connection.execSQL("CREATE VIEW `sensors_with_type` AS SELECT\n"
                + "            sensors.id AS id,\n"
                + "            zgp_options,\n"
                + "            zgp_source_id,\n"
                + "            zgp_gpd_security_frm_counter,\n"
                + "            zgp_gpd_cmd_id,\n"
                + "            zgp_device_id,\n"
                + "            zgp_gpdf_options,\n"
                + "            zgp_ext_options,\n"
                + "            zgp_key,\n"
                + "            zgp_gpd_outgoing_counter,\n"
                + "            zgp_app_info,\n"
                + "            zgp_manufacturer_id,\n"
                + "            zgp_model_id,\n"
                + "            zgp_command_list_payload,\n"
                + "            zgp_command_list_payload_length,\n"
                + "            zgp_cluster_list_payload,\n"
                + "            zgp_cluster_list_payload_length,\n"
                + "            zgp_sink_group_alias,\n"
                + "            zgp_sink_alias,\n"
                + "            zgp_sink_security_options,\n"
                + "            zgp_sink_gpd_security_frame_count,\n"
                + "            zone_id,\n"
                + "            created_at,\n"
                + "            updated_at,\n"
                + "            updated_by,\n"
                + "            type.id AS type_id,\n"
                + "            type.name AS type_name,\n"
                + "            type.model AS type_model,\n"
                + "            type.brand AS type_brand,\n"
                + "            type.sensor_type_identification AS type_sensor_type_identification\n"
                + "        FROM sensors\n"
                + "            JOIN sensor_types AS type ON sensors.type_id = type.id");
    }
}
