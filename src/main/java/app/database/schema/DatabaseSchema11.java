/*
 * Declares, as static constants, the SQLite schema of a store of projects, groups, zones and the
 * devices in them. Each TableInfo holds a table name, a CREATE TABLE template, the same columns as
 * name/type Record pairs, and its index specs. Each StatusRecord holds a view name and a CREATE
 * VIEW template. The DDL uses {{TABLE_NAME}} or {{VIEW_NAME}} for the object's own name, while
 * foreign-key targets and view bodies name other tables literally, so those names form a fixed
 * graph. Deletes cascade from projects to groups to zones to devices, but links to configurations,
 * to templates and from raw_state are set to NULL instead. The *_attached_to_account views chain
 * from the account in raw_state down to the projects, groups, zones and devices it reaches.
 */
package app.database.schema;

import com.google.android.gms.internal.mlkit_common.s_2;
import index.IndexSpec;
import kotlin.collections.q_2;
import store.Record;
import schema.TableInfo;

/**
 * Holds only static final fields and no methods. Java builds all of them during class
 * initialization, so the first access to any one field constructs every TableInfo and StatusRecord
 * here.
 */
public final class DatabaseSchema11 {

    ///////////////////////////////////////////////////////////////////////////
    // INFO
    ///////////////////////////////////////////////////////////////////////////

