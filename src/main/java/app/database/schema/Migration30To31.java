/*
 * Moves a Room database from schema version 30 to 31 by rebuilding the lights table so that its
 * cwp_version column becomes ia_ready_version, keeping every row and id. The rows are copied into
 * a new table, the old table is dropped and the copy is renamed, after which its three indexes are
 * recreated and its foreign keys checked. All ten views are dropped first and recreated last, so
 * none of them exists while lights is being swapped. Every step is a plain SQL statement run in a
 * fixed order on the connection Room passes in.
 */
package app.database.schema;

import app.database.migrations.LightsAutoMigrationSpec;
import androidx.room.util.DBUtil;
import java.util.Objects;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration30To31 extends Migration {

    /**
     * Built with each migration object; migrate touches it only through the non-null check at the
     * end and calls nothing on it.
     */
    public final LightsAutoMigrationSpec schemaRegistry = new LightsAutoMigrationSpec();

    public Migration30To31() {
        // Registers this migration for the step from version 30 to 31; Room selects it by these
        // two numbers when it opens a database stored at version 30.
        super(30, 31);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        SupportSQLiteDatabase connection = database;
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
        // After the last two views go, the new lights table is created with ia_ready_version in
        // place of cwp_version; its foreign keys cascade updates and deletes from zones and set
        // configuration_id to NULL when its configuration row is deleted.
        for (String sql : new String[]{
                "DROP VIEW gateways_with_type",
                "DROP VIEW sensors_with_type",
                "CREATE TABLE IF NOT EXISTS `_new_lights` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mac_address` TEXT NOT NULL, `name` TEXT, `short_address` TEXT NOT NULL, `light_type` TEXT NOT NULL, `zone_id` INTEGER NOT NULL, `configuration_id` INTEGER, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, `fw_revision` TEXT, `ia_ready_version` TEXT, `operational_certificate` BLOB, `uuid` TEXT NOT NULL, `device_12NC` TEXT NOT NULL, `device_tag` TEXT NOT NULL, `ble_mac_address` BLOB NOT NULL, `zigbee_install_code` BLOB, `extended_mac_address` BLOB, `proof_of_ownership` BLOB, `brightness_level` INTEGER, `task_level` INTEGER, `is_turned_on` INTEGER, `calibrated_point` INTEGER, `energy_value` REAL, `burning_hours` REAL, `color_temperature_min` REAL, `color_temperature_max` REAL, `dimming_level_min` INTEGER, `dimming_level_max` INTEGER, `last_successful_network_refresh_at` INTEGER, `commissioning_status_turned_on` INTEGER NOT NULL, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`configuration_id`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )",
                "INSERT INTO `_new_lights` (`calibrated_point`,`created_at`,`uuid`,`last_successful_network_refresh_at`,`operational_certificate`,`zone_id`,`light_type`,`updated_at`,`fw_revision`,`mac_address`,`extended_mac_address`,`id`,`dimming_level_min`,`configuration_id`,`ble_mac_address`,`task_level`,`device_tag`,`color_temperature_min`,`dimming_level_max`,`color_temperature_max`,`brightness_level`,`is_turned_on`,`zigbee_install_code`,`device_12NC`,`name`,`updated_by`,`energy_value`,`commissioning_status_turned_on`,`proof_of_ownership`,`ia_ready_version`,`burning_hours`,`short_address`) SELECT `calibrated_point`,`created_at`,`uuid`,`last_successful_network_refresh_at`,`operational_certificate`,`zone_id`,`light_type`,`updated_at`,`fw_revision`,`mac_address`,`extended_mac_address`,`id`,`dimming_level_min`,`configuration_id`,`ble_mac_address`,`task_level`,`device_tag`,`color_temperature_min`,`dimming_level_max`,`color_temperature_max`,`brightness_level`,`is_turned_on`,`zigbee_install_code`,`device_12NC`,`name`,`updated_by`,`energy_value`,`commissioning_status_turned_on`,`proof_of_ownership`,`cwp_version`,`burning_hours`,`short_address` FROM `lights`"}) {
            // The INSERT lists the same thirty-two columns in the same order on both sides and
            // matches them by position; the only differing name is cwp_version read into
            // ia_ready_version. Ids are copied as they are, so rows keep their identity, and any
            // old row holding NULL in a column that is NOT NULL in the new table makes the copy
            // fail.
            connection.execSQL(sql);
        }
        // The old table is dropped only after its rows are copied; renaming the copy then gives it
        // the name the indexes and views below expect.
        for (String sql : new String[]{
                "DROP TABLE `lights`",
                "ALTER TABLE `_new_lights` RENAME TO `lights`",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_lights_mac_address` ON `lights` (`mac_address`)",
                "CREATE INDEX IF NOT EXISTS `index_lights_zone_id` ON `lights` (`zone_id`)"}) {
            connection.execSQL(sql);
        }
        // The old indexes vanished with the dropped table, so all three are recreated on the
        // renamed one; creating the unique mac_address index fails if two copied rows share a MAC
        // address.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_lights_configuration_id` ON `lights` (`configuration_id`)");
        // Runs SQLite's foreign key check on lights and throws if any row's zone_id, or non-null
        // configuration_id, has no matching parent row, which aborts the migration.
        DBUtil.foreignKeyCheck(connection, "lights");
        // Views are recreated only once lights exists again. switches_with_type uses an inner
        // JOIN, so a switch whose type_id matches no switch_types row is absent from the view;
        // type columns get a type_ prefix to keep them apart from the switch's own id and
        // timestamps.
        connection.execSQL("CREATE VIEW `switches_with_type` AS SELECT\n"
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
                + "        JOIN switch_types AS type ON switches.type_id = type.id");
        // state reads raw_state with LEFT JOINs, so each raw_state row still yields one output row
        // when its project or account is missing, with those columns NULL; at this schema the
        // account column comes from accounts.name.
        connection.execSQL("CREATE VIEW `state` AS SELECT\n"
                + "        projects.id AS project_id,\n"
                + "        projects.name AS project_name,\n"
                + "        projects.description AS project_description,\n"
                + "        projects.site_ca_certificate AS project_site_ca_certificate,\n"
                + "        projects.site_ca_encrypted_pk AS project_site_ca_encrypted_pk,\n"
                + "        projects.created_at AS project_created_at,\n"
                + "        projects.updated_at AS project_updated_at,\n"
                + "        projects.updated_by AS project_updated_by,\n"
                + "        accounts.id AS account_id,\n"
                + "        accounts.name AS account_name,\n"
                + "        accounts.display_name AS account_display_name,\n"
                + "        accounts.avatar_resource AS account_avatar_resource,\n"
                + "        accounts.encryptedPassword AS account_encryptedPassword,\n"
                + "        accounts.created_at AS account_created_at,\n"
                + "        accounts.updated_at AS account_updated_at,\n"
                + "        accounts.updated_by AS account_updated_by\n"
                + "    FROM raw_state\n"
                + "        LEFT JOIN projects ON raw_state.project_id = projects.id\n"
                + "        LEFT JOIN accounts ON raw_state.account_id = accounts.id");
        // Starts the account chain: the project ids linked through project_to_account to the
        // account that raw_state points at.
        connection.execSQL("CREATE VIEW `project_attached_to_account` AS SELECT\n"
                + "         project_to_account.project_id\n"
                + "        FROM project_to_account JOIN raw_state ON raw_state.account_id = project_to_account.account_id");
        // Each view narrows the previous one a step down: groups of those projects, zones of those
        // groups, then lights and switches in those zones. They are created in that order so each
        // refers only to a view that already exists, and SQLite reads "x IN view" as a subquery
        // over the view, which works because every view in the chain selects exactly one column.
        for (String sql : new String[]{
                "CREATE VIEW `group_attached_to_account` AS SELECT\n"
                        + "         id AS group_id\n"
                        + "        FROM groups\n"
                        + "        WHERE project_id IN project_attached_to_account",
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
                        + "        WHERE zone_id IN zone_attached_to_account"}) {
            connection.execSQL(sql);
        }
        // Daylight areas filter on the same zone set, so this view also depends on
        // zone_attached_to_account created just above.
        connection.execSQL("CREATE VIEW `daylight_area_attached_to_account` AS SELECT\n"
                + "         daylight_areas.daylight_area_id AS daylight_area_id\n"
                + "        FROM daylight_areas\n"
                + "        WHERE zone_id IN zone_attached_to_account");
        // gateways_with_type joins gateway_types with an inner JOIN, so a gateway without a
        // matching type row does not appear; type columns are prefixed to avoid clashing with the
        // gateway's own name and timestamps.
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
        // Same shape for sensors: every zgp_ column of the device plus the type's name, model,
        // brand and sensor_type_identification, joined on type_id so sensors with no sensor_types
        // row drop out.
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
        Objects.requireNonNull(schemaRegistry);
    }
}
