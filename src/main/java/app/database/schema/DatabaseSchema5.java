/*
 * Defines the schema of a SQLite database as constants: each TableInfo bundles a table name, a
 * CREATE TABLE template, a list of Record entries pairing every column with its declared SQL type,
 * and the table's index statements, while each StatusRecord bundles a view name with a CREATE VIEW
 * template. The tables are linked by foreign keys that mostly cascade from projects down through
 * groups and zones to the devices in a zone, so deleting one parent row can remove a whole
 * subtree. The views read raw_state. Six of them form a chain that starts from the account
 * recorded there and narrows projects, groups, zones, lights, switches and daylight zones to that
 * account.
 */
package app.database.schema;

import com.google.android.gms.internal.mlkit_common.s_2;
import index.IndexSpec;
import kotlin.collections.q_2;
import store.Record;
import schema.TableInfo;

// Table and view definitions; `{{TABLE_NAME}}` and `{{VIEW_NAME}}` are filled in with the given name.
public final class DatabaseSchema5 {
    /**
     * Each light must sit in a zone: zone_id is NOT NULL and cascades, so deleting or renumbering
     * a zone deletes or renumbers its lights. configuration_id is optional and is set to NULL when
     * its configuration row is deleted, which leaves the light in place. The unique index on
     * mac_address rejects a second light with the same address. The Record list repeats the
     * columns of the CREATE statement in the same order with the same type names, so a column
     * change has to be made in both places to keep them matching.
     */
    public static final TableInfo LIGHTS = new TableInfo(
            "lights",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mac_address` TEXT NOT NULL, `name` TEXT, `short_address` TEXT NOT NULL, `light_type` TEXT NOT NULL, `zone_id` INTEGER NOT NULL, `configuration_id` INTEGER, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, `fw_revision` TEXT, `cwp_version` TEXT, `uuid` TEXT NOT NULL, `device_12NC` TEXT NOT NULL, `device_tag` TEXT NOT NULL, `ble_mac_address` BLOB NOT NULL, `zigbee_install_code` BLOB, `extended_mac_address` BLOB, `proof_of_ownership` BLOB, `brightness_level` INTEGER, `task_level` INTEGER, `is_turned_on` INTEGER, `calibrated_point` INTEGER, `energy_value` REAL, `burning_hours` REAL, `color_temperature_min` REAL, `color_temperature_max` REAL, `dimming_level_min` INTEGER, `dimming_level_max` INTEGER, `operational_certificate` BLOB NOT NULL, `operational_encrypted_pk` BLOB NOT NULL, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`configuration_id`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )",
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
                    new Record("operational_certificate", "BLOB"),
                    new Record("operational_encrypted_pk", "BLOB"),
            }),
            q_2.Z(
                    IndexSpec.of("index_lights_mac_address", "CREATE UNIQUE INDEX IF NOT EXISTS `index_lights_mac_address` ON `{{TABLE_NAME}}` (`mac_address`)"),
                    IndexSpec.of("index_lights_zone_id", "CREATE INDEX IF NOT EXISTS `index_lights_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"),
                    IndexSpec.of("index_lights_configuration_id", "CREATE INDEX IF NOT EXISTS `index_lights_configuration_id` ON `{{TABLE_NAME}}` (`configuration_id`)")
            )
    );
    /**
     * A switch belongs to one zone and one switch type, and both links cascade. Deleting a zone
     * removes its switches, and deleting a switch_types row removes every switch of that type,
     * which in turn removes their scenes through the scenes foreign key. zgp_group_id is a
     * required integer with no index or uniqueness rule, so two switches may hold the same value.
     * updated_by is the only nullable column.
     */
    public static final TableInfo SWITCHES = new TableInfo(
            "switches",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zgp_group_id` INTEGER NOT NULL, `zone_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`type_id`) REFERENCES `switch_types`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("zgp_group_id", "INTEGER"),
                    new Record("zone_id", "INTEGER"),
                    new Record("type_id", "INTEGER"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT"),
            }),
            q_2.Z(
                    IndexSpec.of("index_switches_zone_id", "CREATE INDEX IF NOT EXISTS `index_switches_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"),
                    IndexSpec.of("index_switches_type_id", "CREATE INDEX IF NOT EXISTS `index_switches_type_id` ON `{{TABLE_NAME}}` (`type_id`)")
            )
    );
    /**
     * Gateway names are unique across the whole table, not per zone: index_gateways_name covers
     * name alone, so two zones cannot each hold a gateway with the same name. mac_address is
     * optional here, unlike in lights, while short_address is required. Deleting a zone or a
     * gateway_types row deletes the gateways that point at it.
     */
    public static final TableInfo GATEWAYS = new TableInfo(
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
                    new Record("updated_by", "TEXT"),
            }),
            q_2.Z(
                    IndexSpec.of("index_gateways_name", "CREATE UNIQUE INDEX IF NOT EXISTS `index_gateways_name` ON `{{TABLE_NAME}}` (`name`)"),
                    IndexSpec.of("index_gateways_zone_id", "CREATE INDEX IF NOT EXISTS `index_gateways_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)")
            )
    );
    /**
     * A group lives in one project and cascades from it, so deleting a project removes its groups,
     * then their zones, then the lights, switches, sensors and gateways in those zones. The unique
     * index on (name, project_id) keeps names distinct inside a project: project 2 can hold one
     * group named A and project 3 another. Because name is nullable and SQLite treats NULLs as
     * distinct in unique indexes, several unnamed groups may share a project.
     * last_applied_configuration is set to NULL when that configuration is deleted.
     */
    public static final TableInfo GROUPS = new TableInfo(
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
                    new Record("updated_by", "TEXT"),
            }),
            q_2.Z(
                    IndexSpec.of("index_groups_name_project_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_groups_name_project_id` ON `{{TABLE_NAME}}` (`name`, `project_id`)"),
                    IndexSpec.of("index_groups_last_applied_configuration", "CREATE INDEX IF NOT EXISTS `index_groups_last_applied_configuration` ON `{{TABLE_NAME}}` (`last_applied_configuration`)"),
                    IndexSpec.of("index_groups_project_id", "CREATE INDEX IF NOT EXISTS `index_groups_project_id` ON `{{TABLE_NAME}}` (`project_id`)")
            )
    );
    /**
     * Zones belong to a group and are removed with it. Two unique indexes apply within a group,
     * one on (name, group_id) and one on (zcl_zone_id, group_id). For example, group 4 can hold
     * zones with zcl_zone_id 1 and 2, a second zone with zcl_zone_id 1 in group 4 is rejected, and
     * group 5 may reuse 1. As with groups, unnamed zones do not collide on the name index because
     * NULLs count as distinct. last_applied_configuration follows the same set-to-NULL rule as in
     * groups.
     */
    public static final TableInfo ZONES = new TableInfo(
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
                    new Record("updated_by", "TEXT"),
            }),
            q_2.Z(
                    IndexSpec.of("index_zones_name_group_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_zones_name_group_id` ON `{{TABLE_NAME}}` (`name`, `group_id`)"),
                    IndexSpec.of("index_zones_zcl_zone_id_group_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_zones_zcl_zone_id_group_id` ON `{{TABLE_NAME}}` (`zcl_zone_id`, `group_id`)"),
                    IndexSpec.of("index_zones_last_applied_configuration", "CREATE INDEX IF NOT EXISTS `index_zones_last_applied_configuration` ON `{{TABLE_NAME}}` (`last_applied_configuration`)"),
                    IndexSpec.of("index_zones_group_id", "CREATE INDEX IF NOT EXISTS `index_zones_group_id` ON `{{TABLE_NAME}}` (`group_id`)")
            )
    );
    /**
     * The key column is daylight_zone_id rather than id, and the two link tables below refer to it
     * by that name. zone_id is required but declared without a foreign key, so deleting a zone
     * leaves its daylight zones in place, and the database does not check that the zone exists.
     * Deleting a daylight zone does cascade to its rows in daylight_zone_to_light and
     * daylight_zone_to_sensor.
     */
    public static final TableInfo DAYLIGHT_ZONES = new TableInfo(
            "daylight_zones",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`daylight_zone_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `zone_id` INTEGER NOT NULL)",
            s_2.J(new Record[]{
                    new Record("daylight_zone_id", "INTEGER"),
                    new Record("name", "TEXT"),
                    new Record("zone_id", "INTEGER"),
            }),
            q_2.X()
    );
    /**
     * Links daylight zones to lights; the column named id holds a lights.id. The composite primary
     * key alone would let one light join several daylight zones, but the unique index on id allows
     * at most one row per light. For example, inserting (1, 9) and then (2, 9) fails on the second
     * row. Deleting either the daylight zone or the light removes the link.
     */
    public static final TableInfo DAYLIGHT_ZONE_TO_LIGHT = new TableInfo(
            "daylight_zone_to_light",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`daylight_zone_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`daylight_zone_id`, `id`), FOREIGN KEY(`daylight_zone_id`) REFERENCES `daylight_zones`(`daylight_zone_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`id`) REFERENCES `lights`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("daylight_zone_id", "INTEGER"),
                    new Record("id", "INTEGER"),
            }),
            IndexSpec.singleList(
                    IndexSpec.of("index_daylight_zone_to_light_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_daylight_zone_to_light_id` ON `{{TABLE_NAME}}` (`id`)")
            )
    );
    /**
     * Has the same shape and rules as the light link above, with id holding a sensors.id. A sensor
     * can be in at most one daylight zone because id alone is unique, and the row disappears when
     * either side is deleted.
     */
    public static final TableInfo DAYLIGHT_ZONE_TO_SENSOR = new TableInfo(
            "daylight_zone_to_sensor",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`daylight_zone_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`daylight_zone_id`, `id`), FOREIGN KEY(`daylight_zone_id`) REFERENCES `daylight_zones`(`daylight_zone_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`id`) REFERENCES `sensors`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("daylight_zone_id", "INTEGER"),
                    new Record("id", "INTEGER"),
            }),
            IndexSpec.singleList(
                    IndexSpec.of("index_daylight_zone_to_sensor_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_daylight_zone_to_sensor_id` ON `{{TABLE_NAME}}` (`id`)")
            )
    );
    /**
     * A report row holds only its timestamps and audit columns; its values live in
     * energy_report_measurements and its scope in the two link tables that follow. It has no
     * foreign keys, so deleting a group or zone never deletes a report. Deleting a report removes
     * its measurements and link rows.
     */
    public static final TableInfo ENERGY_REPORTS = new TableInfo(
            "energy_reports",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `referent_timestamp` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("timestamp", "INTEGER"),
                    new Record("referent_timestamp", "INTEGER"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT"),
            }),
            q_2.X()
    );
    /**
     * Each measurement belongs to one report through energy_report_id and is removed with it. The
     * device is stored as name and address text, not as a key into lights or gateways, so a
     * measurement outlives the device it describes. Every value column is NOT NULL, so each row
     * must carry both the current and the referent value for energy and for burning hours,
     * together with its own referent_timestamp.
     */
    public static final TableInfo ENERGY_REPORT_MEASUREMENTS = new TableInfo(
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
                    new Record("updated_by", "TEXT"),
            }),
            IndexSpec.singleList(
                    IndexSpec.of("index_energy_report_measurements_energy_report_id", "CREATE INDEX IF NOT EXISTS `index_energy_report_measurements_energy_report_id` ON `{{TABLE_NAME}}` (`energy_report_id`)")
            )
    );
    /**
     * Many-to-many link between reports and groups, keyed by the (report_id, group_id) pair so the
     * same pair cannot be stored twice. Deleting a group removes only its link rows. The report
     * and its measurements stay, even when no group or zone refers to the report any more.
     */
    public static final TableInfo ENERGY_REPORT_TO_GROUP = new TableInfo(
            "energy_report_to_group",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`report_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`report_id`, `group_id`), FOREIGN KEY(`report_id`) REFERENCES `energy_reports`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`group_id`) REFERENCES `groups`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("report_id", "INTEGER"),
                    new Record("group_id", "INTEGER"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT"),
            }),
            q_2.X()
    );
    /**
     * Follows the same rules as energy_report_to_group, with zone_id in place of group_id. There
     * is one row per report and zone pair, and it is removed when either the report or the zone is
     * deleted.
     */
    public static final TableInfo ENERGY_REPORT_TO_ZONE = new TableInfo(
            "energy_report_to_zone",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`report_id` INTEGER NOT NULL, `zone_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`report_id`, `zone_id`), FOREIGN KEY(`report_id`) REFERENCES `energy_reports`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("report_id", "INTEGER"),
                    new Record("zone_id", "INTEGER"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT"),
            }),
            q_2.X()
    );
    /**
     * Projects sit at the top of the foreign key chain: groups, project_to_account, raw_state, the
     * project backup metadata, incomplete backup devices and project_local_data all point here.
     * Deleting a project cascades through all of them except raw_state, whose project_id becomes
     * NULL. Both site_ca columns are required BLOBs, so a project row cannot be inserted without
     * them.
     */
    public static final TableInfo PROJECTS = new TableInfo(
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
                    new Record("site_ca_encrypted_pk", "BLOB"),
            }),
            q_2.X()
    );
    /**
     * Joins projects and accounts, keyed by the pair so an account is attached to a project at
     * most once. Each row carries that pair's operational certificate and encrypted key, and both
     * are required. Deleting either the project or the account removes the row, which also drops
     * the project from project_attached_to_account for that account.
     */
    public static final TableInfo PROJECT_TO_ACCOUNT = new TableInfo(
            "project_to_account",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`project_id` INTEGER NOT NULL, `account_id` INTEGER NOT NULL, `operational_certificate` BLOB NOT NULL, `operational_encrypted_pk` BLOB NOT NULL, PRIMARY KEY(`project_id`, `account_id`), FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`account_id`) REFERENCES `accounts`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("project_id", "INTEGER"),
                    new Record("account_id", "INTEGER"),
                    new Record("operational_certificate", "BLOB"),
                    new Record("operational_encrypted_pk", "BLOB"),
            }),
            q_2.X()
    );
    /**
     * encryptedPassword is required, while the access and refresh token columns are optional, so
     * an account can exist before any token is stored. These three columns use camelCase names,
     * unlike the rest of the schema, and the state view refers to encryptedPassword by that exact
     * spelling. Renaming the column therefore means editing both statements.
     */
    public static final TableInfo ACCOUNTS = new TableInfo(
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
                    new Record("updated_by", "TEXT"),
            }),
            q_2.X()
    );
    /**
     * Points at a current project and account. Both links are optional and become NULL when the
     * row they name is deleted, rather than removing the raw_state row. The state view LEFT JOINs
     * this table, so after such a delete it still returns a row with NULL project or account
     * columns. The schema does not limit raw_state to one row, and each extra row adds a row to
     * state and more matches to project_attached_to_account.
     */
    public static final TableInfo RAW_STATE = new TableInfo(
            "raw_state",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `project_id` INTEGER, `account_id` INTEGER, FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE SET NULL , FOREIGN KEY(`account_id`) REFERENCES `accounts`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("project_id", "INTEGER"),
                    new Record("account_id", "INTEGER"),
            }),
            q_2.Z(
                    IndexSpec.of("index_raw_state_project_id", "CREATE INDEX IF NOT EXISTS `index_raw_state_project_id` ON `{{TABLE_NAME}}` (`project_id`)"),
                    IndexSpec.of("index_raw_state_account_id", "CREATE INDEX IF NOT EXISTS `index_raw_state_account_id` ON `{{TABLE_NAME}}` (`account_id`)")
            )
    );
    /**
     * switches.type_id references this table with cascade, so deleting a type deletes the switches
     * that use it and their scenes. scene_count is required, while brand, model,
     * switch_identification and translation_table are optional text. switches_with_type copies
     * each of these columns with a type_ prefix, so a column added here does not appear in that
     * view unless its SELECT is changed too.
     */
    public static final TableInfo SWITCH_TYPES = new TableInfo(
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
                    new Record("updated_by", "TEXT"),
            }),
            q_2.X()
    );
    /**
     * Unlike switch types, brand and model are required here. Deleting a gateway type deletes its
     * gateways through gateways.type_id. gateways_with_type selects each of these columns under a
     * type_ prefix, so a new column here needs a matching line in that view.
     */
    public static final TableInfo GATEWAY_TYPES = new TableInfo(
            "gateway_types",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `brand` TEXT NOT NULL, `model` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("name", "TEXT"),
                    new Record("brand", "TEXT"),
                    new Record("model", "TEXT"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT"),
            }),
            q_2.X()
    );
    /**
     * A scene belongs to one switch and is removed with it. button_index and light_level are
     * required, while color_temperature_level may be NULL. The index on switch_id serves lookups
     * of a switch's scenes and the cascade from switches. Deleting a scene cascades to its
     * per-light rows in scene_by_light.
     */
    public static final TableInfo SCENES = new TableInfo(
            "scenes",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `switch_id` INTEGER NOT NULL, `button_index` INTEGER NOT NULL, `light_level` INTEGER NOT NULL, `color_temperature_level` INTEGER, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`switch_id`) REFERENCES `switches`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("switch_id", "INTEGER"),
                    new Record("button_index", "INTEGER"),
                    new Record("light_level", "INTEGER"),
                    new Record("color_temperature_level", "INTEGER"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT"),
            }),
            IndexSpec.singleList(
                    IndexSpec.of("index_scenes_switch_id", "CREATE INDEX IF NOT EXISTS `index_scenes_switch_id` ON `{{TABLE_NAME}}` (`switch_id`)")
            )
    );
    /**
     * Stores the level a scene applies to one light. The unique index on (scene_id, light_id)
     * keeps one row per light per scene: scene 3 can list lights 8 and 9 once each, and a second
     * row for (3, 8) is rejected. The row is removed when either its scene or its light is
     * deleted, so deleting a light also removes it from every scene.
     */
    public static final TableInfo SCENE_BY_LIGHT = new TableInfo(
            "scene_by_light",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scene_id` INTEGER NOT NULL, `light_id` INTEGER NOT NULL, `light_level` INTEGER NOT NULL, `color_temperature_level` INTEGER, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`scene_id`) REFERENCES `scenes`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`light_id`) REFERENCES `lights`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("scene_id", "INTEGER"),
                    new Record("light_id", "INTEGER"),
                    new Record("light_level", "INTEGER"),
                    new Record("color_temperature_level", "INTEGER"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT"),
            }),
            q_2.Z(
                    IndexSpec.of("index_scene_by_light_scene_id_light_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_scene_by_light_scene_id_light_id` ON `{{TABLE_NAME}}` (`scene_id`, `light_id`)"),
                    IndexSpec.of("index_scene_by_light_scene_id", "CREATE INDEX IF NOT EXISTS `index_scene_by_light_scene_id` ON `{{TABLE_NAME}}` (`scene_id`)")
            )
    );
    /**
     * Sensors hang off a zone and are deleted with it, which also deletes their sensor_to_light
     * and daylight_zone_to_sensor rows. type is free text, not a key into a types table. As in
     * switches, zgp_group_id is required but has no uniqueness rule.
     */
    public static final TableInfo SENSORS = new TableInfo(
            "sensors",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zgp_group_id` INTEGER NOT NULL, `zone_id` INTEGER NOT NULL, `type` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("zgp_group_id", "INTEGER"),
                    new Record("zone_id", "INTEGER"),
                    new Record("type", "TEXT"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT"),
            }),
            IndexSpec.singleList(
                    IndexSpec.of("index_sensors_zone_id", "CREATE INDEX IF NOT EXISTS `index_sensors_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)")
            )
    );
    /**
     * Many-to-many link between sensors and lights, keyed by the pair. One sensor can drive
     * several lights and one light can follow several sensors, but each pair appears only once.
     * Deleting either side removes the link.
     */
    public static final TableInfo SENSOR_TO_LIGHT = new TableInfo(
            "sensor_to_light",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`sensor_id` INTEGER NOT NULL, `light_id` INTEGER NOT NULL, PRIMARY KEY(`sensor_id`, `light_id`), FOREIGN KEY(`sensor_id`) REFERENCES `sensors`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`light_id`) REFERENCES `lights`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("sensor_id", "INTEGER"),
                    new Record("light_id", "INTEGER"),
            }),
            q_2.X()
    );
    /**
     * Holds key/value properties of a configuration, with an integer type stored next to each
     * value. value has TEXT affinity, so SQLite stores numbers written to it as text. All columns
     * are required, and the rows are removed when their configuration is deleted.
     */
    public static final TableInfo CONFIGURATION_PROPERTIES = new TableInfo(
            "configuration_properties",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT NOT NULL, `key` TEXT NOT NULL, `type` INTEGER NOT NULL, `configuration_id` INTEGER NOT NULL, FOREIGN KEY(`configuration_id`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("value", "TEXT"),
                    new Record("key", "TEXT"),
                    new Record("type", "INTEGER"),
                    new Record("configuration_id", "INTEGER"),
            }),
            IndexSpec.singleList(
                    IndexSpec.of("index_configuration_properties_configuration_id", "CREATE INDEX IF NOT EXISTS `index_configuration_properties_configuration_id` ON `{{TABLE_NAME}}` (`configuration_id`)")
            )
    );
    /**
     * Uses the same layout as configuration_properties but is keyed to a template. Deleting a
     * template removes its properties, whereas configurations built from that template only lose
     * their template_id.
     */
    public static final TableInfo TEMPLATE_PROPERTIES = new TableInfo(
            "template_properties",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT NOT NULL, `key` TEXT NOT NULL, `type` INTEGER NOT NULL, `template_id` INTEGER NOT NULL, FOREIGN KEY(`template_id`) REFERENCES `templates`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("value", "TEXT"),
                    new Record("key", "TEXT"),
                    new Record("type", "INTEGER"),
                    new Record("template_id", "INTEGER"),
            }),
            IndexSpec.singleList(
                    IndexSpec.of("index_template_properties_template_id", "CREATE INDEX IF NOT EXISTS `index_template_properties_template_id` ON `{{TABLE_NAME}}` (`template_id`)")
            )
    );
    /**
     * template_id is optional and is set to NULL when its template is deleted, so a configuration
     * survives its template. Deleting a configuration removes its configuration_properties rows.
     * It also sets lights.configuration_id and the last_applied_configuration columns of groups
     * and zones to NULL.
     */
    public static final TableInfo CONFIGURATIONS = new TableInfo(
            "configurations",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `template_id` INTEGER, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`template_id`) REFERENCES `templates`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("timestamp", "INTEGER"),
                    new Record("template_id", "INTEGER"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT"),
            }),
            IndexSpec.singleList(
                    IndexSpec.of("index_configurations_template_id", "CREATE INDEX IF NOT EXISTS `index_configurations_template_id` ON `{{TABLE_NAME}}` (`template_id`)")
            )
    );
    /**
     * Template names are required and unique across the table through index_templates_name, so
     * inserting a second template with the same name fails. Deleting a template removes its
     * template_properties and clears template_id in configurations.
     */
    public static final TableInfo TEMPLATES = new TableInfo(
            "templates",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("name", "TEXT"),
                    new Record("description", "TEXT"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT"),
            }),
            IndexSpec.singleList(
                    IndexSpec.of("index_templates_name", "CREATE UNIQUE INDEX IF NOT EXISTS `index_templates_name` ON `{{TABLE_NAME}}` (`name`)")
            )
    );
    /**
     * The primary key is project_id, so each project has at most one metadata row, and writing a
     * second one for the same project conflicts. The text id and e_tag are plain required columns
     * with no uniqueness rule. The row is deleted with its project.
     */
    public static final TableInfo IOT_BACKUP_METADATA_PROJECT = new TableInfo(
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
                    new Record("updated_by", "TEXT"),
            }),
            q_2.X()
    );
    /**
     * Uses the same layout as the project metadata, with one row per group keyed through group_id.
     * The row is removed when the group is deleted, including when the group goes because its
     * project was deleted.
     */
    public static final TableInfo IOT_BACKUP_METADATA_GROUP = new TableInfo(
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
                    new Record("updated_by", "TEXT"),
            }),
            q_2.X()
    );
    /**
     * Uses the same layout again, per zone: zone_id is the primary key and cascades. Deleting the
     * project, the group or the zone itself therefore removes this row.
     */
    public static final TableInfo IOT_BACKUP_METADATA_ZONE = new TableInfo(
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
                    new Record("updated_by", "TEXT"),
            }),
            q_2.X()
    );
    /**
     * Rows belong to a project and are deleted with it. Either address may be NULL, while name and
     * parent_uuid are required. parent_uuid is stored as text with no foreign key, so the database
     * does not check it against lights.uuid or any other column.
     */
    public static final TableInfo IOT_BACKUP_INCOMPLETE_DEVICE = new TableInfo(
            "iot_backup_incomplete_device",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `zigbee_address` TEXT, `ble_address` TEXT, `parent_uuid` TEXT NOT NULL, `project_id` INTEGER NOT NULL, FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("name", "TEXT"),
                    new Record("zigbee_address", "TEXT"),
                    new Record("ble_address", "TEXT"),
                    new Record("parent_uuid", "TEXT"),
                    new Record("project_id", "INTEGER"),
            }),
            q_2.X()
    );
    /**
     * Holds at most one row per project, keyed by project_id and deleted with the project. Its
     * name is separate from projects.name and is nullable. Unlike most tables here, it has
     * created_at and updated_at but no updated_by column.
     */
    public static final TableInfo PROJECT_LOCAL_DATA = new TableInfo(
            "project_local_data",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`project_id` INTEGER NOT NULL, `name` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`project_id`), FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("project_id", "INTEGER"),
                    new Record("name", "TEXT"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
            }),
            q_2.X()
    );

    /**
     * Flattens each switch and its type into one row, prefixing the type columns with type_. The
     * inner JOIN keeps only switches whose type_id matches a switch_types row. zgp_group_id and
     * zone_id are left unqualified because switch_types has no columns with those names, while id,
     * created_at, updated_at and updated_by are qualified because both tables have them. Unlike
     * the tables, this statement has no IF NOT EXISTS, so in SQLite it fails when the view already
     * exists.
     */
    public static final StatusRecord SWITCHES_WITH_TYPE = new StatusRecord(
            "switches_with_type",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n        switches.id AS id,\n        zgp_group_id,\n        zone_id,\n        switches.created_at,\n        switches.updated_at,\n        switches.updated_by,\n        type.id AS type_id,\n        type.name AS type_name,\n        type.scene_count AS type_scene_count,\n        type.model AS type_model,\n        type.brand AS type_brand,\n        type.switch_identification AS type_switch_identification,\n        type.translation_table AS type_translation_table,\n        type.created_at AS type_created_at,\n        type.updated_at AS type_updated_at,\n        type.updated_by AS type_updated_by\n    FROM switches\n        JOIN switch_types AS type ON switches.type_id = type.id",
            4
    );
    /**
     * Returns one row per raw_state row with the project and account it points at, each column
     * prefixed with project_ or account_. The LEFT JOINs keep the row when either id is NULL or
     * matches nothing. For example, a raw_state row (1, 5, NULL) yields project 5's columns and
     * NULL for every account_ column. Of the account's encrypted columns, only encryptedPassword
     * is selected, not the access or refresh token.
     */
    public static final StatusRecord STATE = new StatusRecord(
            "state",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n        projects.id AS project_id,\n        projects.name AS project_name,\n        projects.description AS project_description,\n        projects.site_ca_certificate AS project_site_ca_certificate,\n        projects.site_ca_encrypted_pk AS project_site_ca_encrypted_pk,\n        projects.created_at AS project_created_at,\n        projects.updated_at AS project_updated_at,\n        projects.updated_by AS project_updated_by,\n        accounts.id AS account_id,\n        accounts.name AS account_name,\n        accounts.display_name AS account_display_name,\n        accounts.avatar_resource AS account_avatar_resource,\n        accounts.encryptedPassword AS account_encryptedPassword,\n        accounts.created_at AS account_created_at,\n        accounts.updated_at AS account_updated_at,\n        accounts.updated_by AS account_updated_by\n    FROM raw_state\n        LEFT JOIN projects ON raw_state.project_id = projects.id\n        LEFT JOIN accounts ON raw_state.account_id = accounts.id",
            4
    );
    /**
     * Lists the project ids linked through project_to_account to the account named in raw_state,
     * and is the root of the attached-to-account views below. For example, with
     * raw_state.account_id 7 and link rows (3, 7) and (5, 7), it yields 3 and 5. If
     * raw_state.account_id is NULL, the join matches nothing, and this view and every view built
     * on it are empty. It selects a single column, so later views can use it directly after IN.
     */
    public static final StatusRecord PROJECT_ATTACHED_TO_ACCOUNT = new StatusRecord(
            "project_attached_to_account",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         project_to_account.project_id\n        FROM project_to_account JOIN raw_state ON raw_state.account_id = project_to_account.account_id",
            4
    );
    /**
     * Uses SQLite's form of IN with a view name in place of a subquery, which needs that view to
     * have exactly one column because the left side is a single value. Continuing the example, it
     * returns the groups with project_id 3 or 5, renamed to group_id for the next view.
     */
    public static final StatusRecord GROUP_ATTACHED_TO_ACCOUNT = new StatusRecord(
            "group_attached_to_account",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         id AS group_id\n        FROM groups\n        WHERE project_id IN project_attached_to_account",
            4
    );
    /**
     * Narrows zones to those whose group_id appears in group_attached_to_account, so a zone is
     * included only when its group's project is linked to the raw_state account. Its single
     * zone_id column feeds the light, switch and daylight zone views that follow.
     */
    public static final StatusRecord ZONE_ATTACHED_TO_ACCOUNT = new StatusRecord(
            "zone_attached_to_account",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         id AS zone_id\n        FROM zones\n        WHERE group_id IN group_attached_to_account",
            4
    );
    /**
     * Because the chain runs through zone_id, a light appears only when its zone, that zone's
     * group and that group's project are all reachable from the account. For example, a light in
     * zone 12 of group 4 of project 3 appears when project 3 is attached.
     */
    public static final StatusRecord LIGHT_ATTACHED_TO_ACCOUNT = new StatusRecord(
            "light_attached_to_account",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         lights.id AS light_id\n        FROM lights\n        WHERE zone_id IN zone_attached_to_account",
            4
    );
    /**
     * Applies the same filter as the light view to switches. It returns switch ids when the
     * switch's zone is attached to the raw_state account, and it is empty whenever
     * zone_attached_to_account is.
     */
    public static final StatusRecord SWITCH_ATTACHED_TO_ACCOUNT = new StatusRecord(
            "switch_attached_to_account",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         switches.id AS switch_id\n        FROM switches\n        WHERE zone_id IN zone_attached_to_account",
            4
    );
    /**
     * Filters daylight zones through their zone_id, just as lights and switches are filtered.
     * Since daylight_zones.zone_id has no foreign key, a daylight zone whose zone row no longer
     * exists fails the IN test and is left out.
     */
    public static final StatusRecord DAYLIGHT_ZONE_ATTACHED_TO_ACCOUNT = new StatusRecord(
            "daylight_zone_attached_to_account",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         daylight_zones.daylight_zone_id AS daylight_zone_id\n        FROM daylight_zones\n        WHERE zone_id IN zone_attached_to_account",
            4
    );
    /**
     * Is the gateway counterpart of switches_with_type: the inner JOIN on gateway_types drops
     * gateways with no matching type, and the type columns get a type_ prefix. gateways.name is
     * qualified because gateway_types also has a name column, while mac_address, short_address,
     * serial_number and firmware_id exist only in gateways and are left bare. This statement also
     * has no IF NOT EXISTS.
     */
    public static final StatusRecord GATEWAYS_WITH_TYPE = new StatusRecord(
            "gateways_with_type",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n        gateways.id AS id,\n        mac_address,\n        short_address,\n        gateways.name,\n        serial_number,\n        firmware_id,\n        zone_id,\n        gateways.created_at,\n        gateways.updated_at,\n        gateways.updated_by,\n        type.id AS type_id,\n        type.name AS type_name,\n        type.model AS type_model,\n        type.brand AS type_brand,\n        type.created_at AS type_created_at,\n        type.updated_at AS type_updated_at,\n        type.updated_by AS type_updated_by\n    FROM gateways\n        JOIN gateway_types AS type ON gateways.type_id = type.id",
            4
    );
}
