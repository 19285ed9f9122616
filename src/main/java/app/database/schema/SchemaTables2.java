/*
 * Defines the SQLite schema for projects, accounts, groups, zones and the lights, switches,
 * sensors and gateways inside them, as static constants built once when the class loads. Each
 * table constant pairs a table name with a CREATE TABLE statement, a column list and its index
 * statements. Each view constant pairs a view name with a CREATE VIEW statement and the number 4.
 * Foreign keys form a tree from projects down through groups and zones to devices and their join
 * tables, so deleting a row high up cascades down. The account views read raw_state and then refer
 * to one another by name, so each depends on the one before it existing.
 */
package app.database.schema;

import com.google.android.gms.internal.mlkit_common.s_2;
import index.IndexSpec;
import kotlin.collections.q_2;
import store.Record;
import schema.TableInfo;

/**
 * Holds only public static final fields, shared process-wide and fixed after class initialisation.
 * Each Record list repeats its CREATE statement's columns in the same order and with the same
 * declared type, but without constraints such as NOT NULL or defaults. Adding or renaming a column
 * therefore means editing both the SQL text and the Record list, or the two stop matching.
 */
public final class SchemaTables2 {
    /**
     * Each light belongs to exactly one zone, because zone_id is NOT NULL and cascades when the
     * zone is deleted. It may have one configuration, and deleting that configuration sets
     * configuration_id to NULL rather than removing the light. The unique index on mac_address
     * rejects a second light with the same MAC text. The BLOB addresses ble_mac_address and
     * extended_mac_address have no uniqueness rule. Flags such as is_turned_on are plain INTEGER
     * columns, because SQLite has no boolean type.
     */
    public static final TableInfo lightsTable = new TableInfo(
            "lights",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mac_address` TEXT NOT NULL, `name` TEXT, `short_address` TEXT NOT NULL, `light_type` TEXT NOT NULL, `zone_id` INTEGER NOT NULL, `configuration_id` INTEGER, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, `fw_revision` TEXT, `cwp_version` TEXT, `operational_certificate` BLOB, `uuid` TEXT NOT NULL, `device_12NC` TEXT NOT NULL, `device_tag` TEXT NOT NULL, `ble_mac_address` BLOB NOT NULL, `zigbee_install_code` BLOB, `extended_mac_address` BLOB, `proof_of_ownership` BLOB, `brightness_level` INTEGER, `task_level` INTEGER, `is_turned_on` INTEGER, `calibrated_point` INTEGER, `energy_value` REAL, `burning_hours` REAL, `color_temperature_min` REAL, `color_temperature_max` REAL, `dimming_level_min` INTEGER, `dimming_level_max` INTEGER, `last_successful_network_refresh_at` INTEGER, `commissioning_status_turned_on` INTEGER NOT NULL, `commissioning_status_assigned_to_endpoints` INTEGER NOT NULL, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`configuration_id`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("mac_address", "TEXT"),
                    new Record("name", "TEXT"),
                    new Record("short_address", "TEXT"),
                    new Record("light_type", "TEXT"),
                    new Record("zone_id", "INTEGER"),
                    new Record("configuration_id", "INTEGER"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT"),
                    new Record("fw_revision", "TEXT"),
                    new Record("cwp_version", "TEXT"),
                    new Record("operational_certificate", "BLOB"),
                    new Record("uuid", "TEXT"),
                    new Record("device_12NC", "TEXT"),
                    new Record("device_tag", "TEXT"),
                    new Record("ble_mac_address", "BLOB"),
                    new Record("zigbee_install_code", "BLOB"),
                    new Record("extended_mac_address", "BLOB"),
                    new Record("proof_of_ownership", "BLOB"),
                    new Record("brightness_level", "INTEGER"),
                    new Record("task_level", "INTEGER"),
                    new Record("is_turned_on", "INTEGER"),
                    new Record("calibrated_point", "INTEGER"),
                    new Record("energy_value", "REAL"),
                    new Record("burning_hours", "REAL"),
                    new Record("color_temperature_min", "REAL"),
                    new Record("color_temperature_max", "REAL"),
                    new Record("dimming_level_min", "INTEGER"),
                    new Record("dimming_level_max", "INTEGER"),
                    new Record("last_successful_network_refresh_at", "INTEGER"),
                    new Record("commissioning_status_turned_on", "INTEGER"),
                    new Record("commissioning_status_assigned_to_endpoints", "INTEGER")
            }),
            q_2.Z(
                    IndexSpec.of("index_lights_mac_address", "CREATE UNIQUE INDEX IF NOT EXISTS `index_lights_mac_address` ON `{{TABLE_NAME}}` (`mac_address`)"),
                    IndexSpec.of("index_lights_zone_id", "CREATE INDEX IF NOT EXISTS `index_lights_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"),
                    IndexSpec.of("index_lights_configuration_id", "CREATE INDEX IF NOT EXISTS `index_lights_configuration_id` ON `{{TABLE_NAME}}` (`configuration_id`)")
            )
    );
    /**
     * Has exactly the same zgp_* columns as sensors, and the two differ only in which type table
     * type_id references. Deleting a switch_types row cascades to every switch of that type, then
     * through scenes.switch_id to its scenes, and from there to their scene_by_light rows. Each
     * *_payload TEXT column has its own *_length INTEGER. The schema never checks the two against
     * each other, so writers must keep both in step.
     */
    public static final TableInfo switchesTable = new TableInfo(
            "switches",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zone_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, `zgp_options` INTEGER NOT NULL, `zgp_source_id` INTEGER NOT NULL, `zgp_gpd_security_frm_counter` INTEGER NOT NULL, `zgp_gpd_cmd_id` INTEGER NOT NULL, `zgp_device_id` INTEGER NOT NULL, `zgp_gpdf_options` INTEGER NOT NULL, `zgp_ext_options` INTEGER NOT NULL, `zgp_key` TEXT NOT NULL, `zgp_gpd_outgoing_counter` INTEGER NOT NULL, `zgp_app_info` INTEGER NOT NULL, `zgp_manufacturer_id` INTEGER NOT NULL, `zgp_model_id` INTEGER NOT NULL, `zgp_command_list_payload` TEXT NOT NULL, `zgp_command_list_payload_length` INTEGER NOT NULL, `zgp_cluster_list_payload` TEXT NOT NULL, `zgp_cluster_list_payload_length` INTEGER NOT NULL, `zgp_sink_group_alias` INTEGER, `zgp_sink_alias` INTEGER, `zgp_sink_security_options` INTEGER, `zgp_sink_gpd_security_frame_count` INTEGER, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`type_id`) REFERENCES `switch_types`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("zone_id", "INTEGER"),
                    new Record("type_id", "INTEGER"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT"),
                    new Record("zgp_options", "INTEGER"),
                    new Record("zgp_source_id", "INTEGER"),
                    new Record("zgp_gpd_security_frm_counter", "INTEGER"),
                    new Record("zgp_gpd_cmd_id", "INTEGER"),
                    new Record("zgp_device_id", "INTEGER"),
                    new Record("zgp_gpdf_options", "INTEGER"),
                    new Record("zgp_ext_options", "INTEGER"),
                    new Record("zgp_key", "TEXT"),
                    new Record("zgp_gpd_outgoing_counter", "INTEGER"),
                    new Record("zgp_app_info", "INTEGER"),
                    new Record("zgp_manufacturer_id", "INTEGER"),
                    new Record("zgp_model_id", "INTEGER"),
                    new Record("zgp_command_list_payload", "TEXT"),
                    new Record("zgp_command_list_payload_length", "INTEGER"),
                    new Record("zgp_cluster_list_payload", "TEXT"),
                    new Record("zgp_cluster_list_payload_length", "INTEGER"),
                    new Record("zgp_sink_group_alias", "INTEGER"),
                    new Record("zgp_sink_alias", "INTEGER"),
                    new Record("zgp_sink_security_options", "INTEGER"),
                    new Record("zgp_sink_gpd_security_frame_count", "INTEGER")
            }),
            q_2.Z(
                    IndexSpec.of("index_switches_zone_id", "CREATE INDEX IF NOT EXISTS `index_switches_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"),
                    IndexSpec.of("index_switches_type_id", "CREATE INDEX IF NOT EXISTS `index_switches_type_id` ON `{{TABLE_NAME}}` (`type_id`)")
            )
    );
    /**
     * The unique index on name covers the whole table, not one zone. If zone 1 has a gateway named
     * "G1", adding "G1" in zone 2 fails. Unlike lights, mac_address here is nullable and not
     * indexed. Deleting a gateway_types row cascades and deletes every gateway of that type.
     */
    public static final TableInfo gatewaysTable = new TableInfo(
            "gateways",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mac_address` TEXT, `short_address` TEXT NOT NULL, `name` TEXT NOT NULL, `serial_number` TEXT, `firmware_id` TEXT, `type_id` INTEGER NOT NULL, `zone_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`type_id`) REFERENCES `gateway_types`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("mac_address", "TEXT"),
                    new Record("short_address", "TEXT"),
                    new Record("name", "TEXT"),
                    new Record("serial_number", "TEXT"),
                    new Record("firmware_id", "TEXT"),
                    new Record("type_id", "INTEGER"),
                    new Record("zone_id", "INTEGER"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT")
            }),
            q_2.Z(
                    IndexSpec.of("index_gateways_name", "CREATE UNIQUE INDEX IF NOT EXISTS `index_gateways_name` ON `{{TABLE_NAME}}` (`name`)"),
                    IndexSpec.of("index_gateways_zone_id", "CREATE INDEX IF NOT EXISTS `index_gateways_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)")
            )
    );
    /**
     * Each group belongs to one project and is deleted with it. The unique index is on (name,
     * project_id), but name is nullable, and SQLite treats NULLs in a unique index as distinct. A
     * project can therefore hold any number of unnamed groups but only one group named "Lobby".
     * All the network_* settings, radio_tx_power, stack_profile and node_type are NOT NULL, so an
     * insert must supply them.
     */
    public static final TableInfo groupsTable = new TableInfo(
            "groups",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `project_id` INTEGER NOT NULL, `last_applied_configuration` INTEGER, `is_auto_created` INTEGER NOT NULL, `task_level` INTEGER NOT NULL, `network_key` TEXT NOT NULL, `network_pan_id` INTEGER NOT NULL, `radio_tx_power` INTEGER NOT NULL, `network_channel` INTEGER NOT NULL, `stack_profile` INTEGER NOT NULL, `node_type` INTEGER NOT NULL, `network_update_id` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`last_applied_configuration`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("name", "TEXT"),
                    new Record("project_id", "INTEGER"),
                    new Record("last_applied_configuration", "INTEGER"),
                    new Record("is_auto_created", "INTEGER"),
                    new Record("task_level", "INTEGER"),
                    new Record("network_key", "TEXT"),
                    new Record("network_pan_id", "INTEGER"),
                    new Record("radio_tx_power", "INTEGER"),
                    new Record("network_channel", "INTEGER"),
                    new Record("stack_profile", "INTEGER"),
                    new Record("node_type", "INTEGER"),
                    new Record("network_update_id", "TEXT"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT")
            }),
            q_2.Z(
                    IndexSpec.of("index_groups_name_project_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_groups_name_project_id` ON `{{TABLE_NAME}}` (`name`, `project_id`)"),
                    IndexSpec.of("index_groups_last_applied_configuration", "CREATE INDEX IF NOT EXISTS `index_groups_last_applied_configuration` ON `{{TABLE_NAME}}` (`last_applied_configuration`)"),
                    IndexSpec.of("index_groups_project_id", "CREATE INDEX IF NOT EXISTS `index_groups_project_id` ON `{{TABLE_NAME}}` (`project_id`)")
            )
    );
    /**
     * Zones carry two unique rules inside a group. With group_id 5, the pair (zcl_zone_id 1, group
     * 5) can be inserted once; a second row with zcl_zone_id 1 fails even if its name differs,
     * while zcl_zone_id 1 in group 6 is accepted. Name uniqueness has the same NULL exemption as
     * groups. Deleting a zone cascades to its lights, switches, sensors, gateways and daylight
     * areas.
     */
    public static final TableInfo zonesTable = new TableInfo(
            "zones",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `zcl_zone_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `last_applied_configuration` INTEGER, `task_level` INTEGER NOT NULL, `is_auto_created` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`group_id`) REFERENCES `groups`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`last_applied_configuration`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("name", "TEXT"),
                    new Record("zcl_zone_id", "INTEGER"),
                    new Record("group_id", "INTEGER"),
                    new Record("last_applied_configuration", "INTEGER"),
                    new Record("task_level", "INTEGER"),
                    new Record("is_auto_created", "INTEGER"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT")
            }),
            q_2.Z(
                    IndexSpec.of("index_zones_name_group_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_zones_name_group_id` ON `{{TABLE_NAME}}` (`name`, `group_id`)"),
                    IndexSpec.of("index_zones_zcl_zone_id_group_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_zones_zcl_zone_id_group_id` ON `{{TABLE_NAME}}` (`zcl_zone_id`, `group_id`)"),
                    IndexSpec.of("index_zones_last_applied_configuration", "CREATE INDEX IF NOT EXISTS `index_zones_last_applied_configuration` ON `{{TABLE_NAME}}` (`last_applied_configuration`)"),
                    IndexSpec.of("index_zones_group_id", "CREATE INDEX IF NOT EXISTS `index_zones_group_id` ON `{{TABLE_NAME}}` (`group_id`)")
            )
    );
    /**
     * The primary key is named daylight_area_id rather than id. Both join tables and
     * daylight_area_attached_to_account refer to it by that name, so renaming it touches all
     * three. area_address is NOT NULL, but the schema does not make it unique within a zone.
     */
    public static final TableInfo daylightAreasTable = new TableInfo(
            "daylight_areas",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`daylight_area_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `area_address` INTEGER NOT NULL, `zone_id` INTEGER NOT NULL, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("daylight_area_id", "INTEGER"),
                    new Record("name", "TEXT"),
                    new Record("area_address", "INTEGER"),
                    new Record("zone_id", "INTEGER")
            }),
            q_2.X()
    );
    /**
     * The id column holds a light id. The primary key is the pair (daylight_area_id, id), but the
     * unique index on id alone is stricter: each light sits in at most one daylight area. With (1,
     * 10) stored, inserting (2, 10) fails. Deleting either the area or the light removes the row.
     */
    public static final TableInfo daylightAreaToLightTable = new TableInfo(
            "daylight_area_to_light",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`daylight_area_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`daylight_area_id`, `id`), FOREIGN KEY(`daylight_area_id`) REFERENCES `daylight_areas`(`daylight_area_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`id`) REFERENCES `lights`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("daylight_area_id", "INTEGER"),
                    new Record("id", "INTEGER")
            }),
            IndexSpec.singleList(IndexSpec.of("index_daylight_area_to_light_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_daylight_area_to_light_id` ON `{{TABLE_NAME}}` (`id`)"))
    );
    /**
     * Mirrors daylight_area_to_light for sensors. The unique index on id means a sensor belongs to
     * at most one daylight area, even though the composite primary key alone would allow more.
     * Rows disappear when either the area or the sensor is deleted.
     */
    public static final TableInfo daylightAreaToSensorTable = new TableInfo(
            "daylight_area_to_sensor",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`daylight_area_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`daylight_area_id`, `id`), FOREIGN KEY(`daylight_area_id`) REFERENCES `daylight_areas`(`daylight_area_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`id`) REFERENCES `sensors`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("daylight_area_id", "INTEGER"),
                    new Record("id", "INTEGER")
            }),
            IndexSpec.singleList(IndexSpec.of("index_daylight_area_to_sensor_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_daylight_area_to_sensor_id` ON `{{TABLE_NAME}}` (`id`)"))
    );
    /**
     * A report row has no foreign keys of its own. It links to groups and zones only through the
     * two join tables, and to its measurements through
     * energy_report_measurements.energy_report_id. Deleting a report cascades to its measurements
     * and join rows. Deleting a group or zone removes only the join rows and leaves the report in
     * place.
     */
    public static final TableInfo energyReportsTable = new TableInfo(
            "energy_reports",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `referent_timestamp` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("timestamp", "INTEGER"),
                    new Record("referent_timestamp", "INTEGER"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT")
            }),
            q_2.X()
    );
    /**
     * Each measurement belongs to one report and is deleted with it. Devices are named by copied
     * text in device_name, device_address and bridge_device_address, with no foreign key to
     * lights. Measurement rows therefore stay as written after a light is renamed or deleted. The
     * current and referent value pairs are stored side by side as REAL, and the schema relates
     * them in no way.
     */
    public static final TableInfo energyReportMeasurementsTable = new TableInfo(
            "energy_report_measurements",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `current_energy_value` REAL NOT NULL, `referent_energy_value` REAL NOT NULL, `current_burning_hours_value` REAL NOT NULL, `referent_burning_hours_value` REAL NOT NULL, `device_name` TEXT NOT NULL, `device_address` TEXT NOT NULL, `bridge_device_address` TEXT NOT NULL, `referent_timestamp` INTEGER NOT NULL, `energy_report_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`energy_report_id`) REFERENCES `energy_reports`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("timestamp", "INTEGER"),
                    new Record("current_energy_value", "REAL"),
                    new Record("referent_energy_value", "REAL"),
                    new Record("current_burning_hours_value", "REAL"),
                    new Record("referent_burning_hours_value", "REAL"),
                    new Record("device_name", "TEXT"),
                    new Record("device_address", "TEXT"),
                    new Record("bridge_device_address", "TEXT"),
                    new Record("referent_timestamp", "INTEGER"),
                    new Record("energy_report_id", "INTEGER"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT")
            }),
            IndexSpec.singleList(IndexSpec.of("index_energy_report_measurements_energy_report_id", "CREATE INDEX IF NOT EXISTS `index_energy_report_measurements_energy_report_id` ON `{{TABLE_NAME}}` (`energy_report_id`)"))
    );
    /**
     * The composite primary key (report_id, group_id) allows one link per report and group, so
     * inserting the same pair twice fails. The link also carries its own created_at, updated_at
     * and updated_by, separate from the report's.
     */
    public static final TableInfo energyReportToGroupTable = new TableInfo(
            "energy_report_to_group",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`report_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`report_id`, `group_id`), FOREIGN KEY(`report_id`) REFERENCES `energy_reports`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`group_id`) REFERENCES `groups`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("report_id", "INTEGER"),
                    new Record("group_id", "INTEGER"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT")
            }),
            q_2.X()
    );
    /**
     * The zone counterpart of energy_report_to_group, with one row per report and zone pair. It is
     * removed when either the report or the zone is deleted.
     */
    public static final TableInfo energyReportToZoneTable = new TableInfo(
            "energy_report_to_zone",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`report_id` INTEGER NOT NULL, `zone_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`report_id`, `zone_id`), FOREIGN KEY(`report_id`) REFERENCES `energy_reports`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("report_id", "INTEGER"),
                    new Record("zone_id", "INTEGER"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT")
            }),
            q_2.X()
    );

    /**
     * The root of the cascade tree. Deleting a project removes its groups, and through them its
     * zones, lights, switches, sensors, gateways, daylight areas, scenes and join rows. It also
     * removes the project's project_to_account, iot_backup_*, incomplete-device and local-data
     * rows, and sets raw_state.project_id to NULL. These actions run only on connections with
     * SQLite foreign-key enforcement on. site_ca_certificate and site_ca_encrypted_pk are required
     * at insert, and name is not unique.
     */
    public static final TableInfo projectsTable = new TableInfo(
            "projects",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, `site_ca_certificate` BLOB NOT NULL, `site_ca_encrypted_pk` BLOB NOT NULL)",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("name", "TEXT"),
                    new Record("description", "TEXT"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT"),
                    new Record("site_ca_certificate", "BLOB"),
                    new Record("site_ca_encrypted_pk", "BLOB")
            }),
            q_2.X()
    );

    /**
     * Links projects and accounts many-to-many, storing a per-pair operational certificate and
     * encrypted key, both required. The primary key (project_id, account_id) allows one row per
     * pair. Deleting either the project or the account removes the link.
     * project_attached_to_account reads this table to find which projects the current raw_state
     * account can see.
     */
    public static final TableInfo projectToAccountTable = new TableInfo(
            "project_to_account",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`project_id` INTEGER NOT NULL, `account_id` INTEGER NOT NULL, `operational_certificate` BLOB NOT NULL, `operational_encrypted_pk` BLOB NOT NULL, PRIMARY KEY(`project_id`, `account_id`), FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`account_id`) REFERENCES `accounts`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("project_id", "INTEGER"),
                    new Record("account_id", "INTEGER"),
                    new Record("operational_certificate", "BLOB"),
                    new Record("operational_encrypted_pk", "BLOB")
            }),
            q_2.X()
    );

    /**
     * name is required but not unique. Only encryptedPassword is required among the encrypted
     * columns, and the access and refresh token BLOBs may be NULL. These columns use camelCase
     * names unlike the rest of the schema, and the state view selects encryptedPassword by that
     * exact name. Deleting an account cascades its project_to_account links and sets
     * raw_state.account_id to NULL, but projects stay.
     */
    public static final TableInfo accountsTable = new TableInfo(
            "accounts",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `display_name` TEXT, `encryptedPassword` BLOB NOT NULL, `encryptedAccessToken` BLOB, `encryptedRefreshToken` BLOB, `avatar_resource` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("name", "TEXT"),
                    new Record("display_name", "TEXT"),
                    new Record("encryptedPassword", "BLOB"),
                    new Record("encryptedAccessToken", "BLOB"),
                    new Record("encryptedRefreshToken", "BLOB"),
                    new Record("avatar_resource", "TEXT"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT")
            }),
            q_2.X()
    );

    /**
     * Rows hold an optional project id and account id, both set to NULL when the referenced row is
     * deleted, so a raw_state row survives that deletion. The schema does not limit the table to
     * one row. If two rows name accounts 3 and 5, the *_attached_to_account views return the union
     * for both accounts. A row with a NULL account_id contributes nothing to them.
     */
    public static final TableInfo rawStateTable = new TableInfo(
            "raw_state",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `project_id` INTEGER, `account_id` INTEGER, FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE SET NULL , FOREIGN KEY(`account_id`) REFERENCES `accounts`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("project_id", "INTEGER"),
                    new Record("account_id", "INTEGER")
            }),
            q_2.Z(
                    IndexSpec.of("index_raw_state_project_id", "CREATE INDEX IF NOT EXISTS `index_raw_state_project_id` ON `{{TABLE_NAME}}` (`project_id`)"),
                    IndexSpec.of("index_raw_state_account_id", "CREATE INDEX IF NOT EXISTS `index_raw_state_account_id` ON `{{TABLE_NAME}}` (`account_id`)")
            )
    );
    /**
     * scene_count and translation_table describe a kind of switch, and switches_with_type exposes
     * them as type_scene_count and type_translation_table. Deleting a type cascades to every
     * switch using it and onward to their scenes. name is required but has no unique index.
     */
    public static final TableInfo switchTypesTable = new TableInfo(
            "switch_types",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `scene_count` INTEGER NOT NULL, `brand` TEXT, `model` TEXT, `switch_identification` TEXT, `translation_table` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("name", "TEXT"),
                    new Record("scene_count", "INTEGER"),
                    new Record("brand", "TEXT"),
                    new Record("model", "TEXT"),
                    new Record("switch_identification", "TEXT"),
                    new Record("translation_table", "TEXT"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT")
            }),
            q_2.X()
    );
    /**
     * Unlike switch_types, brand and model are NOT NULL here. Deleting a row removes every gateway
     * pointing at it, through the cascade on gateways.type_id.
     */
    public static final TableInfo gatewayTypesTable = new TableInfo(
            "gateway_types",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `brand` TEXT NOT NULL, `model` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("name", "TEXT"),
                    new Record("brand", "TEXT"),
                    new Record("model", "TEXT"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT")
            }),
            q_2.X()
    );
    /**
     * This table has no created_at, updated_at or updated_by columns. sensors_with_type relies on
     * that: it selects those names unqualified, and they resolve only to sensors. Adding any of
     * them here would make that view's query ambiguous.
     */
    public static final TableInfo sensorTypesTable = new TableInfo(
            "sensor_types",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `brand` TEXT NOT NULL, `model` TEXT NOT NULL, `sensor_type_identification` TEXT)",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("name", "TEXT"),
                    new Record("brand", "TEXT"),
                    new Record("model", "TEXT"),
                    new Record("sensor_type_identification", "TEXT")
            }),
            q_2.X()
    );
    /**
     * Each scene belongs to one switch and is deleted with it. Its light_level is required, but
     * color_temperature_level may be NULL. The schema does not make (switch_id, button_index)
     * unique, so it alone accepts two scenes for the same button.
     */
    public static final TableInfo scenesTable = new TableInfo(
            "scenes",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `switch_id` INTEGER NOT NULL, `button_index` INTEGER NOT NULL, `light_level` INTEGER NOT NULL, `color_temperature_level` REAL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`switch_id`) REFERENCES `switches`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("switch_id", "INTEGER"),
                    new Record("button_index", "INTEGER"),
                    new Record("light_level", "INTEGER"),
                    new Record("color_temperature_level", "REAL"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT")
            }),
            IndexSpec.singleList(IndexSpec.of("index_scenes_switch_id", "CREATE INDEX IF NOT EXISTS `index_scenes_switch_id` ON `{{TABLE_NAME}}` (`switch_id`)"))
    );
    /**
     * Stores a per-light level for a scene. The unique index on (scene_id, light_id) allows one
     * row per light in each scene; inserting scene 4, light 9 twice fails. Deleting either the
     * scene or the light removes the row.
     */
    public static final TableInfo sceneByLightTable = new TableInfo(
            "scene_by_light",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scene_id` INTEGER NOT NULL, `light_id` INTEGER NOT NULL, `light_level` INTEGER NOT NULL, `color_temperature_level` REAL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`scene_id`) REFERENCES `scenes`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`light_id`) REFERENCES `lights`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("scene_id", "INTEGER"),
                    new Record("light_id", "INTEGER"),
                    new Record("light_level", "INTEGER"),
                    new Record("color_temperature_level", "REAL"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT")
            }),
            q_2.Z(
                    IndexSpec.of("index_scene_by_light_scene_id_light_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_scene_by_light_scene_id_light_id` ON `{{TABLE_NAME}}` (`scene_id`, `light_id`)"),
                    IndexSpec.of("index_scene_by_light_scene_id", "CREATE INDEX IF NOT EXISTS `index_scene_by_light_scene_id` ON `{{TABLE_NAME}}` (`scene_id`)")
            )
    );
    /**
     * Mirrors switches column for column, with type_id pointing at sensor_types. The zgp_* lists
     * here, in switches and in both *_with_type views are written out separately, so a change to
     * one must be repeated in the others to keep them alike.
     */
    public static final TableInfo sensorsTable = new TableInfo(
            "sensors",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zone_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, `zgp_options` INTEGER NOT NULL, `zgp_source_id` INTEGER NOT NULL, `zgp_gpd_security_frm_counter` INTEGER NOT NULL, `zgp_gpd_cmd_id` INTEGER NOT NULL, `zgp_device_id` INTEGER NOT NULL, `zgp_gpdf_options` INTEGER NOT NULL, `zgp_ext_options` INTEGER NOT NULL, `zgp_key` TEXT NOT NULL, `zgp_gpd_outgoing_counter` INTEGER NOT NULL, `zgp_app_info` INTEGER NOT NULL, `zgp_manufacturer_id` INTEGER NOT NULL, `zgp_model_id` INTEGER NOT NULL, `zgp_command_list_payload` TEXT NOT NULL, `zgp_command_list_payload_length` INTEGER NOT NULL, `zgp_cluster_list_payload` TEXT NOT NULL, `zgp_cluster_list_payload_length` INTEGER NOT NULL, `zgp_sink_group_alias` INTEGER, `zgp_sink_alias` INTEGER, `zgp_sink_security_options` INTEGER, `zgp_sink_gpd_security_frame_count` INTEGER, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`type_id`) REFERENCES `sensor_types`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("zone_id", "INTEGER"),
                    new Record("type_id", "INTEGER"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT"),
                    new Record("zgp_options", "INTEGER"),
                    new Record("zgp_source_id", "INTEGER"),
                    new Record("zgp_gpd_security_frm_counter", "INTEGER"),
                    new Record("zgp_gpd_cmd_id", "INTEGER"),
                    new Record("zgp_device_id", "INTEGER"),
                    new Record("zgp_gpdf_options", "INTEGER"),
                    new Record("zgp_ext_options", "INTEGER"),
                    new Record("zgp_key", "TEXT"),
                    new Record("zgp_gpd_outgoing_counter", "INTEGER"),
                    new Record("zgp_app_info", "INTEGER"),
                    new Record("zgp_manufacturer_id", "INTEGER"),
                    new Record("zgp_model_id", "INTEGER"),
                    new Record("zgp_command_list_payload", "TEXT"),
                    new Record("zgp_command_list_payload_length", "INTEGER"),
                    new Record("zgp_cluster_list_payload", "TEXT"),
                    new Record("zgp_cluster_list_payload_length", "INTEGER"),
                    new Record("zgp_sink_group_alias", "INTEGER"),
                    new Record("zgp_sink_alias", "INTEGER"),
                    new Record("zgp_sink_security_options", "INTEGER"),
                    new Record("zgp_sink_gpd_security_frame_count", "INTEGER")
            }),
            q_2.Z(
                    IndexSpec.of("index_sensors_zone_id", "CREATE INDEX IF NOT EXISTS `index_sensors_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"),
                    IndexSpec.of("index_sensors_type_id", "CREATE INDEX IF NOT EXISTS `index_sensors_type_id` ON `{{TABLE_NAME}}` (`type_id`)")
            )
    );
    /**
     * A plain many-to-many link with the composite primary key (sensor_id, light_id) and no
     * further unique index. A light may be tied to any number of sensors, unlike
     * daylight_area_to_light, where the index on id allows one area per light.
     */
    public static final TableInfo sensorToLightTable = new TableInfo(
            "sensor_to_light",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`sensor_id` INTEGER NOT NULL, `light_id` INTEGER NOT NULL, PRIMARY KEY(`sensor_id`, `light_id`), FOREIGN KEY(`sensor_id`) REFERENCES `sensors`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`light_id`) REFERENCES `lights`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("sensor_id", "INTEGER"),
                    new Record("light_id", "INTEGER")
            }),
            q_2.X()
    );
    /**
     * Holds key and value rows for one configuration. value is always stored as TEXT, whatever the
     * integer type column says. Nothing makes (configuration_id, key) unique, so the same key can
     * appear twice for one configuration. Rows are deleted with their configuration.
     */
    public static final TableInfo configurationPropertiesTable = new TableInfo(
            "configuration_properties",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT NOT NULL, `key` TEXT NOT NULL, `type` INTEGER NOT NULL, `configuration_id` INTEGER NOT NULL, FOREIGN KEY(`configuration_id`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("value", "TEXT"),
                    new Record("key", "TEXT"),
                    new Record("type", "INTEGER"),
                    new Record("configuration_id", "INTEGER")
            }),
            IndexSpec.singleList(IndexSpec.of("index_configuration_properties_configuration_id", "CREATE INDEX IF NOT EXISTS `index_configuration_properties_configuration_id` ON `{{TABLE_NAME}}` (`configuration_id`)"))
    );
    /**
     * Same shape as configuration_properties, keyed by template_id instead. Deleting a template
     * removes these rows, while the template's configurations survive with a NULL template_id.
     */
    public static final TableInfo templatePropertiesTable = new TableInfo(
            "template_properties",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT NOT NULL, `key` TEXT NOT NULL, `type` INTEGER NOT NULL, `template_id` INTEGER NOT NULL, FOREIGN KEY(`template_id`) REFERENCES `templates`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("value", "TEXT"),
                    new Record("key", "TEXT"),
                    new Record("type", "INTEGER"),
                    new Record("template_id", "INTEGER")
            }),
            IndexSpec.singleList(IndexSpec.of("index_template_properties_template_id", "CREATE INDEX IF NOT EXISTS `index_template_properties_template_id` ON `{{TABLE_NAME}}` (`template_id`)"))
    );
    /**
     * template_id is optional and becomes NULL when its template is deleted, so configurations
     * outlive templates. Deleting a configuration removes its properties. It also sets
     * lights.configuration_id and last_applied_configuration in groups and zones to NULL.
     */
    public static final TableInfo configurationsTable = new TableInfo(
            "configurations",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `template_id` INTEGER, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`template_id`) REFERENCES `templates`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("timestamp", "INTEGER"),
                    new Record("template_id", "INTEGER"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT")
            }),
            IndexSpec.singleList(IndexSpec.of("index_configurations_template_id", "CREATE INDEX IF NOT EXISTS `index_configurations_template_id` ON `{{TABLE_NAME}}` (`template_id`)"))
    );
    /**
     * name is NOT NULL and uniquely indexed, so every template has a distinct name. Inserting a
     * second "Default" fails.
     */
    public static final TableInfo templatesTable = new TableInfo(
            "templates",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("name", "TEXT"),
                    new Record("description", "TEXT"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT")
            }),
            IndexSpec.singleList(IndexSpec.of("index_templates_name", "CREATE UNIQUE INDEX IF NOT EXISTS `index_templates_name` ON `{{TABLE_NAME}}` (`name`)"))
    );
    /**
     * The primary key is project_id, so each project has at most one metadata row, and it is
     * deleted with the project. The id column here is TEXT, is required, and is not a key. It is
     * unrelated to the integer ids used everywhere else. e_tag and synced_at are required, while
     * location and synced_by may be NULL.
     */
    public static final TableInfo iotBackupMetadataProjectTable = new TableInfo(
            "iot_backup_metadata_project",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`name` TEXT NOT NULL, `id` TEXT NOT NULL, `e_tag` TEXT NOT NULL, `location` TEXT, `synced_at` INTEGER NOT NULL, `synced_by` TEXT, `project_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`project_id`), FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("name", "TEXT"),
                    new Record("id", "TEXT"),
                    new Record("e_tag", "TEXT"),
                    new Record("location", "TEXT"),
                    new Record("synced_at", "INTEGER"),
                    new Record("synced_by", "TEXT"),
                    new Record("project_id", "INTEGER"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT")
            }),
            q_2.X()
    );

    /**
     * Same layout as the project metadata, keyed by group_id. There is one row per group, removed
     * when the group or its project is deleted.
     */
    public static final TableInfo iotBackupMetadataGroupTable = new TableInfo(
            "iot_backup_metadata_group",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`name` TEXT NOT NULL, `id` TEXT NOT NULL, `e_tag` TEXT NOT NULL, `location` TEXT, `synced_at` INTEGER NOT NULL, `synced_by` TEXT, `group_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`group_id`), FOREIGN KEY(`group_id`) REFERENCES `groups`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("name", "TEXT"),
                    new Record("id", "TEXT"),
                    new Record("e_tag", "TEXT"),
                    new Record("location", "TEXT"),
                    new Record("synced_at", "INTEGER"),
                    new Record("synced_by", "TEXT"),
                    new Record("group_id", "INTEGER"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT")
            }),
            q_2.X()
    );

    /**
     * Same layout again, keyed by zone_id. There is one row per zone, removed through the cascade
     * from its zone, group or project.
     */
    public static final TableInfo iotBackupMetadataZoneTable = new TableInfo(
            "iot_backup_metadata_zone",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`name` TEXT NOT NULL, `id` TEXT NOT NULL, `e_tag` TEXT NOT NULL, `location` TEXT, `synced_at` INTEGER NOT NULL, `synced_by` TEXT, `zone_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`zone_id`), FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("name", "TEXT"),
                    new Record("id", "TEXT"),
                    new Record("e_tag", "TEXT"),
                    new Record("location", "TEXT"),
                    new Record("synced_at", "INTEGER"),
                    new Record("synced_by", "TEXT"),
                    new Record("zone_id", "INTEGER"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT")
            }),
            q_2.X()
    );

    /**
     * Rows are tied only to a project and are removed with it. There is no foreign key to lights,
     * so parent_uuid can only be matched against other data by value. ble_address is TEXT while
     * lights.ble_mac_address is BLOB. SQLite never treats a TEXT and a BLOB as equal, so comparing
     * the two directly in SQL always fails to match.
     */
    public static final TableInfo iotBackupIncompleteDeviceTable = new TableInfo(
            "iot_backup_incomplete_device",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `zigbee_address` TEXT, `ble_address` TEXT NOT NULL, `parent_uuid` TEXT NOT NULL, `project_id` INTEGER NOT NULL, FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("name", "TEXT"),
                    new Record("zigbee_address", "TEXT"),
                    new Record("ble_address", "TEXT"),
                    new Record("parent_uuid", "TEXT"),
                    new Record("project_id", "INTEGER")
            }),
            q_2.X()
    );

    /**
     * The primary key is project_id, giving at most one row per project, deleted with the project.
     * Its name is nullable and kept apart from projects.name, which is NOT NULL. Unlike most
     * tables, it has no updated_by column.
     */
    public static final TableInfo projectLocalDataTable = new TableInfo(
            "project_local_data",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`project_id` INTEGER NOT NULL, `name` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`project_id`), FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("project_id", "INTEGER"),
                    new Record("name", "TEXT"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER")
            }),
            q_2.X()
    );

    /**
     * Unlike the table statements, the view statements lack IF NOT EXISTS, so in SQLite running
     * one against a database that already has that view fails. The inner JOIN lists a switch only
     * when its type_id matches a switch_types row. The switch columns named id, created_at,
     * updated_at and updated_by clash with the type's, so they are qualified. The type's columns
     * are renamed with a type_ prefix to keep result names unique.
     */
    public static final StatusRecord switchesWithTypeView = new StatusRecord(
            "switches_with_type",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n        switches.id AS id,\n        zgp_options,\n        zgp_source_id,\n        zgp_gpd_security_frm_counter,\n        zgp_gpd_cmd_id,\n        zgp_device_id,\n        zgp_gpdf_options,\n        zgp_ext_options,\n        zgp_key,\n        zgp_gpd_outgoing_counter,\n        zgp_app_info,\n        zgp_manufacturer_id,\n        zgp_model_id,\n        zgp_command_list_payload,\n        zgp_command_list_payload_length,\n        zgp_cluster_list_payload,\n        zgp_cluster_list_payload_length,\n        zgp_sink_group_alias,\n        zgp_sink_alias,\n        zgp_sink_security_options,\n        zgp_sink_gpd_security_frame_count,\n        zone_id,\n        switches.created_at,\n        switches.updated_at,\n        switches.updated_by,\n        type.id AS type_id,\n        type.name AS type_name,\n        type.scene_count AS type_scene_count,\n        type.model AS type_model,\n        type.brand AS type_brand,\n        type.switch_identification AS type_switch_identification,\n        type.translation_table AS type_translation_table,\n        type.created_at AS type_created_at,\n        type.updated_at AS type_updated_at,\n        type.updated_by AS type_updated_by\n    FROM switches\n        JOIN switch_types AS type ON switches.type_id = type.id",
            4
    );
    /**
     * The LEFT JOINs give one result row for each raw_state row, even when its ids are NULL or
     * match nothing. The raw_state row (1, NULL, 3) yields NULL project_* columns alongside
     * account 3's data. The view exposes encryptedPassword but neither token column, and none of
     * the project_to_account certificate data.
     */
    public static final StatusRecord stateView = new StatusRecord(
            "state",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n        projects.id AS project_id,\n        projects.name AS project_name,\n        projects.description AS project_description,\n        projects.site_ca_certificate AS project_site_ca_certificate,\n        projects.site_ca_encrypted_pk AS project_site_ca_encrypted_pk,\n        projects.created_at AS project_created_at,\n        projects.updated_at AS project_updated_at,\n        projects.updated_by AS project_updated_by,\n        accounts.id AS account_id,\n        accounts.name AS account_name,\n        accounts.display_name AS account_display_name,\n        accounts.avatar_resource AS account_avatar_resource,\n        accounts.encryptedPassword AS account_encryptedPassword,\n        accounts.created_at AS account_created_at,\n        accounts.updated_at AS account_updated_at,\n        accounts.updated_by AS account_updated_by\n    FROM raw_state\n        LEFT JOIN projects ON raw_state.project_id = projects.id\n        LEFT JOIN accounts ON raw_state.account_id = accounts.id",
            4
    );

    /**
     * The inner JOIN keeps only links whose account is named in raw_state, so a NULL account_id
     * yields nothing. With raw_state holding account 3 and links (7,3), (8,3) and (9,5), the
     * result is 7 and 8. It has a single project_id column, which lets later views use it with a
     * bare IN.
     */
    public static final StatusRecord projectAttachedToAccountView = new StatusRecord(
            "project_attached_to_account",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         project_to_account.project_id\n        FROM project_to_account JOIN raw_state ON raw_state.account_id = project_to_account.account_id",
            4
    );

    /**
     * `IN project_attached_to_account` is SQLite shorthand for IN (SELECT * FROM that view), which
     * needs the view to have exactly one column. It has one, project_id. Continuing the example
     * above, groups whose project_id is 7 or 8 are listed. The statement names that view directly,
     * so renaming it breaks this one.
     */
    public static final StatusRecord groupAttachedToAccountView = new StatusRecord(
            "group_attached_to_account",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         id AS group_id\n        FROM groups\n        WHERE project_id IN project_attached_to_account",
            4
    );

    /**
     * This is the next link in the chain, and it also uses a bare IN, against
     * group_attached_to_account's single group_id column. Zones in groups from the account's
     * projects are listed, and zones in project 9 are not.
     */
    public static final StatusRecord zoneAttachedToAccountView = new StatusRecord(
            "zone_attached_to_account",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         id AS zone_id\n        FROM zones\n        WHERE group_id IN group_attached_to_account",
            4
    );

    /**
     * Lists lights whose zone appears in zone_attached_to_account. It therefore depends on the
     * three views above it, and queries fail if any of them is missing.
     */
    public static final StatusRecord lightAttachedToAccountView = new StatusRecord(
            "light_attached_to_account",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         lights.id AS light_id\n        FROM lights\n        WHERE zone_id IN zone_attached_to_account",
            4
    );

    /**
     * Same zone filter as light_attached_to_account, applied to switches. The result is one
     * switch_id column, so it too can be used with a bare IN.
     */
    public static final StatusRecord switchAttachedToAccountView = new StatusRecord(
            "switch_attached_to_account",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         switches.id AS switch_id\n        FROM switches\n        WHERE zone_id IN zone_attached_to_account",
            4
    );

    /**
     * Filters daylight_areas by zone the same way, returning the daylight_area_id key column under
     * that name.
     */
    public static final StatusRecord daylightAreaAttachedToAccountView = new StatusRecord(
            "daylight_area_attached_to_account",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         daylight_areas.daylight_area_id AS daylight_area_id\n        FROM daylight_areas\n        WHERE zone_id IN zone_attached_to_account",
            4
    );

    /**
     * name is qualified as gateways.name because gateway_types also has a name column, which comes
     * out as type_name. The other gateway columns are unqualified and resolve only because
     * gateway_types lacks them. Gateways whose type_id matches no gateway_types row are left out
     * by the inner JOIN.
     */
    public static final StatusRecord gatewaysWithTypeView = new StatusRecord(
            "gateways_with_type",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n        gateways.id AS id,\n        mac_address,\n        short_address,\n        gateways.name,\n        serial_number,\n        firmware_id,\n        zone_id,\n        gateways.created_at,\n        gateways.updated_at,\n        gateways.updated_by,\n        type.id AS type_id,\n        type.name AS type_name,\n        type.model AS type_model,\n        type.brand AS type_brand,\n        type.created_at AS type_created_at,\n        type.updated_at AS type_updated_at,\n        type.updated_by AS type_updated_by\n    FROM gateways\n        JOIN gateway_types AS type ON gateways.type_id = type.id",
            4
    );
    /**
     * created_at, updated_at and updated_by are unqualified and resolve to sensors only because
     * sensor_types has no such columns. Adding them there would make SQLite reject this view as
     * ambiguous. No type_created_at-style columns are offered, since the type table has none.
     * Sensors without a matching type row are dropped by the inner JOIN.
     */
    public static final StatusRecord sensorsWithTypeView = new StatusRecord(
            "sensors_with_type",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n            sensors.id AS id,\n            zgp_options,\n            zgp_source_id,\n            zgp_gpd_security_frm_counter,\n            zgp_gpd_cmd_id,\n            zgp_device_id,\n            zgp_gpdf_options,\n            zgp_ext_options,\n            zgp_key,\n            zgp_gpd_outgoing_counter,\n            zgp_app_info,\n            zgp_manufacturer_id,\n            zgp_model_id,\n            zgp_command_list_payload,\n            zgp_command_list_payload_length,\n            zgp_cluster_list_payload,\n            zgp_cluster_list_payload_length,\n            zgp_sink_group_alias,\n            zgp_sink_alias,\n            zgp_sink_security_options,\n            zgp_sink_gpd_security_frame_count,\n            zone_id,\n            created_at,\n            updated_at,\n            updated_by,\n            type.id AS type_id,\n            type.name AS type_name,\n            type.model AS type_model,\n            type.brand AS type_brand,\n            type.sensor_type_identification AS type_sensor_type_identification\n        FROM sensors\n            JOIN sensor_types AS type ON sensors.type_id = type.id",
            4
    );
}
