/*
 * Builds constant descriptors of a SQLite schema once, at class initialization. Each table gets a
 * TableInfo made from its name, a CREATE TABLE statement that names the table through a
 * `{{TABLE_NAME}}` placeholder, its columns as Record name and type-affinity pairs, and any
 * IndexSpec statements. Each view gets a StatusRecord made from its name, a CREATE VIEW statement
 * using `{{VIEW_NAME}}`, and the value 4. The tables hang off projects through groups and zones
 * down to lights, switches, sensors, gateways and daylight areas, and most foreign keys cascade
 * deletes downward. The views join devices to their type rows and follow the account ids in
 * raw_state down to groups, zones and devices.
 */
package app.database.schema;

import com.google.android.gms.internal.mlkit_common.s_2;
import index.IndexSpec;
import kotlin.collections.q_2;
import schema.TableInfo;
import store.Record;

// Expected definitions of every table and view in the local database.
public final class DatabaseSchema13 {

    /**
     * These fields have no initializer and are assigned in the static block below. Because they
     * are blank finals, the compiler requires each to be assigned exactly once there, so a field
     * added here without a matching assignment will not compile.
     */
    public static final TableInfo switchesTable;
    public static final TableInfo gatewaysTable;
    public static final TableInfo groupsTable;
    public static final TableInfo zonesTable;
    public static final TableInfo daylightAreasTable;
    public static final TableInfo daylightAreaToLightTable;
    public static final TableInfo daylightAreaToSensorTable;
    public static final TableInfo energyReportsTable;
    public static final TableInfo energyReportMeasurementsTable;
    public static final TableInfo energyReportToGroupTable;
    public static final TableInfo energyReportToZoneTable;
    public static final TableInfo projectsTable;
    public static final TableInfo projectToAccountTable;
    public static final TableInfo accountsTable;
    public static final TableInfo rawStateTable;
    public static final TableInfo switchTypesTable;
    public static final TableInfo gatewayTypesTable;
    public static final TableInfo sensorTypesTable;
    public static final TableInfo scenesTable;
    public static final TableInfo sceneByLightTable;
    public static final TableInfo sensorsTable;
    public static final TableInfo configurationPropertiesTable;
    public static final TableInfo templatePropertiesTable;
    public static final TableInfo configurationsTable;
    public static final TableInfo templatesTable;
    public static final TableInfo iotBackupMetadataProjectTable;
    public static final TableInfo iotBackupMetadataGroupTable;
    public static final TableInfo iotBackupMetadataZoneTable;
    public static final TableInfo iotBackupMetadataDaylightAreaTable;
    public static final TableInfo iotBackupIncompleteDeviceTable;
    public static final TableInfo projectLocalDataTable;
    public static final TableInfo lightToSwitchTable;
    public static final TableInfo lightToSensorTable;
    /**
     * View descriptors carry only a name, a statement and a number, with no column list. The
     * columns a view yields are therefore fixed solely by its SELECT text, and renaming a column
     * in a base table can silently change or break the view.
     */
    public static final StatusRecord switchesWithTypeView;
    public static final StatusRecord stateView;
    public static final StatusRecord projectAttachedToAccountView;
    public static final StatusRecord groupAttachedToAccountView;
    public static final StatusRecord zoneAttachedToAccountView;
    public static final StatusRecord lightAttachedToAccountView;
    public static final StatusRecord switchAttachedToAccountView;
    public static final StatusRecord daylightAreaAttachedToAccountView;
    public static final StatusRecord gatewaysWithTypeView;
    public static final StatusRecord sensorsWithTypeView;
    /**
     * This field is initialized at its declaration while the others are assigned in the static
     * block, and Java runs static initializers in textual order, so it is built first. Deleting a
     * zone deletes its lights, but deleting a configuration only sets configuration_id to NULL.
     * SQLite runs these ON DELETE actions only on connections with foreign key enforcement on.
     * index_lights_mac_address makes mac_address unique, so a second light with the same address
     * is rejected. The Record list repeats all 33 columns in statement order; NOT NULL and key
     * details exist only in the SQL text.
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
                    IndexSpec.of(
                            "index_lights_mac_address",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_lights_mac_address` ON `{{TABLE_NAME}}` (`mac_address`)"
                    ),
                    IndexSpec.of(
                            "index_lights_zone_id",
                            "CREATE INDEX IF NOT EXISTS `index_lights_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"
                    ),
                    IndexSpec.of(
                            "index_lights_configuration_id",
                            "CREATE INDEX IF NOT EXISTS `index_lights_configuration_id` ON `{{TABLE_NAME}}` (`configuration_id`)"
                    )
            )
    );

    static {

        // Each switch requires a zone and a switch_types row, and both keys cascade. Deleting a
        // zone or a switch type deletes its switches, and the delete continues to scenes,
        // scene_by_light and light_to_switch rows that reference them. For example, removing a
        // switch type used by two switches removes both switches, their scenes and every per-light
        // level of those scenes. Apart from updated_by, the only nullable columns are the four
        // zgp_sink_* values. The Record list mirrors the statement's 26 columns in order.
        switchesTable = new TableInfo(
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
                        IndexSpec.of(
                                "index_switches_zone_id",
                                "CREATE INDEX IF NOT EXISTS `index_switches_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"
                        ),
                        IndexSpec.of(
                                "index_switches_type_id",
                                "CREATE INDEX IF NOT EXISTS `index_switches_type_id` ON `{{TABLE_NAME}}` (`type_id`)"
                        )
                )
        );
        // index_gateways_name makes name unique across the whole table, not per zone. A gateway
        // named "G1" in zone 1 therefore blocks another "G1" in zone 2. Unlike lights, mac_address
        // may be NULL here. Deleting either the zone or the gateway_types row deletes the gateway.
        gatewaysTable = new TableInfo(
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
                        IndexSpec.of(
                                "index_gateways_name",
                                "CREATE UNIQUE INDEX IF NOT EXISTS `index_gateways_name` ON `{{TABLE_NAME}}` (`name`)"
                        ),
                        IndexSpec.of(
                                "index_gateways_zone_id",
                                "CREATE INDEX IF NOT EXISTS `index_gateways_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"
                        )
                )
        );
        // Groups belong to a project and are deleted with it. last_applied_configuration falls
        // back to NULL when that configuration is deleted. The unique (name, project_id) index
        // rejects two groups both named "A" in project 1 but allows "A" in projects 1 and 2.
        // Because name is nullable and SQLite treats NULLs as distinct in unique indexes, a
        // project may still hold several unnamed groups. All network fields are NOT NULL, so a
        // group row cannot be written without them.
        groupsTable = new TableInfo(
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
                        IndexSpec.of(
                                "index_groups_name_project_id",
                                "CREATE UNIQUE INDEX IF NOT EXISTS `index_groups_name_project_id` ON `{{TABLE_NAME}}` (`name`, `project_id`)"
                        ),
                        IndexSpec.of(
                                "index_groups_last_applied_configuration",
                                "CREATE INDEX IF NOT EXISTS `index_groups_last_applied_configuration` ON `{{TABLE_NAME}}` (`last_applied_configuration`)"
                        ),
                        IndexSpec.of(
                                "index_groups_project_id",
                                "CREATE INDEX IF NOT EXISTS `index_groups_project_id` ON `{{TABLE_NAME}}` (`project_id`)"
                        )
                )
        );
        // Zones are the anchor for devices. Deleting a group deletes its zones, and from there its
        // lights, switches, gateways, sensors, daylight areas, energy_report_to_zone links and
        // zone backup metadata. Two unique indexes apply per group. Names must be distinct, with
        // NULL names exempt. zcl_zone_id is NOT NULL, so each value occurs at most once per group:
        // zcl_zone_id 3 may exist in groups 1 and 2, but a second 3 in group 1 is rejected.
        zonesTable = new TableInfo(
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
                        IndexSpec.of(
                                "index_zones_name_group_id",
                                "CREATE UNIQUE INDEX IF NOT EXISTS `index_zones_name_group_id` ON `{{TABLE_NAME}}` (`name`, `group_id`)"
                        ),
                        IndexSpec.of(
                                "index_zones_zcl_zone_id_group_id",
                                "CREATE UNIQUE INDEX IF NOT EXISTS `index_zones_zcl_zone_id_group_id` ON `{{TABLE_NAME}}` (`zcl_zone_id`, `group_id`)"
                        ),
                        IndexSpec.of(
                                "index_zones_last_applied_configuration",
                                "CREATE INDEX IF NOT EXISTS `index_zones_last_applied_configuration` ON `{{TABLE_NAME}}` (`last_applied_configuration`)"
                        ),
                        IndexSpec.of(
                                "index_zones_group_id",
                                "CREATE INDEX IF NOT EXISTS `index_zones_group_id` ON `{{TABLE_NAME}}` (`group_id`)"
                        )
                )
        );
        // The key column here is daylight_area_id, not id. That is why both daylight link tables
        // and iot_backup_metadata_daylight_area reference daylight_areas(daylight_area_id). Rows
        // are deleted with their zone. area_address is required, but this descriptor lists no
        // IndexSpec entries, so nothing here makes it unique.
        daylightAreasTable = new TableInfo(
                "daylight_areas",
                "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`daylight_area_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `area_address` INTEGER NOT NULL, `zone_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                s_2.J(new Record[]{
                        new Record("daylight_area_id", "INTEGER"),
                        new Record("name", "TEXT"),
                        new Record("area_address", "INTEGER"),
                        new Record("zone_id", "INTEGER"),
                        new Record("created_at", "INTEGER"),
                        new Record("updated_at", "INTEGER"),
                        new Record("updated_by", "TEXT")
                }),
                q_2.X()
        );
        // This link table is keyed by (daylight_area_id, id), where id is a light id. The extra
        // unique index on id alone allows a light to sit in only one daylight area: after (1, 7),
        // inserting (2, 7) is rejected even though the pair differs. Deleting either the area or
        // the light removes the link.
        daylightAreaToLightTable = new TableInfo(
                "daylight_area_to_light",
                "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`daylight_area_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`daylight_area_id`, `id`), FOREIGN KEY(`daylight_area_id`) REFERENCES `daylight_areas`(`daylight_area_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`id`) REFERENCES `lights`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                s_2.J(new Record[]{
                        new Record("daylight_area_id", "INTEGER"),
                        new Record("id", "INTEGER")
                }),
                q_2.Z(
                        IndexSpec.of(
                                "index_daylight_area_to_light_id",
                                "CREATE UNIQUE INDEX IF NOT EXISTS `index_daylight_area_to_light_id` ON `{{TABLE_NAME}}` (`id`)"
                        )
                )
        );
        // This table has the same shape as the light link, but id references sensors(id). Its
        // unique index on id likewise keeps each sensor in at most one daylight area. Deleting
        // either the area or the sensor removes the row.
        daylightAreaToSensorTable = new TableInfo(
                "daylight_area_to_sensor",
                "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`daylight_area_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`daylight_area_id`, `id`), FOREIGN KEY(`daylight_area_id`) REFERENCES `daylight_areas`(`daylight_area_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`id`) REFERENCES `sensors`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                s_2.J(new Record[]{
                        new Record("daylight_area_id", "INTEGER"),
                        new Record("id", "INTEGER")
                }),
                q_2.Z(
                        IndexSpec.of(
                                "index_daylight_area_to_sensor_id",
                                "CREATE UNIQUE INDEX IF NOT EXISTS `index_daylight_area_to_sensor_id` ON `{{TABLE_NAME}}` (`id`)"
                        )
                )
        );
        // Reports have no foreign keys of their own and reach groups and zones only through the
        // two link tables. Deleting a report deletes its measurements and links. Deleting a group
        // or zone removes only the link rows and leaves the report in place.
        energyReportsTable = new TableInfo(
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
        // Each measurement requires an existing report and is deleted with it. The measured device
        // is stored as text (device_name, device_address, bridge_device_address) rather than as a
        // key into lights. Measurements therefore survive when the light is deleted. Every value,
        // current and referent alike, is NOT NULL.
        energyReportMeasurementsTable = new TableInfo(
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
                q_2.Z(
                        IndexSpec.of(
                                "index_energy_report_measurements_energy_report_id",
                                "CREATE INDEX IF NOT EXISTS `index_energy_report_measurements_energy_report_id` ON `{{TABLE_NAME}}` (`energy_report_id`)"
                        )
                )
        );
        // The composite key (report_id, group_id) links a report to a given group at most once;
        // inserting the same pair again violates the key. The row is deleted when either the
        // report or the group is deleted, including when the group goes through a project delete.
        energyReportToGroupTable = new TableInfo(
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
        // This mirrors the group link for zones. Deleting a group removes its zones, and that
        // cascade clears these rows too. A report linked to zone 4 loses only that link when the
        // zone is deleted.
        energyReportToZoneTable = new TableInfo(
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
        // Projects are the root of the hierarchy and reference nothing. Deleting one cascades to
        // groups, and through them to zones and devices. It also cascades to project_to_account,
        // the project backup metadata, incomplete-device rows and project_local_data, while
        // raw_state.project_id is set to NULL. site_ca_certificate and site_ca_encrypted_pk are
        // NOT NULL blobs, so a project cannot be inserted without both.
        projectsTable = new TableInfo(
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
        // This table pairs projects with accounts many-to-many. The composite key allows one row
        // per pair, and each row carries its own NOT NULL operational certificate and encrypted
        // key blobs. Deleting either side removes the pair. project_attached_to_account reads this
        // table to find the projects visible through raw_state.
        projectToAccountTable = new TableInfo(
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
        // Column names encryptedPassword, encryptedAccessToken and encryptedRefreshToken are
        // camelCase, unlike the rest, and the state view must quote them exactly. The password
        // blob is required and both token blobs may be NULL. No IndexSpec entries are declared, so
        // the schema sets no uniqueness rule on name. Deleting an account removes its
        // project_to_account rows and sets raw_state.account_id to NULL.
        accountsTable = new TableInfo(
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
        // Both ids are nullable and use ON DELETE SET NULL, so deleting the referenced project or
        // account keeps the raw_state row. For example, deleting project 10 leaves raw_state (1,
        // NULL, 2), and the state view then returns NULL project columns for it. Every
        // account-scoped view starts from account_id here. With several raw_state rows, projects
        // for all of their accounts appear.
        rawStateTable = new TableInfo(
                "raw_state",
                "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `project_id` INTEGER, `account_id` INTEGER, FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE SET NULL , FOREIGN KEY(`account_id`) REFERENCES `accounts`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )",
                s_2.J(new Record[]{
                        new Record("id", "INTEGER"),
                        new Record("project_id", "INTEGER"),
                        new Record("account_id", "INTEGER")
                }),
                q_2.Z(
                        IndexSpec.of(
                                "index_raw_state_project_id",
                                "CREATE INDEX IF NOT EXISTS `index_raw_state_project_id` ON `{{TABLE_NAME}}` (`project_id`)"
                        ),
                        IndexSpec.of(
                                "index_raw_state_account_id",
                                "CREATE INDEX IF NOT EXISTS `index_raw_state_account_id` ON `{{TABLE_NAME}}` (`account_id`)"
                        )
                )
        );
        // scene_count is required, while brand, model, switch_identification and translation_table
        // may be NULL. All ten columns are exposed through switches_with_type under a type_
        // prefix. Deleting a type deletes the switches that use it.
        switchTypesTable = new TableInfo(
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
        // Unlike switch types, brand and model are NOT NULL here. All seven columns appear in
        // gateways_with_type with a type_ prefix. Deleting a type deletes its gateways.
        gatewayTypesTable = new TableInfo(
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
        // This table has no created_at, updated_at or updated_by columns. That is what lets
        // sensors_with_type name those columns without a table prefix. Deleting a sensor type
        // deletes its sensors and, through them, their light and daylight area links.
        sensorTypesTable = new TableInfo(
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
        // Scenes belong to a switch and are deleted with it. This descriptor puts no uniqueness
        // rule on (switch_id, button_index), so one button index may hold several scenes.
        // light_level is required while color_temperature_level may be NULL. Deleting a scene
        // removes its scene_by_light rows.
        scenesTable = new TableInfo(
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
                q_2.Z(
                        IndexSpec.of(
                                "index_scenes_switch_id",
                                "CREATE INDEX IF NOT EXISTS `index_scenes_switch_id` ON `{{TABLE_NAME}}` (`switch_id`)"
                        )
                )
        );
        // This table stores one light_level, and an optional color temperature, per scene and
        // light. The unique (scene_id, light_id) index enforces one row per pair despite the
        // separate AUTOINCREMENT id. For example, scene 5 with lights 1 and 2 has two rows, and a
        // second (5, 1) is rejected. Deleting the scene or the light deletes the row.
        sceneByLightTable = new TableInfo(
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
                        IndexSpec.of(
                                "index_scene_by_light_scene_id_light_id",
                                "CREATE UNIQUE INDEX IF NOT EXISTS `index_scene_by_light_scene_id_light_id` ON `{{TABLE_NAME}}` (`scene_id`, `light_id`)"
                        ),
                        IndexSpec.of(
                                "index_scene_by_light_scene_id",
                                "CREATE INDEX IF NOT EXISTS `index_scene_by_light_scene_id` ON `{{TABLE_NAME}}` (`scene_id`)"
                        )
                )
        );
        // The column list matches switches column for column; only type_id differs, referencing
        // sensor_types. Deleting the zone or the sensor type deletes the sensor. That in turn
        // removes its light_to_sensor and daylight_area_to_sensor rows.
        sensorsTable = new TableInfo(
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
                        IndexSpec.of(
                                "index_sensors_zone_id",
                                "CREATE INDEX IF NOT EXISTS `index_sensors_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"
                        ),
                        IndexSpec.of(
                                "index_sensors_type_id",
                                "CREATE INDEX IF NOT EXISTS `index_sensors_type_id` ON `{{TABLE_NAME}}` (`type_id`)"
                        )
                )
        );
        // These are key/value rows with an integer type tag, and the value is always stored as
        // TEXT whatever the tag. No uniqueness rule covers (configuration_id, key), so one
        // configuration may hold the same key twice. Rows are deleted with their configuration.
        configurationPropertiesTable = new TableInfo(
                "configuration_properties",
                "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT NOT NULL, `key` TEXT NOT NULL, `type` INTEGER NOT NULL, `configuration_id` INTEGER NOT NULL, FOREIGN KEY(`configuration_id`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                s_2.J(new Record[]{
                        new Record("id", "INTEGER"),
                        new Record("value", "TEXT"),
                        new Record("key", "TEXT"),
                        new Record("type", "INTEGER"),
                        new Record("configuration_id", "INTEGER")
                }),
                q_2.Z(
                        IndexSpec.of(
                                "index_configuration_properties_configuration_id",
                                "CREATE INDEX IF NOT EXISTS `index_configuration_properties_configuration_id` ON `{{TABLE_NAME}}` (`configuration_id`)"
                        )
                )
        );
        // This table has the same key/value shape as configuration_properties but is owned by a
        // template. Deleting the template deletes these rows. Nothing here makes a key unique per
        // template.
        templatePropertiesTable = new TableInfo(
                "template_properties",
                "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT NOT NULL, `key` TEXT NOT NULL, `type` INTEGER NOT NULL, `template_id` INTEGER NOT NULL, FOREIGN KEY(`template_id`) REFERENCES `templates`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                s_2.J(new Record[]{
                        new Record("id", "INTEGER"),
                        new Record("value", "TEXT"),
                        new Record("key", "TEXT"),
                        new Record("type", "INTEGER"),
                        new Record("template_id", "INTEGER")
                }),
                q_2.Z(
                        IndexSpec.of(
                                "index_template_properties_template_id",
                                "CREATE INDEX IF NOT EXISTS `index_template_properties_template_id` ON `{{TABLE_NAME}}` (`template_id`)"
                        )
                )
        );
        // template_id is nullable and set to NULL when the template is deleted, so configurations
        // outlive their template. Deleting a configuration removes its configuration_properties.
        // It also sets lights.configuration_id and the last_applied_configuration of groups and
        // zones to NULL rather than deleting those rows.
        configurationsTable = new TableInfo(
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
                q_2.Z(
                        IndexSpec.of(
                                "index_configurations_template_id",
                                "CREATE INDEX IF NOT EXISTS `index_configurations_template_id` ON `{{TABLE_NAME}}` (`template_id`)"
                        )
                )
        );
        // name is required and unique through index_templates_name, so two templates named
        // "Office" are rejected. Deleting a template removes its template_properties and only
        // detaches configurations that used it.
        templatesTable = new TableInfo(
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
                q_2.Z(
                        IndexSpec.of(
                                "index_templates_name",
                                "CREATE UNIQUE INDEX IF NOT EXISTS `index_templates_name` ON `{{TABLE_NAME}}` (`name`)"
                        )
                )
        );
        // The primary key is project_id, so a project has at most one metadata row. The text id
        // column is neither a key nor unique. e_tag and synced_at are required and location may be
        // NULL. The row is deleted with its project.
        iotBackupMetadataProjectTable = new TableInfo(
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
        // This table has the same shape as the project backup metadata but is keyed by group_id:
        // one row per group at most. It is deleted with the group, and so also when the group's
        // project is deleted.
        iotBackupMetadataGroupTable = new TableInfo(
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
        // Keyed by zone_id, this table allows one backup metadata row per zone. It cascades from
        // zones, so deleting a group or project clears it through the zone cascade.
        iotBackupMetadataZoneTable = new TableInfo(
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
        // The key daylight_area_id references daylight_areas(daylight_area_id), not an id column.
        // Each area has at most one metadata row, deleted with the area or its zone.
        iotBackupMetadataDaylightAreaTable = new TableInfo(
                "iot_backup_metadata_daylight_area",
                "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`name` TEXT NOT NULL, `id` TEXT NOT NULL, `e_tag` TEXT NOT NULL, `location` TEXT, `synced_at` INTEGER NOT NULL, `synced_by` TEXT, `daylight_area_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`daylight_area_id`), FOREIGN KEY(`daylight_area_id`) REFERENCES `daylight_areas`(`daylight_area_id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                s_2.J(new Record[]{
                        new Record("name", "TEXT"),
                        new Record("id", "TEXT"),
                        new Record("e_tag", "TEXT"),
                        new Record("location", "TEXT"),
                        new Record("synced_at", "INTEGER"),
                        new Record("synced_by", "TEXT"),
                        new Record("daylight_area_id", "INTEGER"),
                        new Record("created_at", "INTEGER"),
                        new Record("updated_at", "INTEGER"),
                        new Record("updated_by", "TEXT")
                }),
                q_2.X()
        );
        // These rows reference only a project, not zones or lights, and many may exist per project
        // under their AUTOINCREMENT id. ble_address and parent_uuid are required while
        // zigbee_address may be NULL. All rows go when the project is deleted.
        iotBackupIncompleteDeviceTable = new TableInfo(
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
        // project_id is both the primary key and the foreign key, so a project has at most one
        // local data row. Unlike most tables, it has no updated_by column. name may be NULL, and
        // the row is deleted with the project.
        projectLocalDataTable = new TableInfo(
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
        // This table links lights and switches many-to-many. A switch may control several lights
        // and a light answer several switches, but each pair appears once under the composite key.
        // Separate indexes cover lookups from either side. Deleting either the light or the switch
        // removes the link.
        lightToSwitchTable = new TableInfo(
                "light_to_switch",
                "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`light_id` INTEGER NOT NULL, `switch_id` INTEGER NOT NULL, PRIMARY KEY(`light_id`, `switch_id`), FOREIGN KEY(`light_id`) REFERENCES `lights`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`switch_id`) REFERENCES `switches`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                s_2.J(new Record[]{
                        new Record("light_id", "INTEGER"),
                        new Record("switch_id", "INTEGER")
                }),
                q_2.Z(
                        IndexSpec.of(
                                "index_light_to_switch_light_id",
                                "CREATE INDEX IF NOT EXISTS `index_light_to_switch_light_id` ON `{{TABLE_NAME}}` (`light_id`)"
                        ),
                        IndexSpec.of(
                                "index_light_to_switch_switch_id",
                                "CREATE INDEX IF NOT EXISTS `index_light_to_switch_switch_id` ON `{{TABLE_NAME}}` (`switch_id`)"
                        )
                )
        );
        // This table links lights and sensors many-to-many, with one row per (light_id, sensor_id)
        // pair. Deleting the light or the sensor, or their zone, removes the row.
        lightToSensorTable = new TableInfo(
                "light_to_sensor",
                "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`light_id` INTEGER NOT NULL, `sensor_id` INTEGER NOT NULL, PRIMARY KEY(`light_id`, `sensor_id`), FOREIGN KEY(`light_id`) REFERENCES `lights`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`sensor_id`) REFERENCES `sensors`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                s_2.J(new Record[]{
                        new Record("light_id", "INTEGER"),
                        new Record("sensor_id", "INTEGER")
                }),
                q_2.Z(
                        IndexSpec.of(
                                "index_light_to_sensor_light_id",
                                "CREATE INDEX IF NOT EXISTS `index_light_to_sensor_light_id` ON `{{TABLE_NAME}}` (`light_id`)"
                        ),
                        IndexSpec.of(
                                "index_light_to_sensor_sensor_id",
                                "CREATE INDEX IF NOT EXISTS `index_light_to_sensor_sensor_id` ON `{{TABLE_NAME}}` (`sensor_id`)"
                        )
                )
        );
        // This view uses an inner JOIN, so a switch appears only when its type_id matches a
        // switch_types row. switches.created_at, updated_at and updated_by must be table-qualified
        // because switch_types has the same columns; unqualified names would be ambiguous. The
        // zgp_* and zone_id columns exist only in switches and can stay bare. Type columns are
        // renamed with a type_ prefix so they do not clash with the switch's own id and
        // timestamps.
        switchesWithTypeView = new StatusRecord(
                "switches_with_type",
                "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n        switches.id AS id,\n        zgp_options,\n        zgp_source_id,\n        zgp_gpd_security_frm_counter,\n        zgp_gpd_cmd_id,\n        zgp_device_id,\n        zgp_gpdf_options,\n        zgp_ext_options,\n        zgp_key,\n        zgp_gpd_outgoing_counter,\n        zgp_app_info,\n        zgp_manufacturer_id,\n        zgp_model_id,\n        zgp_command_list_payload,\n        zgp_command_list_payload_length,\n        zgp_cluster_list_payload,\n        zgp_cluster_list_payload_length,\n        zgp_sink_group_alias,\n        zgp_sink_alias,\n        zgp_sink_security_options,\n        zgp_sink_gpd_security_frame_count,\n        zone_id,\n        switches.created_at,\n        switches.updated_at,\n        switches.updated_by,\n        type.id AS type_id,\n        type.name AS type_name,\n        type.scene_count AS type_scene_count,\n        type.model AS type_model,\n        type.brand AS type_brand,\n        type.switch_identification AS type_switch_identification,\n        type.translation_table AS type_translation_table,\n        type.created_at AS type_created_at,\n        type.updated_at AS type_updated_at,\n        type.updated_by AS type_updated_by\n    FROM switches\n        JOIN switch_types AS type ON switches.type_id = type.id",
                4
        );
        // This view yields one row per raw_state row. The LEFT JOINs keep that row when project_id
        // or account_id is NULL or points nowhere, with NULL in the joined columns. Every projects
        // column appears under a project_ prefix. From accounts it exposes encryptedPassword but
        // neither token column.
        stateView = new StatusRecord(
                "state",
                "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n        projects.id AS project_id,\n        projects.name AS project_name,\n        projects.description AS project_description,\n        projects.site_ca_certificate AS project_site_ca_certificate,\n        projects.site_ca_encrypted_pk AS project_site_ca_encrypted_pk,\n        projects.created_at AS project_created_at,\n        projects.updated_at AS project_updated_at,\n        projects.updated_by AS project_updated_by,\n        accounts.id AS account_id,\n        accounts.name AS account_name,\n        accounts.display_name AS account_display_name,\n        accounts.avatar_resource AS account_avatar_resource,\n        accounts.encryptedPassword AS account_encryptedPassword,\n        accounts.created_at AS account_created_at,\n        accounts.updated_at AS account_updated_at,\n        accounts.updated_by AS account_updated_by\n    FROM raw_state\n        LEFT JOIN projects ON raw_state.project_id = projects.id\n        LEFT JOIN accounts ON raw_state.account_id = accounts.id",
                4
        );
        // This view inner-joins project_to_account with raw_state on account_id, yielding the
        // projects paired with any account named there. For example, raw_state account 2 with
        // pairs (10,2), (11,2) and (12,3) yields 10 and 11. A raw_state row with NULL account_id
        // matches nothing, because NULL compares as unknown.
        projectAttachedToAccountView = new StatusRecord(
                "project_attached_to_account",
                "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         project_to_account.project_id\n        FROM project_to_account JOIN raw_state ON raw_state.account_id = project_to_account.account_id",
                4
        );
        // `IN project_attached_to_account` is SQLite's shorthand for comparing against the view's
        // column. Each upstream view in this chain therefore selects exactly one column.
        // Continuing the example, only groups of projects 10 and 11 appear. Duplicate project ids
        // upstream do not duplicate groups, since IN only tests membership.
        groupAttachedToAccountView = new StatusRecord(
                "group_attached_to_account",
                "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         id AS group_id\n        FROM groups\n        WHERE project_id IN project_attached_to_account",
                4
        );
        // This view narrows one level further: zones whose group_id is among the account's groups.
        // A zone in a group of project 12 is excluded in the example above.
        zoneAttachedToAccountView = new StatusRecord(
                "zone_attached_to_account",
                "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         id AS zone_id\n        FROM zones\n        WHERE group_id IN group_attached_to_account",
                4
        );
        // This view returns the lights whose zone is account-visible. The lights.id column is
        // renamed light_id, so it can feed another IN test the same way.
        lightAttachedToAccountView = new StatusRecord(
                "light_attached_to_account",
                "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         lights.id AS light_id\n        FROM lights\n        WHERE zone_id IN zone_attached_to_account",
                4
        );
        // This view returns the switch ids in account-visible zones. It filters on
        // switches.zone_id only and does not look at switch types.
        switchAttachedToAccountView = new StatusRecord(
                "switch_attached_to_account",
                "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         switches.id AS switch_id\n        FROM switches\n        WHERE zone_id IN zone_attached_to_account",
                4
        );
        // This view returns daylight_area_id for areas whose zone is account-visible. It uses the
        // area's own key column, since daylight_areas has no id column.
        daylightAreaAttachedToAccountView = new StatusRecord(
                "daylight_area_attached_to_account",
                "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         daylight_areas.daylight_area_id AS daylight_area_id\n        FROM daylight_areas\n        WHERE zone_id IN zone_attached_to_account",
                4
        );
        // gateways.name must be table-qualified because gateway_types also has name. mac_address,
        // short_address, serial_number, firmware_id and zone_id exist only in gateways and stay
        // bare. Because of the inner JOIN, a gateway is listed only when its type row exists. Type
        // columns carry a type_ prefix.
        gatewaysWithTypeView = new StatusRecord(
                "gateways_with_type",
                "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n        gateways.id AS id,\n        mac_address,\n        short_address,\n        gateways.name,\n        serial_number,\n        firmware_id,\n        zone_id,\n        gateways.created_at,\n        gateways.updated_at,\n        gateways.updated_by,\n        type.id AS type_id,\n        type.name AS type_name,\n        type.model AS type_model,\n        type.brand AS type_brand,\n        type.created_at AS type_created_at,\n        type.updated_at AS type_updated_at,\n        type.updated_by AS type_updated_by\n    FROM gateways\n        JOIN gateway_types AS type ON gateways.type_id = type.id",
                4
        );
        // Here created_at, updated_at and updated_by are left unqualified and resolve to sensors,
        // because sensor_types has no such columns. Adding any of them to sensor_types would make
        // this statement ambiguous. The type side exposes only id, name, model, brand and
        // sensor_type_identification, each with a type_ prefix, and the inner JOIN drops sensors
        // without a matching type.
        sensorsWithTypeView = new StatusRecord(
                "sensors_with_type",
                "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n            sensors.id AS id,\n            zgp_options,\n            zgp_source_id,\n            zgp_gpd_security_frm_counter,\n            zgp_gpd_cmd_id,\n            zgp_device_id,\n            zgp_gpdf_options,\n            zgp_ext_options,\n            zgp_key,\n            zgp_gpd_outgoing_counter,\n            zgp_app_info,\n            zgp_manufacturer_id,\n            zgp_model_id,\n            zgp_command_list_payload,\n            zgp_command_list_payload_length,\n            zgp_cluster_list_payload,\n            zgp_cluster_list_payload_length,\n            zgp_sink_group_alias,\n            zgp_sink_alias,\n            zgp_sink_security_options,\n            zgp_sink_gpd_security_frame_count,\n            zone_id,\n            created_at,\n            updated_at,\n            updated_by,\n            type.id AS type_id,\n            type.name AS type_name,\n            type.model AS type_model,\n            type.brand AS type_brand,\n            type.sensor_type_identification AS type_sensor_type_identification\n        FROM sensors\n            JOIN sensor_types AS type ON sensors.type_id = type.id",
                4
        );

    }
}