    public final static TableInfo lightsTable = new TableInfo(
            "lights",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mac_address` TEXT NOT NULL, `name` TEXT, `short_address` TEXT NOT NULL, `light_type` TEXT NOT NULL, `zone_id` INTEGER NOT NULL, `configuration_id` INTEGER, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, `fw_revision` TEXT, `cwp_version` TEXT, `uuid` TEXT NOT NULL, `device_12NC` TEXT NOT NULL, `device_tag` TEXT NOT NULL, `ble_mac_address` BLOB NOT NULL, `zigbee_install_code` BLOB, `extended_mac_address` BLOB, `proof_of_ownership` BLOB, `brightness_level` INTEGER, `task_level` INTEGER, `is_turned_on` INTEGER, `calibrated_point` INTEGER, `energy_value` REAL, `burning_hours` REAL, `color_temperature_min` REAL, `color_temperature_max` REAL, `dimming_level_min` INTEGER, `dimming_level_max` INTEGER, `last_successful_network_refresh_at` INTEGER, `operational_certificate` BLOB NOT NULL, `operational_encrypted_pk` BLOB NOT NULL, `commissioning_status_turned_on` INTEGER NOT NULL, `commissioning_status_assigned_to_endpoints` INTEGER NOT NULL, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`configuration_id`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )",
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
                    new Record("operational_certificate", "BLOB"),
                    new Record("operational_encrypted_pk", "BLOB"),
                    new Record("commissioning_status_turned_on", "INTEGER"),
                    new Record("commissioning_status_assigned_to_endpoints", "INTEGER")}),
            q_2.Z(
                    IndexSpec.of(
                            "index_lights_mac_address",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_lights_mac_address` ON `{{TABLE_NAME}}` (`mac_address`)"),
                    IndexSpec.of(
                            "index_lights_zone_id",
                            "CREATE INDEX IF NOT EXISTS `index_lights_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"),
                    IndexSpec.of(
                            "index_lights_configuration_id",
                            "CREATE INDEX IF NOT EXISTS `index_lights_configuration_id` ON `{{TABLE_NAME}}` (`configuration_id`)")
            ));

    /**
     * Each switch belongs to a zone and a switch type, and both foreign keys cascade. Deleting a
     * switch_types row therefore removes every switch of that type, and through scenes.switch_id
     * also their scenes and scene_by_light rows. The zgp_* block is 20 columns in the same order
     * as in sensors. The first 16 are NOT NULL, and only the four sink columns may be NULL. The 26
     * Records repeat the DDL columns in order, so the two copies must be edited together. Neither
     * index is unique.
     */
    public final static TableInfo switchesTable = new TableInfo(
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
                    new Record("zgp_sink_gpd_security_frame_count", "INTEGER")}),
            q_2.Z(
                    IndexSpec.of(
                            "index_switches_zone_id",
                            "CREATE INDEX IF NOT EXISTS `index_switches_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"),
                    IndexSpec.of(
                            "index_switches_type_id",
                            "CREATE INDEX IF NOT EXISTS `index_switches_type_id` ON `{{TABLE_NAME}}` (`type_id`)")
            ));

    /**
     * index_gateways_name is unique across the whole table, not per zone. Two gateways with the
     * same name fail to insert even when they sit in different zones. Because name is NOT NULL,
     * SQLite's exemption of NULLs from unique checks never applies here. Unlike
     * lights.mac_address, mac_address here is nullable and has no index. A gateway is deleted when
     * its zone or its gateway_types row is deleted.
     */
    public final static TableInfo gatewaysTable = new TableInfo(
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
                    new Record("updated_by", "TEXT")}),
            q_2.Z(
                    IndexSpec.of(
                            "index_gateways_name",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_gateways_name` ON `{{TABLE_NAME}}` (`name`)"),
                    IndexSpec.of(
                            "index_gateways_zone_id",
                            "CREATE INDEX IF NOT EXISTS `index_gateways_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)")
            ));

    /**
     * A group belongs to one project through a cascading key. It may also point at the
     * configuration last applied to it; deleting that configuration sets
     * last_applied_configuration to NULL and keeps the group. The unique index on (name,
     * project_id) keeps names distinct inside a project. Because name is nullable and SQLite
     * treats NULLs as distinct in unique indexes, inserting (NULL, 5) twice succeeds. Inserting
     * ('Hall', 5) twice fails, while ('Hall', 5) and ('Hall', 6) both succeed. The network and
     * radio columns are all NOT NULL, so an insert must supply them.
     */
    public final static TableInfo groupsTable = new TableInfo(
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
                    new Record("updated_by", "TEXT")}),
            q_2.Z(
                    IndexSpec.of(
                            "index_groups_name_project_id",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_groups_name_project_id` ON `{{TABLE_NAME}}` (`name`, `project_id`)"),
                    IndexSpec.of(
                            "index_groups_last_applied_configuration",
                            "CREATE INDEX IF NOT EXISTS `index_groups_last_applied_configuration` ON `{{TABLE_NAME}}` (`last_applied_configuration`)"),
                    IndexSpec.of(
                            "index_groups_project_id",
                            "CREATE INDEX IF NOT EXISTS `index_groups_project_id` ON `{{TABLE_NAME}}` (`project_id`)")
            ));

    /**
     * Two unique indexes scope each zone to its group: one on (name, group_id) and one on
     * (zcl_zone_id, group_id). In group 4, a second zone with zcl_zone_id 1 fails on the second
     * index even if the names differ. The same zcl_zone_id in groups 4 and 9 is allowed. Nullable
     * names follow the same NULL rule as in groups. Deleting a zone deletes every lights,
     * switches, sensors, gateways, daylight_areas, energy_report_to_zone and
     * iot_backup_metadata_zone row that references it.
     */
    public final static TableInfo zonesTable = new TableInfo(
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
                    new Record("updated_by", "TEXT")}),
            q_2.Z(
                    IndexSpec.of(
                            "index_zones_name_group_id",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_zones_name_group_id` ON `{{TABLE_NAME}}` (`name`, `group_id`)"),
                    IndexSpec.of(
                            "index_zones_zcl_zone_id_group_id",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_zones_zcl_zone_id_group_id` ON `{{TABLE_NAME}}` (`zcl_zone_id`, `group_id`)"),
                    IndexSpec.of(
                            "index_zones_last_applied_configuration",
                            "CREATE INDEX IF NOT EXISTS `index_zones_last_applied_configuration` ON `{{TABLE_NAME}}` (`last_applied_configuration`)"),
                    IndexSpec.of(
                            "index_zones_group_id",
                            "CREATE INDEX IF NOT EXISTS `index_zones_group_id` ON `{{TABLE_NAME}}` (`group_id`)")
            ));

    /**
     * The key column here is daylight_area_id, not id, and the table has no timestamp columns. The
     * two join tables below reference it by that name. An area is deleted with its zone, and
     * deleting an area cascades to its daylight_area_to_light and daylight_area_to_sensor rows.
     * The four Records match the DDL order.
     */
    public final static TableInfo daylightAreasTable = new TableInfo(
            "daylight_areas",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`daylight_area_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `area_address` INTEGER NOT NULL, `zone_id` INTEGER NOT NULL, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("daylight_area_id", "INTEGER"),
                    new Record("name", "TEXT"),
                    new Record("area_address", "INTEGER"),
                    new Record("zone_id", "INTEGER")}),
            q_2.X()
    );

    /**
     * In this table, id is a light's id and references lights(id). The composite primary key stops
     * the same (area, light) pair from being stored twice. The extra unique index on id alone goes
     * further: a light can belong to at most one daylight area. With row (1, 7) present, inserting
     * (2, 7) fails on index_daylight_area_to_light_id. Deleting either the area or the light
     * removes the link.
     */
    public final static TableInfo daylightAreaToLightTable = new TableInfo(
            "daylight_area_to_light",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`daylight_area_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`daylight_area_id`, `id`), FOREIGN KEY(`daylight_area_id`) REFERENCES `daylight_areas`(`daylight_area_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`id`) REFERENCES `lights`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("daylight_area_id", "INTEGER"),
                    new Record("id", "INTEGER")}),
            IndexSpec.singleList(
                    IndexSpec.of(
                            "index_daylight_area_to_light_id",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_daylight_area_to_light_id` ON `{{TABLE_NAME}}` (`id`)"
                    ))
    );

    /**
     * Same rule as daylight_area_to_light, with id referencing sensors(id). The unique index on id
     * lets a sensor sit in at most one daylight area: with (1, 12) stored, inserting (3, 12)
     * fails. The row goes when either the area or the sensor is deleted.
     */
    public final static TableInfo daylightAreaToSensorTable = new TableInfo(
            "daylight_area_to_sensor",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`daylight_area_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`daylight_area_id`, `id`), FOREIGN KEY(`daylight_area_id`) REFERENCES `daylight_areas`(`daylight_area_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`id`) REFERENCES `sensors`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("daylight_area_id", "INTEGER"),
                    new Record("id", "INTEGER")}),
            IndexSpec.singleList(
                    IndexSpec.of(
                            "index_daylight_area_to_sensor_id",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_daylight_area_to_sensor_id` ON `{{TABLE_NAME}}` (`id`)"
                    ))
    );

    /**
     * A report header holding its own timestamp and referent_timestamp. It has no foreign keys, so
     * deleting groups, zones or projects never removes a report. Its links to groups and zones
     * live in energy_report_to_group and energy_report_to_zone, and its per-device values live in
     * energy_report_measurements. All three cascade from this table's id, so deleting a report
     * deletes all of them.
     */
    public final static TableInfo energyReportsTable = new TableInfo(
            "energy_reports",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `referent_timestamp` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("timestamp", "INTEGER"),
                    new Record("referent_timestamp", "INTEGER"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT")}),
            q_2.X()
    );

    /**
     * Each measurement stores current and referent values for energy and for burning hours side by
     * side. It also stores the device name and the device and bridge addresses as plain TEXT, with
     * no foreign key to lights or gateways. The only link is energy_report_id, which cascades.
     * Measurements therefore outlive the devices they describe and disappear only with their
     * report. All 14 columns except updated_by are NOT NULL. The single index is on
     * energy_report_id.
     */
    public final static TableInfo energyReportMeasurementsTable = new TableInfo(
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
                    new Record("updated_by", "TEXT")}),
            IndexSpec.singleList(
                    IndexSpec.of(
                            "index_energy_report_measurements_energy_report_id",
                            "CREATE INDEX IF NOT EXISTS `index_energy_report_measurements_energy_report_id` ON `{{TABLE_NAME}}` (`energy_report_id`)"
                    ))
    );

    /**
     * Many-to-many link between reports and groups. The (report_id, group_id) primary key admits
     * each pair once, so attaching the same group to one report twice fails. Deleting either the
     * report or the group removes the link. Every column except updated_by is NOT NULL.
     */
    public final static TableInfo energyReportToGroupTable = new TableInfo(
            "energy_report_to_group",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`report_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`report_id`, `group_id`), FOREIGN KEY(`report_id`) REFERENCES `energy_reports`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`group_id`) REFERENCES `groups`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("report_id", "INTEGER"),
                    new Record("group_id", "INTEGER"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT")}),
            q_2.X()
    );

    /**
     * Same shape as energy_report_to_group, with zone_id in place of group_id. It is keyed on
     * (report_id, zone_id) and cascades from both energy_reports and zones. Deleting a project
     * therefore reaches these rows through groups and zones.
     */
    public final static TableInfo energyReportToZoneTable = new TableInfo(
            "energy_report_to_zone",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`report_id` INTEGER NOT NULL, `zone_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`report_id`, `zone_id`), FOREIGN KEY(`report_id`) REFERENCES `energy_reports`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("report_id", "INTEGER"),
                    new Record("zone_id", "INTEGER"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT")}),
            q_2.X()
    );

    /**
     * Root of the ownership graph: it references no other table. groups, project_to_account,
     * iot_backup_metadata_project, iot_backup_incomplete_device and project_local_data all cascade
     * from it, while raw_state.project_id is set to NULL. site_ca_certificate and
     * site_ca_encrypted_pk are NOT NULL BLOBs, so a project row cannot be inserted without both.
     * name is NOT NULL but has no unique index, so two projects may share a name.
     */
    public final static TableInfo projectsTable = new TableInfo(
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
                    new Record("site_ca_encrypted_pk", "BLOB")}),
            q_2.X()
    );

    /**
     * Links an account to a project and stores an operational certificate and encrypted key for
     * each pair, both NOT NULL BLOBs. The composite primary key allows one row per (project,
     * account), and deleting either side removes it. project_attached_to_account reads this table,
     * so a project shows up in the attached views only once a row here names the account held in
     * raw_state.
     */
    public final static TableInfo projectToAccountTable = new TableInfo(
            "project_to_account",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`project_id` INTEGER NOT NULL, `account_id` INTEGER NOT NULL, `operational_certificate` BLOB NOT NULL, `operational_encrypted_pk` BLOB NOT NULL, PRIMARY KEY(`project_id`, `account_id`), FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`account_id`) REFERENCES `accounts`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("project_id", "INTEGER"),
                    new Record("account_id", "INTEGER"),
                    new Record("operational_certificate", "BLOB"),
                    new Record("operational_encrypted_pk", "BLOB")}),
            q_2.X()
    );

    /**
     * Credentials are kept as BLOBs. encryptedPassword is required, and the two token columns may
     * be NULL. These three columns are camelCase while the rest are snake_case, and queries must
     * use them exactly as written, as the state view does with accounts.encryptedPassword.
     * Deleting an account cascades to project_to_account and sets raw_state.account_id to NULL.
     */
    public final static TableInfo accountsTable = new TableInfo(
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
                    new Record("updated_by", "TEXT")}),
            q_2.X()
    );

    /**
     * Holds a project and an account as nullable references, both ON DELETE SET NULL. Deleting the
     * referenced project or account keeps the raw_state row and writes NULL into that column. The
     * state view LEFT JOINs from here. project_attached_to_account uses an inner JOIN on
     * account_id, so a raw_state row whose account_id is NULL contributes nothing to any
     * *_attached_to_account view. Both reference columns are indexed.
     */
    public final static TableInfo rawStateTable = new TableInfo(
            "raw_state",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `project_id` INTEGER, `account_id` INTEGER, FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE SET NULL , FOREIGN KEY(`account_id`) REFERENCES `accounts`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("project_id", "INTEGER"),
                    new Record("account_id", "INTEGER")}),
            q_2.Z(
                    IndexSpec.of(
                            "index_raw_state_project_id",
                            "CREATE INDEX IF NOT EXISTS `index_raw_state_project_id` ON `{{TABLE_NAME}}` (`project_id`)"),
                    IndexSpec.of(
                            "index_raw_state_account_id",
                            "CREATE INDEX IF NOT EXISTS `index_raw_state_account_id` ON `{{TABLE_NAME}}` (`account_id`)")
            ));

    /**
     * Catalogue of switch models. name and scene_count are required; brand, model,
     * switch_identification and translation_table are optional. Deleting a type cascades to every
     * switch that uses it. switches_with_type copies each of these columns under a type_ prefix by
     * naming them one by one. A new column here therefore does not reach that view until its
     * SELECT lists it.
     */
    public final static TableInfo switchTypesTable = new TableInfo(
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
                    new Record("updated_by", "TEXT")}),
            q_2.X()
    );

    /**
     * Unlike switch_types, brand and model are NOT NULL here. gateways_with_type inner-joins on
     * this table's id, so a gateway whose type_id matches no row here is left out of that view.
     * Deleting a type deletes its gateways through the cascade on gateways.type_id.
     */
    public final static TableInfo gatewayTypesTable = new TableInfo(
            "gateway_types",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `brand` TEXT NOT NULL, `model` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("name", "TEXT"),
                    new Record("brand", "TEXT"),
                    new Record("model", "TEXT"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT")}),
            q_2.X()
    );

    /**
     * Unlike the other two type tables, this one has no created_at, updated_at or updated_by
     * columns. sensors_with_type selects those three names unqualified, and they resolve to the
     * sensors columns only because no such columns exist here. Deleting a type cascades to its
     * sensors.
     */
    public final static TableInfo sensorTypesTable = new TableInfo(
            "sensor_types",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `brand` TEXT NOT NULL, `model` TEXT NOT NULL, `sensor_type_identification` TEXT)",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("name", "TEXT"),
                    new Record("brand", "TEXT"),
                    new Record("model", "TEXT"),
                    new Record("sensor_type_identification", "TEXT")}),
            q_2.X()
    );

    /**
     * A scene ties a switch and a button_index to a required light_level and an optional REAL
     * color_temperature_level. The only index is a plain one on switch_id. Nothing unique covers
     * (switch_id, button_index), so the schema accepts two scenes for the same button. Deleting
     * the switch deletes its scenes, and through them their scene_by_light rows.
     */
    public final static TableInfo scenesTable = new TableInfo(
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
                    new Record("updated_by", "TEXT")}),
            IndexSpec.singleList(
                    IndexSpec.of(
                            "index_scenes_switch_id",
                            "CREATE INDEX IF NOT EXISTS `index_scenes_switch_id` ON `{{TABLE_NAME}}` (`switch_id`)")
            ));

    /**
     * Per-light levels within a scene. The unique index on (scene_id, light_id) lets a light
     * appear once per scene: (scene 3, light 8) twice fails, while light 8 in scenes 3 and 4 is
     * accepted. Rows go when either the scene or the light is deleted. Unlike the pure join
     * tables, each row has its own AUTOINCREMENT id, which SQLite does not reuse after a delete.
     */
    public final static TableInfo sceneByLightTable = new TableInfo(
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
                    new Record("updated_by", "TEXT")}),
            q_2.Z(
                    IndexSpec.of(
                            "index_scene_by_light_scene_id_light_id",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_scene_by_light_scene_id_light_id` ON `{{TABLE_NAME}}` (`scene_id`, `light_id`)"),
                    IndexSpec.of(
                            "index_scene_by_light_scene_id",
                            "CREATE INDEX IF NOT EXISTS `index_scene_by_light_scene_id` ON `{{TABLE_NAME}}` (`scene_id`)")
            ));

    /**
     * Column for column the same as switches, except that type_id references sensor_types. Any
     * change to the 20 zgp_* columns has to be made in both tables, in both Record lists and in
     * both *_with_type views to keep them aligned. Deleting the zone or the sensor type deletes
     * the sensor, and with it its sensor_to_light and daylight_area_to_sensor rows.
     */
    public final static TableInfo sensorsTable = new TableInfo(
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
                    new Record("zgp_sink_gpd_security_frame_count", "INTEGER")}),
            q_2.Z(
                    IndexSpec.of(
                            "index_sensors_zone_id",
                            "CREATE INDEX IF NOT EXISTS `index_sensors_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"),
                    IndexSpec.of(
                            "index_sensors_type_id",
                            "CREATE INDEX IF NOT EXISTS `index_sensors_type_id` ON `{{TABLE_NAME}}` (`type_id`)")
            ));

    /**
     * Pairs sensors with lights under a composite primary key, so each pair is stored once. Unlike
     * daylight_area_to_light, there is no unique index on either column alone, so one light may be
     * linked to many sensors and one sensor to many lights. Deleting either side removes the pair.
     */
    public final static TableInfo sensorToLightTable = new TableInfo(
            "sensor_to_light",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`sensor_id` INTEGER NOT NULL, `light_id` INTEGER NOT NULL, PRIMARY KEY(`sensor_id`, `light_id`), FOREIGN KEY(`sensor_id`) REFERENCES `sensors`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`light_id`) REFERENCES `lights`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("sensor_id", "INTEGER"),
                    new Record("light_id", "INTEGER")}),
            q_2.X()
    );

    /**
     * Key/value rows owned by a configuration; value, key and an INTEGER type are all required.
     * Nothing makes key unique per configuration, so the same key can appear twice under one
     * configuration_id. Rows are deleted with their configuration. The single index is on
     * configuration_id.
     */
    public final static TableInfo configurationPropertiesTable = new TableInfo(
            "configuration_properties",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT NOT NULL, `key` TEXT NOT NULL, `type` INTEGER NOT NULL, `configuration_id` INTEGER NOT NULL, FOREIGN KEY(`configuration_id`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("value", "TEXT"),
                    new Record("key", "TEXT"),
                    new Record("type", "INTEGER"),
                    new Record("configuration_id", "INTEGER")}),
            IndexSpec.singleList(
                    IndexSpec.of(
                            "index_configuration_properties_configuration_id",
                            "CREATE INDEX IF NOT EXISTS `index_configuration_properties_configuration_id` ON `{{TABLE_NAME}}` (`configuration_id`)")
            ));

    /**
     * Same shape as configuration_properties, but owned by templates and indexed on template_id.
     * Deleting a template deletes these rows. Configurations that referenced the template survive,
     * with template_id set to NULL.
     */
    public final static TableInfo templatePropertiesTable = new TableInfo(
            "template_properties",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT NOT NULL, `key` TEXT NOT NULL, `type` INTEGER NOT NULL, `template_id` INTEGER NOT NULL, FOREIGN KEY(`template_id`) REFERENCES `templates`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("value", "TEXT"),
                    new Record("key", "TEXT"),
                    new Record("type", "INTEGER"),
                    new Record("template_id", "INTEGER")}),
            IndexSpec.singleList(
                    IndexSpec.of(
                            "index_template_properties_template_id",
                            "CREATE INDEX IF NOT EXISTS `index_template_properties_template_id` ON `{{TABLE_NAME}}` (`template_id`)")
            ));

    /**
     * A configuration may come from a template, and ON DELETE SET NULL on template_id keeps the
     * configuration when the template is removed. lights.configuration_id and the
     * last_applied_configuration columns of groups and zones are set to NULL when a configuration
     * is deleted. configuration_properties rows are deleted with it instead. Removing a
     * configuration therefore never removes a light, group or zone.
     */
    public final static TableInfo configurationsTable = new TableInfo(
            "configurations",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `template_id` INTEGER, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`template_id`) REFERENCES `templates`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("timestamp", "INTEGER"),
                    new Record("template_id", "INTEGER"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT")}),
            IndexSpec.singleList(IndexSpec.of(
                    "index_configurations_template_id",
                    "CREATE INDEX IF NOT EXISTS `index_configurations_template_id` ON `{{TABLE_NAME}}` (`template_id`)")
            ));

    /**
     * Template names are NOT NULL and unique, so inserting a second template with an existing name
     * fails on index_templates_name. Deleting a template cascades to template_properties and sets
     * configurations.template_id to NULL.
     */
    public final static TableInfo templatesTable = new TableInfo(
            "templates",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("name", "TEXT"),
                    new Record("description", "TEXT"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT")}),
            IndexSpec.singleList(IndexSpec.of(
                    "index_templates_name",
                    "CREATE UNIQUE INDEX IF NOT EXISTS `index_templates_name` ON `{{TABLE_NAME}}` (`name`)")
            ));

    /**
     * PRIMARY KEY(project_id) allows at most one metadata row per project. The TEXT id column is
     * neither the key nor unique. name, id and e_tag are NOT NULL, while location and synced_by
     * may be NULL. The row is deleted with its project. The group and zone tables below repeat
     * this layout exactly, differing only in the key column and its target.
     */
    public final static TableInfo iotBackupMetadataProjectTable = new TableInfo(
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
                    new Record("updated_by", "TEXT")}),
            q_2.X()
    );

    /**
     * Same layout keyed by group_id, one row per group. It is deleted with the group, and
     * therefore also when the group's project is deleted.
     */
    public final static TableInfo iotBackupMetadataGroupTable = new TableInfo(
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
                    new Record("updated_by", "TEXT")}),
            q_2.X()
    );

    /**
     * Same layout keyed by zone_id, one row per zone. A project delete reaches it through the
     * group and zone cascades.
     */
    public final static TableInfo iotBackupMetadataZoneTable = new TableInfo(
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
                    new Record("updated_by", "TEXT")}),
            q_2.X()
    );

    /**
     * Device rows belonging to a project, each with its own AUTOINCREMENT id. name, ble_address
     * and parent_uuid are required, and zigbee_address is optional. The DDL puts no UNIQUE
     * constraint on any address, so the same ble_address can be stored more than once. Rows are
     * deleted with their project.
     */
    public final static TableInfo iotBackupIncompleteDeviceTable = new TableInfo(
            "iot_backup_incomplete_device",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `zigbee_address` TEXT, `ble_address` TEXT NOT NULL, `parent_uuid` TEXT NOT NULL, `project_id` INTEGER NOT NULL, FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("name", "TEXT"),
                    new Record("zigbee_address", "TEXT"),
                    new Record("ble_address", "TEXT"),
                    new Record("parent_uuid", "TEXT"),
                    new Record("project_id", "INTEGER")}),
            q_2.X()
    );

    /**
     * At most one row per project, keyed by project_id. It has a nullable name and two required
     * timestamps but no updated_by column, and it is removed with its project.
     */
    public final static TableInfo projectLocalDataTable = new TableInfo(
            "project_local_data",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`project_id` INTEGER NOT NULL, `name` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`project_id`), FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("project_id", "INTEGER"),
                    new Record("name", "TEXT"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER")}),
            q_2.X()
    );

    ///////////////////////////////////////////////////////////////////////////
    // VIEW INFO
    ///////////////////////////////////////////////////////////////////////////

    public final static StatusRecord switchesWithTypeView = new StatusRecord(
            "switches_with_type",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n" +
                    "        switches.id AS id,\n" +
                    "        zgp_options,\n" +
                    "        zgp_source_id,\n" +
                    "        zgp_gpd_security_frm_counter,\n" +
                    "        zgp_gpd_cmd_id,\n" +
                    "        zgp_device_id,\n" +
                    "        zgp_gpdf_options,\n" +
                    "        zgp_ext_options,\n" +
                    "        zgp_key,\n" +
                    "        zgp_gpd_outgoing_counter,\n" +
                    "        zgp_app_info,\n" +
                    "        zgp_manufacturer_id,\n" +
                    "        zgp_model_id,\n" +
                    "        zgp_command_list_payload,\n" +
                    "        zgp_command_list_payload_length,\n" +
                    "        zgp_cluster_list_payload,\n" +
                    "        zgp_cluster_list_payload_length,\n" +
                    "        zgp_sink_group_alias,\n" +
                    "        zgp_sink_alias,\n" +
                    "        zgp_sink_security_options,\n" +
                    "        zgp_sink_gpd_security_frame_count,\n" +
                    "        zone_id,\n" +
                    "        switches.created_at,\n" +
                    "        switches.updated_at,\n" +
                    "        switches.updated_by,\n" +
                    "        type.id AS type_id,\n" +
                    "        type.name AS type_name,\n" +
                    "        type.scene_count AS type_scene_count,\n" +
                    "        type.model AS type_model,\n" +
                    "        type.brand AS type_brand,\n" +
                    "        type.switch_identification AS type_switch_identification,\n" +
                    "        type.translation_table AS type_translation_table,\n" +
                    "        type.created_at AS type_created_at,\n" +
                    "        type.updated_at AS type_updated_at,\n" +
                    "        type.updated_by AS type_updated_by\n" +
                    "    FROM switches\n" +
                    "        JOIN switch_types AS type ON switches.type_id = type.id",
            4
    );

    /**
     * Turns each raw_state row into one wide row of project_ and account_ prefixed columns. LEFT
     * JOIN keeps a raw_state row whose project_id or account_id is NULL, including one nulled by a
     * delete, and fills that side with NULLs; an inner join would drop such rows. Both joins match
     * on primary keys, so the view has exactly one row per raw_state row. From accounts it exposes
     * encryptedPassword but neither token column.
     */
    public final static StatusRecord stateView = new StatusRecord(
            "state",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n" +
                    "        projects.id AS project_id,\n" +
                    "        projects.name AS project_name,\n" +
                    "        projects.description AS project_description,\n" +
                    "        projects.site_ca_certificate AS project_site_ca_certificate,\n" +
                    "        projects.site_ca_encrypted_pk AS project_site_ca_encrypted_pk,\n" +
                    "        projects.created_at AS project_created_at,\n" +
                    "        projects.updated_at AS project_updated_at,\n" +
                    "        projects.updated_by AS project_updated_by,\n" +
                    "        accounts.id AS account_id,\n" +
                    "        accounts.name AS account_name,\n" +
                    "        accounts.display_name AS account_display_name,\n" +
                    "        accounts.avatar_resource AS account_avatar_resource,\n" +
                    "        accounts.encryptedPassword AS account_encryptedPassword,\n" +
                    "        accounts.created_at AS account_created_at,\n" +
                    "        accounts.updated_at AS account_updated_at,\n" +
                    "        accounts.updated_by AS account_updated_by\n" +
                    "    FROM raw_state\n" +
                    "        LEFT JOIN projects ON raw_state.project_id = projects.id\n" +
                    "        LEFT JOIN accounts ON raw_state.account_id = accounts.id",
            4);

    /**
     * Lists the project ids linked to the account in raw_state. For example, with
     * raw_state.account_id 3 and project_to_account rows (1, 3), (2, 3) and (2, 5), the view
     * returns 1 and 2. A NULL account_id matches nothing. Several raw_state rows with the same
     * account repeat each id once per row. It selects a single column, which the next view needs
     * for its IN test.
     */
    public final static StatusRecord projectAttachedToAccountView = new StatusRecord(
            "project_attached_to_account",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n" +
                    "         project_to_account.project_id\n" +
                    "        FROM project_to_account JOIN raw_state ON raw_state.account_id = project_to_account.account_id",
            4);

    /**
     * Uses SQLite's IN table-or-view form, which compares project_id with the single column of
     * project_attached_to_account, so that view must keep exactly one column. Continuing the
     * example, every group in projects 1 and 2 is returned once each, even if the inner view
     * repeats an id.
     */
    public final static StatusRecord groupAttachedToAccountView = new StatusRecord(
            "group_attached_to_account",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n" +
                    "         id AS group_id\n" +
                    "        FROM groups\n" +
                    "        WHERE project_id IN project_attached_to_account",
            4);

    /**
     * Zones whose group_id is in group_attached_to_account. Each view in this chain names the
     * previous one, so renaming or dropping any of them breaks every view after it.
     */
    public final static StatusRecord zoneAttachedToAccountView = new StatusRecord(
            "zone_attached_to_account",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n" +
                    "         id AS zone_id\n" +
                    "        FROM zones\n" +
                    "        WHERE group_id IN group_attached_to_account",
            4);

    /**
     * Lights whose zone is attached, giving the full path from account through project_to_account,
     * groups and zones to lights. An account with no project_to_account rows yields an empty
     * result at every step.
     */
    public final static StatusRecord lightAttachedToAccountView = new StatusRecord(
            "light_attached_to_account",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n" +
                    "         lights.id AS light_id\n" +
                    "        FROM lights\n" +
                    "        WHERE zone_id IN zone_attached_to_account",
            4);

    /**
     * Same zone filter as for lights, applied to switches.zone_id and returning switch_id.
     */
    public final static StatusRecord switchAttachedToAccountView = new StatusRecord(
            "switch_attached_to_account",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n" +
                    "         switches.id AS switch_id\n" +
                    "        FROM switches\n" +
                    "        WHERE zone_id IN zone_attached_to_account",
            4);

    /**
     * Returns the key of each daylight area in an attached zone. No *_attached_to_account view is
     * declared here for sensors or gateways.
     */
    public final static StatusRecord daylightAreaAttachedToAccountView = new StatusRecord(
            "daylight_area_attached_to_account",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n" +
                    "         daylight_areas.daylight_area_id AS daylight_area_id\n" +
                    "        FROM daylight_areas\n" +
                    "        WHERE zone_id IN zone_attached_to_account",
            4);

    /**
     * Joins each gateway with its gateway_types row, renaming the type columns with a type_
     * prefix. name, created_at, updated_at and updated_by exist in both tables, so they are
     * qualified with gateways. The other gateway columns stay bare because only gateways has them.
     * The inner JOIN leaves out any gateway whose type_id matches no type row.
     */
    public final static StatusRecord gatewaysWithTypeView = new StatusRecord(
            "gateways_with_type",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n" +
                    "        gateways.id AS id,\n" +
                    "        mac_address,\n" +
                    "        short_address,\n" +
                    "        gateways.name,\n" +
                    "        serial_number,\n" +
                    "        firmware_id,\n" +
                    "        zone_id,\n" +
                    "        gateways.created_at,\n" +
                    "        gateways.updated_at,\n" +
                    "        gateways.updated_by,\n" +
                    "        type.id AS type_id,\n" +
                    "        type.name AS type_name,\n" +
                    "        type.model AS type_model,\n" +
                    "        type.brand AS type_brand,\n" +
                    "        type.created_at AS type_created_at,\n" +
                    "        type.updated_at AS type_updated_at,\n" +
                    "        type.updated_by AS type_updated_by\n" +
                    "    FROM gateways\n" +
                    "        JOIN gateway_types AS type ON gateways.type_id = type.id",
            4);

    /**
     * Mirrors switches_with_type for sensors: the 20 zgp_* columns in table order, then zone_id
     * and the timestamps, then type_-prefixed columns from sensor_types. created_at, updated_at
     * and updated_by are unqualified, which resolves only because sensor_types lacks those names.
     * Adding any of them to sensor_types would make this SELECT ambiguous. The inner JOIN leaves
     * out sensors with no matching type.
     */
    public final static StatusRecord sensorsWithTypeView = new StatusRecord(
            "sensors_with_type",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n" +
                    "            sensors.id AS id,\n" +
                    "            zgp_options,\n" +
                    "            zgp_source_id,\n" +
                    "            zgp_gpd_security_frm_counter,\n" +
                    "            zgp_gpd_cmd_id,\n" +
                    "            zgp_device_id,\n" +
                    "            zgp_gpdf_options,\n" +
                    "            zgp_ext_options,\n" +
                    "            zgp_key,\n" +
                    "            zgp_gpd_outgoing_counter,\n" +
                    "            zgp_app_info,\n" +
                    "            zgp_manufacturer_id,\n" +
                    "            zgp_model_id,\n" +
                    "            zgp_command_list_payload,\n" +
                    "            zgp_command_list_payload_length,\n" +
                    "            zgp_cluster_list_payload,\n" +
                    "            zgp_cluster_list_payload_length,\n" +
                    "            zgp_sink_group_alias,\n" +
                    "            zgp_sink_alias,\n" +
                    "            zgp_sink_security_options,\n" +
                    "            zgp_sink_gpd_security_frame_count,\n" +
                    "            zone_id,\n" +
                    "            created_at,\n" +
                    "            updated_at,\n" +
                    "            updated_by,\n" +
                    "            type.id AS type_id,\n" +
                    "            type.name AS type_name,\n" +
                    "            type.model AS type_model,\n" +
                    "            type.brand AS type_brand,\n" +
                    "            type.sensor_type_identification AS type_sensor_type_identification\n" +
                    "        FROM sensors\n" +
                    "            JOIN sensor_types AS type ON sensors.type_id = type.id",
            4
    );

}
