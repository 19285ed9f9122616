/*
 * Describes the tables and views of a SQLite database as public static constants, each a TableInfo
 * or StatusRecord built once when the class is initialised. A TableInfo pairs a table name with
 * three things: a CREATE TABLE statement that uses a {{TABLE_NAME}} placeholder, the columns as
 * name-and-type Records, and the index statements. A StatusRecord pairs a view name with a CREATE
 * VIEW statement that uses {{VIEW_NAME}}. Foreign keys name other tables literally, mostly with
 * cascading deletes, so deleting a project reaches its groups, then their zones, then each zone's
 * devices. The account views form a chain from raw_state down to lights, switches and daylight
 * areas.
 */
package app.database.schema;

import com.google.android.gms.internal.mlkit_common.s_2;
import index.IndexSpec;
import kotlin.collections.q_2;
import store.Record;
import schema.TableInfo;

// Create statements, columns and indices of the local database's tables and views.
public final class DatabaseTables {

    /**
     * Light devices, each owned by one zone. The Record list repeats the statement's columns in
     * the same order with the same declared types, but it carries no nullability or key
     * information, so a column added to the SQL needs a matching Record here. zone_id cascades, so
     * deleting a zone deletes its lights. configuration_id uses SET NULL instead, so deleting a
     * configuration leaves the light in place with configuration_id NULL. The unique mac_address
     * index makes a second insert with an existing mac_address fail with a constraint error;
     * ble_mac_address has no such index.
     */
    public static final TableInfo lightsTable = new TableInfo(
            "lights",
            """
                CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mac_address` TEXT NOT NULL, `name` TEXT, `short_address` TEXT NOT NULL, `light_type` TEXT NOT NULL, `zone_id` INTEGER NOT NULL, `configuration_id` INTEGER, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, `fw_revision` TEXT, `ia_ready_version` TEXT NOT NULL, `operational_certificate` BLOB, `uuid` TEXT NOT NULL, `device_12NC` TEXT NOT NULL, `device_tag` TEXT NOT NULL, `ble_mac_address` BLOB NOT NULL, `zigbee_install_code` BLOB, `extended_mac_address` BLOB, `proof_of_ownership` BLOB, `brightness_level` INTEGER, `task_level` INTEGER, `is_turned_on` INTEGER, `calibrated_point` INTEGER, `energy_value` REAL, `burning_hours` REAL, `color_temperature_min` REAL, `color_temperature_max` REAL, `dimming_level_min` INTEGER, `dimming_level_max` INTEGER, `last_successful_network_refresh_at` INTEGER, `commissioning_status_turned_on` INTEGER NOT NULL, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`configuration_id`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )""",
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
                    new Record("ia_ready_version", "TEXT"),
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
                    new Record("commissioning_status_turned_on", "INTEGER")
            }),
            q_2.Z(
                    IndexSpec.of("index_lights_mac_address", "CREATE UNIQUE INDEX IF NOT EXISTS `index_lights_mac_address` ON `{{TABLE_NAME}}` (`mac_address`)"),
                    IndexSpec.of("index_lights_zone_id", "CREATE INDEX IF NOT EXISTS `index_lights_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"),
                    IndexSpec.of("index_lights_configuration_id", "CREATE INDEX IF NOT EXISTS `index_lights_configuration_id` ON `{{TABLE_NAME}}` (`configuration_id`)")
            )
    );

    /**
     * Switches, each tied to one zone and one switch_types row, with both keys cascading on
     * delete. The zgp_* columns match sensorsTable column for column. switchesWithTypeView lists
     * them by name, so a zgp column added here must also be added to that view's SQL to appear
     * there. Only the last four zgp sink columns accept NULL; an insert that leaves any other zgp
     * column unset fails its NOT NULL constraint.
     */
    public static final TableInfo switchesTable = new TableInfo(
            "switches",
            """
                CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zone_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, `zgp_options` INTEGER NOT NULL, `zgp_source_id` INTEGER NOT NULL, `zgp_gpd_security_frm_counter` INTEGER NOT NULL, `zgp_gpd_cmd_id` INTEGER NOT NULL, `zgp_device_id` INTEGER NOT NULL, `zgp_gpdf_options` INTEGER NOT NULL, `zgp_ext_options` INTEGER NOT NULL, `zgp_key` TEXT NOT NULL, `zgp_gpd_outgoing_counter` INTEGER NOT NULL, `zgp_app_info` INTEGER NOT NULL, `zgp_manufacturer_id` INTEGER NOT NULL, `zgp_model_id` INTEGER NOT NULL, `zgp_command_list_payload` TEXT NOT NULL, `zgp_command_list_payload_length` INTEGER NOT NULL, `zgp_cluster_list_payload` TEXT NOT NULL, `zgp_cluster_list_payload_length` INTEGER NOT NULL, `zgp_sink_group_alias` INTEGER, `zgp_sink_alias` INTEGER, `zgp_sink_security_options` INTEGER, `zgp_sink_gpd_security_frame_count` INTEGER, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`type_id`) REFERENCES `switch_types`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )""",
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
     * Gateways, each in one zone and linked to a gateway_types row. name is NOT NULL and its
     * unique index spans the whole table rather than one zone, so two gateways with the same name
     * in different zones still collide. mac_address is nullable here, unlike in lightsTable, and
     * has no index. zone_id is indexed; type_id is not.
     */
    public static final TableInfo gatewaysTable = new TableInfo(
            "gateways",
            """
                CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mac_address` TEXT, `short_address` TEXT NOT NULL, `name` TEXT NOT NULL, `serial_number` TEXT, `firmware_id` TEXT, `type_id` INTEGER NOT NULL, `zone_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`type_id`) REFERENCES `gateway_types`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )""",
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
     * Groups belong to a project, and zones point at them through group_id. The unique index pairs
     * name with project_id, but name is nullable and SQLite treats NULLs as distinct in unique
     * indexes. So two unnamed groups in project 3 are both accepted, while two groups named A in
     * project 3 are rejected. last_applied_configuration references configurations with SET NULL,
     * so removing that configuration clears the reference and keeps the group. All network_* and
     * radio columns are NOT NULL.
     */
    public static final TableInfo groupsTable = new TableInfo(
            "groups",
            """
                CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `project_id` INTEGER NOT NULL, `last_applied_configuration` INTEGER, `is_auto_created` INTEGER NOT NULL, `task_level` INTEGER NOT NULL, `network_key` TEXT NOT NULL, `network_pan_id` INTEGER NOT NULL, `radio_tx_power` INTEGER NOT NULL, `network_channel` INTEGER NOT NULL, `stack_profile` INTEGER NOT NULL, `node_type` INTEGER NOT NULL, `network_update_id` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`last_applied_configuration`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )""",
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
     * Zones sit between groups and the device tables: lights, switches, sensors, gateways and
     * daylight_areas all reference zones(id) with cascading deletes. Two unique indexes apply per
     * group. The first is (zcl_zone_id, group_id), where both columns are NOT NULL, so zcl_zone_id
     * 5 can occur once in group 2 and again in group 7. The second is (name, group_id), where a
     * NULL name escapes the check because SQLite treats NULLs as distinct.
     * last_applied_configuration uses SET NULL, as in groupsTable.
     */
    public static final TableInfo zonesTable = new TableInfo(
            "zones",
            """
                CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `zcl_zone_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `last_applied_configuration` INTEGER, `task_level` INTEGER NOT NULL, `is_auto_created` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`group_id`) REFERENCES `groups`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`last_applied_configuration`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )""",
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
     * Daylight areas inside a zone. The key column is daylight_area_id rather than id, so the
     * foreign keys in daylight_area_to_light, daylight_area_to_sensor and
     * iot_backup_metadata_daylight_area all name daylight_areas(daylight_area_id). Renaming the
     * column means changing all three of them. No index is declared on zone_id, the column
     * daylightAreaAttachedToAccountView filters on.
     */
    public static final TableInfo daylightAreasTable = new TableInfo(
            "daylight_areas",
            """
                CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`daylight_area_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `area_address` INTEGER NOT NULL, `zone_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )""",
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

    /**
     * Links daylight areas to lights, where id refers to lights(id) and is not a row id of its
     * own. The composite primary key forbids the same pair twice. The extra unique index on id
     * alone goes further: a light can belong to at most one daylight area, so inserting (1, 9) and
     * then (2, 9) fails on the second row. Deleting either the area or the light removes the link
     * through its cascading foreign key.
     */
    public static final TableInfo daylightAreaToLightTable = new TableInfo(
            "daylight_area_to_light",
            """
                CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`daylight_area_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`daylight_area_id`, `id`), FOREIGN KEY(`daylight_area_id`) REFERENCES `daylight_areas`(`daylight_area_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`id`) REFERENCES `lights`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )""",
            s_2.J(new Record[]{
                    new Record("daylight_area_id", "INTEGER"),
                    new Record("id", "INTEGER")
            }),
            IndexSpec.singleList(
                    IndexSpec.of("index_daylight_area_to_light_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_daylight_area_to_light_id` ON `{{TABLE_NAME}}` (`id`)")
            )
    );

    /**
     * Same shape as daylightAreaToLightTable, with id referring to sensors(id). The unique index
     * on id lets a sensor join at most one daylight area, while one area may hold many sensors.
     * daylight_area_id has no index of its own, but it is the leading column of the primary key.
     */
    public static final TableInfo daylightAreaToSensorTable = new TableInfo(
            "daylight_area_to_sensor",
            """
                CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`daylight_area_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`daylight_area_id`, `id`), FOREIGN KEY(`daylight_area_id`) REFERENCES `daylight_areas`(`daylight_area_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`id`) REFERENCES `sensors`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )""",
            s_2.J(new Record[]{
                    new Record("daylight_area_id", "INTEGER"),
                    new Record("id", "INTEGER")
            }),
            IndexSpec.singleList(
                    IndexSpec.of("index_daylight_area_to_sensor_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_daylight_area_to_sensor_id` ON `{{TABLE_NAME}}` (`id`)")
            )
    );

    /**
     * Energy report headers, with a timestamp and a referent_timestamp per report and no foreign
     * keys of their own. Measurements and the group and zone link tables hang off this id with
     * cascading deletes. Deleting one report therefore removes its measurements and its links to
     * groups and zones together.
     */
    public static final TableInfo energyReportsTable = new TableInfo(
            "energy_reports",
            """
                CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `referent_timestamp` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)""",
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
     * One row per device reading in a report. Device identity is stored as text in device_name,
     * device_address and bridge_device_address rather than as a foreign key to lights, so removing
     * a light leaves its past measurements in place. Only deleting the parent energy_reports row
     * removes them. The current and referent energy and burning-hours values are all REAL NOT
     * NULL, so a reading without a referent value cannot be stored.
     */
    public static final TableInfo energyReportMeasurementsTable = new TableInfo(
            "energy_report_measurements",
            """
                CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `current_energy_value` REAL NOT NULL, `referent_energy_value` REAL NOT NULL, `current_burning_hours_value` REAL NOT NULL, `referent_burning_hours_value` REAL NOT NULL, `device_name` TEXT NOT NULL, `device_address` TEXT NOT NULL, `bridge_device_address` TEXT NOT NULL, `referent_timestamp` INTEGER NOT NULL, `energy_report_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`energy_report_id`) REFERENCES `energy_reports`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )""",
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
            IndexSpec.singleList(
                    IndexSpec.of("index_energy_report_measurements_energy_report_id", "CREATE INDEX IF NOT EXISTS `index_energy_report_measurements_energy_report_id` ON `{{TABLE_NAME}}` (`energy_report_id`)")
            )
    );

    /**
     * Joins reports to groups and keeps its own timestamps. The primary key (report_id, group_id)
     * allows a group once per report, and no extra index is declared, so report_id is the only
     * leading key column for lookups. Deleting either the report or the group removes the row.
     */
    public static final TableInfo energyReportToGroupTable = new TableInfo(
            "energy_report_to_group",
            """
                CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`report_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`report_id`, `group_id`), FOREIGN KEY(`report_id`) REFERENCES `energy_reports`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`group_id`) REFERENCES `groups`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )""",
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
     * Same layout as energyReportToGroupTable, with zone_id in place of group_id. A zone removed
     * by a cascade from its group or project also drops its rows here.
     */
    public static final TableInfo energyReportToZoneTable = new TableInfo(
            "energy_report_to_zone",
            """
                CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`report_id` INTEGER NOT NULL, `zone_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`report_id`, `zone_id`), FOREIGN KEY(`report_id`) REFERENCES `energy_reports`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )""",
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
     * Projects are the root of the cascade tree. groups, project_to_account,
     * iot_backup_metadata_project, iot_backup_incomplete_device and project_local_data all delete
     * along with their project, while raw_state.project_id is set to NULL instead.
     * site_ca_certificate and site_ca_encrypted_pk are NOT NULL BLOBs, so a project row cannot be
     * inserted until both exist. name is NOT NULL but has no unique index.
     */
    public static final TableInfo projectsTable = new TableInfo(
            "projects",
            """
                CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, `site_ca_certificate` BLOB NOT NULL, `site_ca_encrypted_pk` BLOB NOT NULL)""",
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
     * Many-to-many link between projects and accounts, holding two per-pair BLOBs that are both
     * NOT NULL. The primary key allows each project-account pair once.
     * projectAttachedToAccountView reads project_id from here for the account ids stored in
     * raw_state.
     */
    public static final TableInfo projectToAccountTable = new TableInfo(
            "project_to_account",
            """
                CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`project_id` INTEGER NOT NULL, `account_id` INTEGER NOT NULL, `operational_certificate` BLOB NOT NULL, `operational_encrypted_pk` BLOB NOT NULL, PRIMARY KEY(`project_id`, `account_id`), FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`account_id`) REFERENCES `accounts`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )""",
            s_2.J(new Record[]{
                    new Record("project_id", "INTEGER"),
                    new Record("account_id", "INTEGER"),
                    new Record("operational_certificate", "BLOB"),
                    new Record("operational_encrypted_pk", "BLOB")
            }),
            q_2.X()
    );

    /**
     * Accounts with a required encryptedPassword BLOB and optional encryptedAccessToken and
     * encryptedRefreshToken. Column names mix camelCase and snake_case, and stateView refers to
     * accounts.encryptedPassword with that exact spelling, so a rename must change both places.
     * Deleting an account removes its project_to_account rows and sets raw_state.account_id to
     * NULL.
     */
    public static final TableInfo accountsTable = new TableInfo(
            "accounts",
            """
                CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `display_name` TEXT, `encryptedPassword` BLOB NOT NULL, `encryptedAccessToken` BLOB, `encryptedRefreshToken` BLOB, `avatar_resource` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)""",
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
     * Holds the project and account ids that stateView and projectAttachedToAccountView join
     * against. Both ids are nullable and use SET NULL, so deleting the referenced project or
     * account keeps the raw_state row with a NULL id. When account_id is NULL, the join in
     * projectAttachedToAccountView matches nothing, and every *_attached_to_account view then
     * returns no rows. Nothing here limits the table to one row: with two rows holding accounts 1
     * and 2, the projects of both accounts count as attached.
     */
    public static final TableInfo rawStateTable = new TableInfo(
            "raw_state",
            """
                CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `project_id` INTEGER, `account_id` INTEGER, FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE SET NULL , FOREIGN KEY(`account_id`) REFERENCES `accounts`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )""",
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
     * Switch type catalogue, referenced by switches.type_id with cascading deletes. Removing a
     * type therefore deletes every switch of that type, and through scenes and scene_by_light,
     * their scenes as well. scene_count is NOT NULL; brand, model, switch_identification and
     * translation_table are optional. switchesWithTypeView copies every column here under a type_
     * prefix.
     */
    public static final TableInfo switchTypesTable = new TableInfo(
            "switch_types",
            """
                CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `scene_count` INTEGER NOT NULL, `brand` TEXT, `model` TEXT, `switch_identification` TEXT, `translation_table` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)""",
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
     * Gateway type catalogue; brand and model are NOT NULL here, unlike in switch_types. Deleting
     * a type cascades to the gateways that use it. gatewaysWithTypeView exposes every column of
     * this table under a type_ prefix.
     */
    public static final TableInfo gatewayTypesTable = new TableInfo(
            "gateway_types",
            """
                CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `brand` TEXT NOT NULL, `model` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)""",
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
     * Sensor type catalogue, the only type table without created_at, updated_at or updated_by.
     * That absence is what lets sensorsWithTypeView select those three names without a table
     * prefix. They can only resolve to sensors, and adding same-named columns here would make them
     * ambiguous in that view.
     */
    public static final TableInfo sensorTypesTable = new TableInfo(
            "sensor_types",
            """
                CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `brand` TEXT NOT NULL, `model` TEXT NOT NULL, `sensor_type_identification` TEXT)""",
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
     * Scenes per switch, addressed by button_index. No unique index covers (switch_id,
     * button_index), so one button can hold several scene rows. light_level is required and
     * color_temperature_level may be NULL; scene_by_light repeats both columns per light.
     */
    public static final TableInfo scenesTable = new TableInfo(
            "scenes",
            """
                CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `switch_id` INTEGER NOT NULL, `button_index` INTEGER NOT NULL, `light_level` INTEGER NOT NULL, `color_temperature_level` REAL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`switch_id`) REFERENCES `switches`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )""",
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
            IndexSpec.singleList(
                    IndexSpec.of("index_scenes_switch_id", "CREATE INDEX IF NOT EXISTS `index_scenes_switch_id` ON `{{TABLE_NAME}}` (`switch_id`)")
            )
    );

    /**
     * Per-light levels inside a scene. The unique (scene_id, light_id) index allows one row per
     * light per scene, so a second insert for scene 4 and light 10 fails. Deleting the scene or
     * the light removes the row, and deleting a switch removes it too by way of that switch's
     * scenes.
     */
    public static final TableInfo sceneByLightTable = new TableInfo(
            "scene_by_light",
            """
                CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scene_id` INTEGER NOT NULL, `light_id` INTEGER NOT NULL, `light_level` INTEGER NOT NULL, `color_temperature_level` REAL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`scene_id`) REFERENCES `scenes`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`light_id`) REFERENCES `lights`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )""",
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
     * Sensors share the switches layout: zone and type keys that cascade, then the same zgp_*
     * columns with the same NOT NULL pattern, where only the four sink columns are nullable.
     * type_id points at sensor_types instead of switch_types. sensorsWithTypeView lists the zgp
     * columns by name, so a column added here must also be added to that view's SQL to show up
     * there.
     */
    public static final TableInfo sensorsTable = new TableInfo(
            "sensors",
            """
                CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zone_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, `zgp_options` INTEGER NOT NULL, `zgp_source_id` INTEGER NOT NULL, `zgp_gpd_security_frm_counter` INTEGER NOT NULL, `zgp_gpd_cmd_id` INTEGER NOT NULL, `zgp_device_id` INTEGER NOT NULL, `zgp_gpdf_options` INTEGER NOT NULL, `zgp_ext_options` INTEGER NOT NULL, `zgp_key` TEXT NOT NULL, `zgp_gpd_outgoing_counter` INTEGER NOT NULL, `zgp_app_info` INTEGER NOT NULL, `zgp_manufacturer_id` INTEGER NOT NULL, `zgp_model_id` INTEGER NOT NULL, `zgp_command_list_payload` TEXT NOT NULL, `zgp_command_list_payload_length` INTEGER NOT NULL, `zgp_cluster_list_payload` TEXT NOT NULL, `zgp_cluster_list_payload_length` INTEGER NOT NULL, `zgp_sink_group_alias` INTEGER, `zgp_sink_alias` INTEGER, `zgp_sink_security_options` INTEGER, `zgp_sink_gpd_security_frame_count` INTEGER, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`type_id`) REFERENCES `sensor_types`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )""",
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
     * Key-value rows owned by one configuration, with an integer type stored next to the text
     * value. Nothing makes key unique within a configuration, so two rows with the same key and
     * configuration_id 1 are both accepted. Deleting the configuration deletes its properties.
     */
    public static final TableInfo configurationPropertiesTable = new TableInfo(
            "configuration_properties",
            """
                CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT NOT NULL, `key` TEXT NOT NULL, `type` INTEGER NOT NULL, `configuration_id` INTEGER NOT NULL, FOREIGN KEY(`configuration_id`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )""",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("value", "TEXT"),
                    new Record("key", "TEXT"),
                    new Record("type", "INTEGER"),
                    new Record("configuration_id", "INTEGER")
            }),
            IndexSpec.singleList(
                    IndexSpec.of("index_configuration_properties_configuration_id", "CREATE INDEX IF NOT EXISTS `index_configuration_properties_configuration_id` ON `{{TABLE_NAME}}` (`configuration_id`)")
            )
    );

    /**
     * Same key, value and type layout as configurationPropertiesTable, but owned by a template.
     * Removing a template deletes these rows, while configurations that used the template only
     * lose their template_id.
     */
    public static final TableInfo templatePropertiesTable = new TableInfo(
            "template_properties",
            """
                CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT NOT NULL, `key` TEXT NOT NULL, `type` INTEGER NOT NULL, `template_id` INTEGER NOT NULL, FOREIGN KEY(`template_id`) REFERENCES `templates`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )""",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("value", "TEXT"),
                    new Record("key", "TEXT"),
                    new Record("type", "INTEGER"),
                    new Record("template_id", "INTEGER")
            }),
            IndexSpec.singleList(
                    IndexSpec.of("index_template_properties_template_id", "CREATE INDEX IF NOT EXISTS `index_template_properties_template_id` ON `{{TABLE_NAME}}` (`template_id`)")
            )
    );

    /**
     * Configurations with an optional template; template_id uses SET NULL, so a configuration
     * outlives its template. Three columns point here with SET NULL as well:
     * lights.configuration_id and the last_applied_configuration columns of groups and zones.
     * configuration_properties cascades instead. Deleting configuration 7 therefore clears those
     * three kinds of reference and deletes its properties.
     */
    public static final TableInfo configurationsTable = new TableInfo(
            "configurations",
            """
                CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `template_id` INTEGER, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`template_id`) REFERENCES `templates`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )""",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("timestamp", "INTEGER"),
                    new Record("template_id", "INTEGER"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT")
            }),
            IndexSpec.singleList(
                    IndexSpec.of("index_configurations_template_id", "CREATE INDEX IF NOT EXISTS `index_configurations_template_id` ON `{{TABLE_NAME}}` (`template_id`)")
            )
    );

    /**
     * Templates sit at the top of the template chain. name is NOT NULL and unique across the
     * table, so a second template with the same name fails. Deleting a template cascades to
     * template_properties and sets configurations.template_id to NULL.
     */
    public static final TableInfo templatesTable = new TableInfo(
            "templates",
            """
                CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)""",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("name", "TEXT"),
                    new Record("description", "TEXT"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT")
            }),
            IndexSpec.singleList(
                    IndexSpec.of("index_templates_name", "CREATE UNIQUE INDEX IF NOT EXISTS `index_templates_name` ON `{{TABLE_NAME}}` (`name`)")
            )
    );

    /**
     * Sync metadata for a project. The primary key is project_id, not the TEXT id column, so each
     * project has at most one row and a second plain insert for the same project fails. id, name
     * and e_tag are required text, while location and synced_by are optional. The row goes when
     * its project is deleted.
     */
    public static final TableInfo iotBackupMetadataProjectTable = new TableInfo(
            "iot_backup_metadata_project",
            """
                CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`name` TEXT NOT NULL, `id` TEXT NOT NULL, `e_tag` TEXT NOT NULL, `location` TEXT, `synced_at` INTEGER NOT NULL, `synced_by` TEXT, `project_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`project_id`), FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )""",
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
     * Same metadata layout keyed by group_id, so each group has at most one row. A group removed
     * directly, or through its project's cascade, takes this row with it.
     */
    public static final TableInfo iotBackupMetadataGroupTable = new TableInfo(
            "iot_backup_metadata_group",
            """
                CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`name` TEXT NOT NULL, `id` TEXT NOT NULL, `e_tag` TEXT NOT NULL, `location` TEXT, `synced_at` INTEGER NOT NULL, `synced_by` TEXT, `group_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`group_id`), FOREIGN KEY(`group_id`) REFERENCES `groups`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )""",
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
     * Same metadata layout keyed by zone_id, giving at most one row per zone, dropped along with
     * the zone.
     */
    public static final TableInfo iotBackupMetadataZoneTable = new TableInfo(
            "iot_backup_metadata_zone",
            """
                CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`name` TEXT NOT NULL, `id` TEXT NOT NULL, `e_tag` TEXT NOT NULL, `location` TEXT, `synced_at` INTEGER NOT NULL, `synced_by` TEXT, `zone_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`zone_id`), FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )""",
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
     * Same metadata layout keyed by daylight_area_id, which references
     * daylight_areas(daylight_area_id) because that table's key is not called id.
     */
    public static final TableInfo iotBackupMetadataDaylightAreaTable = new TableInfo(
            "iot_backup_metadata_daylight_area",
            """
                CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`name` TEXT NOT NULL, `id` TEXT NOT NULL, `e_tag` TEXT NOT NULL, `location` TEXT, `synced_at` INTEGER NOT NULL, `synced_by` TEXT, `daylight_area_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`daylight_area_id`), FOREIGN KEY(`daylight_area_id`) REFERENCES `daylight_areas`(`daylight_area_id`) ON UPDATE CASCADE ON DELETE CASCADE )""",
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

    /**
     * Devices recorded per project, with a required ble_address and parent_uuid and an optional
     * zigbee_address. The rows have no link to lights or zones, only project_id, which cascades.
     * No index is declared, so the same ble_address can appear twice in one project.
     */
    public static final TableInfo iotBackupIncompleteDeviceTable = new TableInfo(
            "iot_backup_incomplete_device",
            """
                CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `zigbee_address` TEXT, `ble_address` TEXT NOT NULL, `parent_uuid` TEXT NOT NULL, `project_id` INTEGER NOT NULL, FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )""",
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
     * Local data keyed by project_id, giving at most one row per project, with an optional name.
     * Unlike most tables it has no updated_by column. The row is deleted with its project.
     */
    public static final TableInfo projectLocalDataTable = new TableInfo(
            "project_local_data",
            """
                CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`project_id` INTEGER NOT NULL, `name` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`project_id`), FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )""",
            s_2.J(new Record[]{
                    new Record("project_id", "INTEGER"),
                    new Record("name", "TEXT"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER")
            }),
            q_2.X()
    );

    /**
     * Many-to-many link between lights and switches. The primary key keeps each pair once, so
     * linking light 3 to switch 8 twice fails on the second insert. Deleting either side removes
     * the link, and a switch removed because its zone or type was deleted takes its links with it.
     */
    public static final TableInfo lightToSwitchTable = new TableInfo(
            "light_to_switch",
            """
                CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`light_id` INTEGER NOT NULL, `switch_id` INTEGER NOT NULL, PRIMARY KEY(`light_id`, `switch_id`), FOREIGN KEY(`light_id`) REFERENCES `lights`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`switch_id`) REFERENCES `switches`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )""",
            s_2.J(new Record[]{
                    new Record("light_id", "INTEGER"),
                    new Record("switch_id", "INTEGER")
            }),
            q_2.Z(
                    IndexSpec.of("index_light_to_switch_light_id", "CREATE INDEX IF NOT EXISTS `index_light_to_switch_light_id` ON `{{TABLE_NAME}}` (`light_id`)"),
                    IndexSpec.of("index_light_to_switch_switch_id", "CREATE INDEX IF NOT EXISTS `index_light_to_switch_switch_id` ON `{{TABLE_NAME}}` (`switch_id`)")
            )
    );

    /**
     * Same link shape as lightToSwitchTable, with sensor_id referencing sensors(id). Each column
     * has its own index, and both foreign keys cascade.
     */
    public static final TableInfo lightToSensorTable = new TableInfo(
            "light_to_sensor",
            """
                CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`light_id` INTEGER NOT NULL, `sensor_id` INTEGER NOT NULL, PRIMARY KEY(`light_id`, `sensor_id`), FOREIGN KEY(`light_id`) REFERENCES `lights`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`sensor_id`) REFERENCES `sensors`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )""",
            s_2.J(new Record[]{
                    new Record("light_id", "INTEGER"),
                    new Record("sensor_id", "INTEGER")
            }),
            q_2.Z(
                    IndexSpec.of("index_light_to_sensor_light_id", "CREATE INDEX IF NOT EXISTS `index_light_to_sensor_light_id` ON `{{TABLE_NAME}}` (`light_id`)"),
                    IndexSpec.of("index_light_to_sensor_sensor_id", "CREATE INDEX IF NOT EXISTS `index_light_to_sensor_sensor_id` ON `{{TABLE_NAME}}` (`sensor_id`)")
            )
    );

    /**
     * Joins each switch to its type and renames the type columns with a type_ prefix. The inner
     * JOIN drops any switch whose type_id finds no switch_types row. id, created_at, updated_at
     * and updated_by are qualified with switches. because switch_types has columns of the same
     * names, which would otherwise be ambiguous. The zgp_* and zone_id columns exist only in
     * switches, so they need no prefix.
     */
    public static final StatusRecord switchesWithTypeView = new StatusRecord(
            "switches_with_type",
            """
                CREATE VIEW `{{VIEW_NAME}}` AS SELECT
                        switches.id AS id,
                        zgp_options,
                        zgp_source_id,
                        zgp_gpd_security_frm_counter,
                        zgp_gpd_cmd_id,
                        zgp_device_id,
                        zgp_gpdf_options,
                        zgp_ext_options,
                        zgp_key,
                        zgp_gpd_outgoing_counter,
                        zgp_app_info,
                        zgp_manufacturer_id,
                        zgp_model_id,
                        zgp_command_list_payload,
                        zgp_command_list_payload_length,
                        zgp_cluster_list_payload,
                        zgp_cluster_list_payload_length,
                        zgp_sink_group_alias,
                        zgp_sink_alias,
                        zgp_sink_security_options,
                        zgp_sink_gpd_security_frame_count,
                        zone_id,
                        switches.created_at,
                        switches.updated_at,
                        switches.updated_by,
                        type.id AS type_id,
                        type.name AS type_name,
                        type.scene_count AS type_scene_count,
                        type.model AS type_model,
                        type.brand AS type_brand,
                        type.switch_identification AS type_switch_identification,
                        type.translation_table AS type_translation_table,
                        type.created_at AS type_created_at,
                        type.updated_at AS type_updated_at,
                        type.updated_by AS type_updated_by
                    FROM switches
                        JOIN switch_types AS type ON switches.type_id = type.id""",
            4
    );

    /**
     * Widens raw_state with the project and account it points at. LEFT JOIN keeps a raw_state row
     * whose project_id or account_id is NULL, filling the project_* or account_* columns with
     * NULL. For example, a row with account_id 2 and project_id NULL yields account data and an
     * empty project half. Every column gets a project_ or account_ prefix because both tables
     * share id, name, created_at, updated_at and updated_by. Of the account's encrypted columns,
     * only encryptedPassword is selected.
     */
    public static final StatusRecord stateView = new StatusRecord(
            "state",
            """
                CREATE VIEW `{{VIEW_NAME}}` AS SELECT
                        projects.id AS project_id,
                        projects.name AS project_name,
                        projects.description AS project_description,
                        projects.site_ca_certificate AS project_site_ca_certificate,
                        projects.site_ca_encrypted_pk AS project_site_ca_encrypted_pk,
                        projects.created_at AS project_created_at,
                        projects.updated_at AS project_updated_at,
                        projects.updated_by AS project_updated_by,
                        accounts.id AS account_id,
                        accounts.name AS account_name,
                        accounts.display_name AS account_display_name,
                        accounts.avatar_resource AS account_avatar_resource,
                        accounts.encryptedPassword AS account_encryptedPassword,
                        accounts.created_at AS account_created_at,
                        accounts.updated_at AS account_updated_at,
                        accounts.updated_by AS account_updated_by
                    FROM raw_state
                        LEFT JOIN projects ON raw_state.project_id = projects.id
                        LEFT JOIN accounts ON raw_state.account_id = accounts.id""",
            4
    );

    /**
     * Lists project ids linked through project_to_account to any account id stored in raw_state.
     * It selects exactly one column, which groupAttachedToAccountView's IN test against this view
     * name depends on. A project reached through two raw_state rows appears twice, which does not
     * change the result of that IN test.
     */
    public static final StatusRecord projectAttachedToAccountView = new StatusRecord(
            "project_attached_to_account",
            """
                CREATE VIEW `{{VIEW_NAME}}` AS SELECT
                         project_to_account.project_id
                        FROM project_to_account JOIN raw_state ON raw_state.account_id = project_to_account.account_id""",
            4
    );

    /**
     * Group ids whose project appears in projectAttachedToAccountView, using SQLite's IN with a
     * view name in place of a subquery. The single column is renamed group_id.
     * zoneAttachedToAccountView tests against it the same way, so this view must keep exactly one
     * column.
     */
    public static final StatusRecord groupAttachedToAccountView = new StatusRecord(
            "group_attached_to_account",
            """
                CREATE VIEW `{{VIEW_NAME}}` AS SELECT
                         id AS group_id
                        FROM groups
                        WHERE project_id IN project_attached_to_account""",
            4
    );

    /**
     * Zone ids whose group is attached, one level below groupAttachedToAccountView. The light,
     * switch and daylight-area views all filter on this one. So a zone in group 5 of an attached
     * project makes its lights, switches and daylight areas attached too.
     */
    public static final StatusRecord zoneAttachedToAccountView = new StatusRecord(
            "zone_attached_to_account",
            """
                CREATE VIEW `{{VIEW_NAME}}` AS SELECT
                         id AS zone_id
                        FROM zones
                        WHERE group_id IN group_attached_to_account""",
            4
    );

    /**
     * Light ids in attached zones, reached through four nested views back to raw_state. When
     * raw_state holds no account id, the result is empty.
     */
    public static final StatusRecord lightAttachedToAccountView = new StatusRecord(
            "light_attached_to_account",
            """
                CREATE VIEW `{{VIEW_NAME}}` AS SELECT
                         lights.id AS light_id
                        FROM lights
                        WHERE zone_id IN zone_attached_to_account""",
            4
    );

    /**
     * Switch ids in attached zones. It selects from switches rather than switchesWithTypeView, so
     * a switch whose type row is missing still appears here.
     */
    public static final StatusRecord switchAttachedToAccountView = new StatusRecord(
            "switch_attached_to_account",
            """
                CREATE VIEW `{{VIEW_NAME}}` AS SELECT
                         switches.id AS switch_id
                        FROM switches
                        WHERE zone_id IN zone_attached_to_account""",
            4
    );

    /**
     * Daylight area ids in attached zones, selected by the table's own key column daylight_area_id
     * and filtered on zone_id.
     */
    public static final StatusRecord daylightAreaAttachedToAccountView = new StatusRecord(
            "daylight_area_attached_to_account",
            """
                CREATE VIEW `{{VIEW_NAME}}` AS SELECT
                         daylight_areas.daylight_area_id AS daylight_area_id
                        FROM daylight_areas
                        WHERE zone_id IN zone_attached_to_account""",
            4
    );

    /**
     * Joins gateways to gateway_types the way switchesWithTypeView does for switches.
     * gateways.name is qualified because gateway_types also has name. mac_address, short_address,
     * serial_number, firmware_id and zone_id are unqualified because only gateways has them. The
     * inner JOIN leaves out any gateway without a matching type row.
     */
    public static final StatusRecord gatewaysWithTypeView = new StatusRecord(
            "gateways_with_type",
            """
                CREATE VIEW `{{VIEW_NAME}}` AS SELECT
                        gateways.id AS id,
                        mac_address,
                        short_address,
                        gateways.name,
                        serial_number,
                        firmware_id,
                        zone_id,
                        gateways.created_at,
                        gateways.updated_at,
                        gateways.updated_by,
                        type.id AS type_id,
                        type.name AS type_name,
                        type.model AS type_model,
                        type.brand AS type_brand,
                        type.created_at AS type_created_at,
                        type.updated_at AS type_updated_at,
                        type.updated_by AS type_updated_by
                    FROM gateways
                        JOIN gateway_types AS type ON gateways.type_id = type.id""",
            4
    );

    /**
     * Joins sensors to sensor_types. Unlike in the switch and gateway views, created_at,
     * updated_at and updated_by are unqualified; they resolve to sensors because sensor_types
     * lacks them. The type half carries only id, name, model, brand and
     * sensor_type_identification, since that table has no timestamps. As with the other type
     * views, the inner JOIN drops sensors whose type_id matches no row.
     */
    public static final StatusRecord sensorsWithTypeView = new StatusRecord(
            "sensors_with_type",
            """
                CREATE VIEW `{{VIEW_NAME}}` AS SELECT
                            sensors.id AS id,
                            zgp_options,
                            zgp_source_id,
                            zgp_gpd_security_frm_counter,
                            zgp_gpd_cmd_id,
                            zgp_device_id,
                            zgp_gpdf_options,
                            zgp_ext_options,
                            zgp_key,
                            zgp_gpd_outgoing_counter,
                            zgp_app_info,
                            zgp_manufacturer_id,
                            zgp_model_id,
                            zgp_command_list_payload,
                            zgp_command_list_payload_length,
                            zgp_cluster_list_payload,
                            zgp_cluster_list_payload_length,
                            zgp_sink_group_alias,
                            zgp_sink_alias,
                            zgp_sink_security_options,
                            zgp_sink_gpd_security_frame_count,
                            zone_id,
                            created_at,
                            updated_at,
                            updated_by,
                            type.id AS type_id,
                            type.name AS type_name,
                            type.model AS type_model,
                            type.brand AS type_brand,
                            type.sensor_type_identification AS type_sensor_type_identification
                        FROM sensors
                            JOIN sensor_types AS type ON sensors.type_id = type.id""",
            4
    );
}
