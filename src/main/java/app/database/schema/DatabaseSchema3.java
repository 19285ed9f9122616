/*
 * Declares a SQLite schema as static constants: one TableInfo per table, holding the table name, a
 * CREATE TABLE statement that names its table only through a {{TABLE_NAME}} placeholder, a list of
 * column name and declared type pairs, and that table's index statements. A StatusRecord per view
 * holds a CREATE VIEW statement written against a {{VIEW_NAME}} placeholder. No SQL runs here; the
 * constants are only data. The foreign keys form a hierarchy from projects through groups and
 * zones down to devices and scenes, so deletes cascade down that chain. The account views read
 * raw_state and then build on one another by name.
 */
package app.database.schema;

import store.Record;
import schema.TableInfo;

/**
 * Each constant pairs a DDL string with a Record list that repeats the same columns in the same
 * order, with the declared SQL type as the second value, so adding, renaming or retyping a column
 * means editing both. The first constant, lights, requires mac_address to be unique and keeps NOT
 * NULL BLOB columns for the BLE address and the operational certificate and key. Deleting its zone
 * deletes the light, and deleting its configuration only sets configuration_id to NULL.
 */
public final class DatabaseSchema3 {

    // ==========================================
    // 表定义
    // ==========================================

    public static final TableInfo lightsTable = new TableInfo("lights",
        "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mac_address` TEXT NOT NULL, `name` TEXT, `short_address` TEXT NOT NULL, `light_type` TEXT NOT NULL, `zone_id` INTEGER NOT NULL, `configuration_id` INTEGER, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, `fw_revision` TEXT, `uuid` TEXT NOT NULL, `device_12NC` TEXT NOT NULL, `device_tag` TEXT NOT NULL, `ble_mac_address` BLOB NOT NULL, `zigbee_install_code` BLOB, `extended_mac_address` BLOB, `proof_of_ownership` BLOB, `brightness_level` INTEGER, `task_level` INTEGER, `is_turned_on` INTEGER, `calibrated_point` INTEGER, `energy_value` REAL, `burning_hours` REAL, `color_temperature_min` REAL, `color_temperature_max` REAL, `dimming_level_min` INTEGER, `dimming_level_max` INTEGER, `operational_certificate` BLOB NOT NULL, `operational_encrypted_pk` BLOB NOT NULL, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`configuration_id`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )",
        com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
            new Record("id", "INTEGER"), new Record("mac_address", "TEXT"), new Record("name", "TEXT"),
            new Record("short_address", "TEXT"), new Record("light_type", "TEXT"), new Record("zone_id", "INTEGER"),
            new Record("configuration_id", "INTEGER"), new Record("created_at", "INTEGER"),
            new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT"), new Record("fw_revision", "TEXT"),
            new Record("uuid", "TEXT"), new Record("device_12NC", "TEXT"), new Record("device_tag", "TEXT"),
            new Record("ble_mac_address", "BLOB"), new Record("zigbee_install_code", "BLOB"),
            new Record("extended_mac_address", "BLOB"), new Record("proof_of_ownership", "BLOB"),
            new Record("brightness_level", "INTEGER"), new Record("task_level", "INTEGER"),
            new Record("is_turned_on", "INTEGER"), new Record("calibrated_point", "INTEGER"),
            new Record("energy_value", "REAL"), new Record("burning_hours", "REAL"),
            new Record("color_temperature_min", "REAL"), new Record("color_temperature_max", "REAL"),
            new Record("dimming_level_min", "INTEGER"), new Record("dimming_level_max", "INTEGER"),
            new Record("operational_certificate", "BLOB"), new Record("operational_encrypted_pk", "BLOB")
        }),
        kotlin.collections.q_2.Z(
            new kotlin.Pair<>("index_lights_mac_address",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_lights_mac_address` ON `{{TABLE_NAME}}` (`mac_address`)"),
            new kotlin.Pair<>("index_lights_zone_id",
                "CREATE INDEX IF NOT EXISTS `index_lights_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"),
            new kotlin.Pair<>("index_lights_configuration_id",
                "CREATE INDEX IF NOT EXISTS `index_lights_configuration_id` ON `{{TABLE_NAME}}` (`configuration_id`)")
        )
    );

    /**
     * Switches depend on two parents, and both foreign keys cascade. Deleting a zone or a
     * switch_types row therefore deletes the switch, then its scenes, then their scene_by_light
     * rows. For example, removing one switch type removes every switch of that type along with all
     * of those switches' scenes.
     */
    public static final TableInfo switchesTable = new TableInfo("switches",
        "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zgp_group_id` INTEGER NOT NULL, `zone_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`type_id`) REFERENCES `switch_types`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
        com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
            new Record("id", "INTEGER"), new Record("zgp_group_id", "INTEGER"), new Record("zone_id", "INTEGER"),
            new Record("type_id", "INTEGER"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"),
            new Record("updated_by", "TEXT")
        }),
        kotlin.collections.q_2.Z(
            new kotlin.Pair<>("index_switches_zone_id",
                "CREATE INDEX IF NOT EXISTS `index_switches_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"),
            new kotlin.Pair<>("index_switches_type_id",
                "CREATE INDEX IF NOT EXISTS `index_switches_type_id` ON `{{TABLE_NAME}}` (`type_id`)")
        )
    );

    /**
     * The unique index covers name alone, not name with zone_id, so two gateways in different
     * zones still can't share a name. mac_address is nullable here, unlike in lights, and it has
     * no index. Deleting a gateway_types row deletes every gateway of that type, because type_id
     * cascades just like zone_id.
     */
    public static final TableInfo gatewaysTable = new TableInfo("gateways",
        "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mac_address` TEXT, `short_address` TEXT NOT NULL, `name` TEXT NOT NULL, `serial_number` TEXT, `firmware_id` TEXT, `type_id` INTEGER NOT NULL, `zone_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`type_id`) REFERENCES `gateway_types`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
        com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
            new Record("id", "INTEGER"), new Record("mac_address", "TEXT"), new Record("short_address", "TEXT"),
            new Record("name", "TEXT"), new Record("serial_number", "TEXT"), new Record("firmware_id", "TEXT"),
            new Record("type_id", "INTEGER"), new Record("zone_id", "INTEGER"), new Record("created_at", "INTEGER"),
            new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")
        }),
        kotlin.collections.q_2.Z(
            new kotlin.Pair<>("index_gateways_name",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_gateways_name` ON `{{TABLE_NAME}}` (`name`)"),
            new kotlin.Pair<>("index_gateways_zone_id",
                "CREATE INDEX IF NOT EXISTS `index_gateways_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)")
        )
    );

    /**
     * A group belongs to exactly one project and is deleted with it, which cascades on to its
     * zones and everything under them. The unique index on (name, project_id) lets several groups
     * in one project have a NULL name, since SQLite treats NULLs as distinct in unique indexes.
     * Only a second non-NULL name in the same project is rejected. Deleting the last applied
     * configuration keeps the group and sets that column to NULL.
     */
    public static final TableInfo groupsTable = new TableInfo("groups",
        "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `project_id` INTEGER NOT NULL, `last_applied_configuration` INTEGER, `is_auto_created` INTEGER NOT NULL, `task_level` INTEGER NOT NULL, `network_key` TEXT NOT NULL, `network_pan_id` INTEGER NOT NULL, `radio_tx_power` INTEGER NOT NULL, `network_channel` INTEGER NOT NULL, `stack_profile` INTEGER NOT NULL, `node_type` INTEGER NOT NULL, `network_update_id` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`last_applied_configuration`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )",
        com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
            new Record("id", "INTEGER"), new Record("name", "TEXT"), new Record("project_id", "INTEGER"),
            new Record("last_applied_configuration", "INTEGER"), new Record("is_auto_created", "INTEGER"),
            new Record("task_level", "INTEGER"), new Record("network_key", "TEXT"),
            new Record("network_pan_id", "INTEGER"), new Record("radio_tx_power", "INTEGER"),
            new Record("network_channel", "INTEGER"), new Record("stack_profile", "INTEGER"),
            new Record("node_type", "INTEGER"), new Record("network_update_id", "TEXT"),
            new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")
        }),
        kotlin.collections.q_2.Z(
            new kotlin.Pair<>("index_groups_name_project_id",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_groups_name_project_id` ON `{{TABLE_NAME}}` (`name`, `project_id`)"),
            new kotlin.Pair<>("index_groups_last_applied_configuration",
                "CREATE INDEX IF NOT EXISTS `index_groups_last_applied_configuration` ON `{{TABLE_NAME}}` (`last_applied_configuration`)"),
            new kotlin.Pair<>("index_groups_project_id",
                "CREATE INDEX IF NOT EXISTS `index_groups_project_id` ON `{{TABLE_NAME}}` (`project_id`)")
        )
    );

    /**
     * Zones carry two unique indexes scoped to the group. (zcl_zone_id, group_id) is strict
     * because both columns are NOT NULL, so a group can't reuse a zcl_zone_id: zone 3 in group 1
     * and zone 3 in group 2 are allowed, but a second zone 3 in group 1 fails. (name, group_id)
     * still allows several unnamed zones per group. Lights, switches, gateways and sensors all
     * cascade from this table.
     */
    public static final TableInfo zonesTable = new TableInfo("zones",
        "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `zcl_zone_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `last_applied_configuration` INTEGER, `task_level` INTEGER NOT NULL, `is_auto_created` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`group_id`) REFERENCES `groups`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`last_applied_configuration`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )",
        com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
            new Record("id", "INTEGER"), new Record("name", "TEXT"), new Record("zcl_zone_id", "INTEGER"),
            new Record("group_id", "INTEGER"), new Record("last_applied_configuration", "INTEGER"),
            new Record("task_level", "INTEGER"), new Record("is_auto_created", "INTEGER"),
            new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")
        }),
        kotlin.collections.q_2.Z(
            new kotlin.Pair<>("index_zones_name_group_id",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_zones_name_group_id` ON `{{TABLE_NAME}}` (`name`, `group_id`)"),
            new kotlin.Pair<>("index_zones_zcl_zone_id_group_id",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_zones_zcl_zone_id_group_id` ON `{{TABLE_NAME}}` (`zcl_zone_id`, `group_id`)"),
            new kotlin.Pair<>("index_zones_last_applied_configuration",
                "CREATE INDEX IF NOT EXISTS `index_zones_last_applied_configuration` ON `{{TABLE_NAME}}` (`last_applied_configuration`)"),
            new kotlin.Pair<>("index_zones_group_id",
                "CREATE INDEX IF NOT EXISTS `index_zones_group_id` ON `{{TABLE_NAME}}` (`group_id`)")
        )
    );

    /**
     * Reports have no foreign key of their own and link to groups and zones only through the two
     * join tables below. A report therefore outlives the groups and zones it covered; deleting
     * those only removes the link rows. Deleting a report cascades to its measurements and its
     * link rows. No index statement is given for this table.
     */
    public static final TableInfo energyReportsTable = new TableInfo("energy_reports",
        "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `referent_timestamp` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)",
        com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
            new Record("id", "INTEGER"), new Record("timestamp", "INTEGER"), new Record("referent_timestamp", "INTEGER"),
            new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")
        }),
        kotlin.collections.q_2.X()
    );

    /**
     * Each measurement identifies its device by name and address text, not by a foreign key to
     * lights. A measurement therefore survives the deletion of the device it describes and is
     * removed only with its parent report. Each measurement stores the current and referent values
     * side by side, so a difference between them can be read from one row without a second lookup.
     */
    public static final TableInfo energyReportMeasurementsTable = new TableInfo("energy_report_measurements",
        "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `current_energy_value` REAL NOT NULL, `referent_energy_value` REAL NOT NULL, `current_burning_hours_value` REAL NOT NULL, `referent_burning_hours_value` REAL NOT NULL, `device_name` TEXT NOT NULL, `device_address` TEXT NOT NULL, `bridge_device_address` TEXT NOT NULL, `referent_timestamp` INTEGER NOT NULL, `energy_report_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`energy_report_id`) REFERENCES `energy_reports`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
        com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
            new Record("id", "INTEGER"), new Record("timestamp", "INTEGER"), new Record("current_energy_value", "REAL"),
            new Record("referent_energy_value", "REAL"), new Record("current_burning_hours_value", "REAL"),
            new Record("referent_burning_hours_value", "REAL"), new Record("device_name", "TEXT"),
            new Record("device_address", "TEXT"), new Record("bridge_device_address", "TEXT"),
            new Record("referent_timestamp", "INTEGER"), new Record("energy_report_id", "INTEGER"),
            new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")
        }),
        index.IndexSpec.singleList(index.IndexSpec.of("index_energy_report_measurements_energy_report_id",
            "CREATE INDEX IF NOT EXISTS `index_energy_report_measurements_energy_report_id` ON `{{TABLE_NAME}}` (`energy_report_id`)"))
    );

    /**
     * The composite primary key (report_id, group_id) allows each report and group pair only once;
     * inserting the same pair again violates the key. Either side's deletion removes the link row.
     * The key's leading column is report_id, so that key does not cover lookups by group_id alone,
     * and no separate index is declared for them.
     */
    public static final TableInfo energyReportToGroupTable = new TableInfo("energy_report_to_group",
        "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`report_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`report_id`, `group_id`), FOREIGN KEY(`report_id`) REFERENCES `energy_reports`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`group_id`) REFERENCES `groups`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
        com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
            new Record("report_id", "INTEGER"), new Record("group_id", "INTEGER"), new Record("created_at", "INTEGER"),
            new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")
        }),
        kotlin.collections.q_2.X()
    );

    /**
     * This mirrors energy_report_to_group with zones in place of groups. The composite key
     * (report_id, zone_id) rejects duplicate pairs, and deleting either the report or the zone
     * removes the link. Deleting a group also reaches this table indirectly, because the group's
     * zones are cascade-deleted first.
     */
    public static final TableInfo energyReportToZoneTable = new TableInfo("energy_report_to_zone",
        "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`report_id` INTEGER NOT NULL, `zone_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`report_id`, `zone_id`), FOREIGN KEY(`report_id`) REFERENCES `energy_reports`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
        com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
            new Record("report_id", "INTEGER"), new Record("zone_id", "INTEGER"), new Record("created_at", "INTEGER"),
            new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")
        }),
        kotlin.collections.q_2.X()
    );

    /**
     * Projects are the root of the hierarchy; no table column here references another table.
     * Deleting a project cascades to its groups, to project_to_account, to its backup metadata row
     * and to its project_local_data row. raw_state only has its project_id set to NULL. Both site
     * CA columns are NOT NULL, so an insert must supply them.
     */
    public static final TableInfo projectsTable = new TableInfo("projects",
        "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, `site_ca_certificate` BLOB NOT NULL, `site_ca_encrypted_pk` BLOB NOT NULL)",
        com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
            new Record("id", "INTEGER"), new Record("name", "TEXT"), new Record("description", "TEXT"),
            new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT"),
            new Record("site_ca_certificate", "BLOB"), new Record("site_ca_encrypted_pk", "BLOB")
        }),
        kotlin.collections.q_2.X()
    );

    /**
     * The composite key allows at most one row per project and account pair, and each row holds
     * that pair's own certificate and encrypted key. project_attached_to_account reads this table
     * joined to raw_state, so a project counts as attached only through a row here for the account
     * recorded in raw_state.
     */
    public static final TableInfo projectToAccountTable = new TableInfo("project_to_account",
        "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`project_id` INTEGER NOT NULL, `account_id` INTEGER NOT NULL, `operational_certificate` BLOB NOT NULL, `operational_encrypted_pk` BLOB NOT NULL, PRIMARY KEY(`project_id`, `account_id`), FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`account_id`) REFERENCES `accounts`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
        com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
            new Record("project_id", "INTEGER"), new Record("account_id", "INTEGER"),
            new Record("operational_certificate", "BLOB"), new Record("operational_encrypted_pk", "BLOB")
        }),
        kotlin.collections.q_2.X()
    );

    /**
     * Only encryptedPassword is required among the three encrypted BLOB columns; the access and
     * refresh tokens may be NULL. Deleting an account cascades to its project_to_account rows and
     * sets any raw_state.account_id that pointed to it to NULL.
     */
    public static final TableInfo accountsTable = new TableInfo("accounts",
        "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `display_name` TEXT, `encryptedPassword` BLOB NOT NULL, `encryptedAccessToken` BLOB, `encryptedRefreshToken` BLOB, `avatar_resource` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)",
        com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
            new Record("id", "INTEGER"), new Record("name", "TEXT"), new Record("display_name", "TEXT"),
            new Record("encryptedPassword", "BLOB"), new Record("encryptedAccessToken", "BLOB"),
            new Record("encryptedRefreshToken", "BLOB"), new Record("avatar_resource", "TEXT"),
            new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")
        }),
        kotlin.collections.q_2.X()
    );

    /**
     * Both references use ON DELETE SET NULL, so deleting the referenced project or account keeps
     * the raw_state row and blanks that column. For example, after the current account is deleted,
     * raw_state keeps its project_id, the state view shows NULL account columns, and
     * project_attached_to_account returns nothing because its join on account_id can't match NULL.
     */
    public static final TableInfo rawStateTable = new TableInfo("raw_state",
        "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `project_id` INTEGER, `account_id` INTEGER, FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE SET NULL , FOREIGN KEY(`account_id`) REFERENCES `accounts`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )",
        com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
            new Record("id", "INTEGER"), new Record("project_id", "INTEGER"), new Record("account_id", "INTEGER")
        }),
        kotlin.collections.q_2.Z(
            new kotlin.Pair<>("index_raw_state_project_id",
                "CREATE INDEX IF NOT EXISTS `index_raw_state_project_id` ON `{{TABLE_NAME}}` (`project_id`)"),
            new kotlin.Pair<>("index_raw_state_account_id",
                "CREATE INDEX IF NOT EXISTS `index_raw_state_account_id` ON `{{TABLE_NAME}}` (`account_id`)")
        )
    );

    /**
     * Nothing here references another table, but switches reference this one with ON DELETE
     * CASCADE. Deleting a type row is therefore a bulk delete of its switches and their scenes.
     * brand, model, switch_identification and translation_table are all nullable, while name and
     * scene_count are required.
     */
    public static final TableInfo switchTypesTable = new TableInfo("switch_types",
        "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `scene_count` INTEGER NOT NULL, `brand` TEXT, `model` TEXT, `switch_identification` TEXT, `translation_table` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)",
        com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
            new Record("id", "INTEGER"), new Record("name", "TEXT"), new Record("scene_count", "INTEGER"),
            new Record("brand", "TEXT"), new Record("model", "TEXT"), new Record("switch_identification", "TEXT"),
            new Record("translation_table", "TEXT"), new Record("created_at", "INTEGER"),
            new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")
        }),
        kotlin.collections.q_2.X()
    );

    /**
     * Unlike switch_types, brand and model are NOT NULL here. Gateways reference this table with
     * ON DELETE CASCADE, so removing a type removes its gateways. Both this table and gateways
     * have name, created_at, updated_at and updated_by, which is why gateways_with_type qualifies
     * those columns.
     */
    public static final TableInfo gatewayTypesTable = new TableInfo("gateway_types",
        "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `brand` TEXT NOT NULL, `model` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)",
        com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
            new Record("id", "INTEGER"), new Record("name", "TEXT"), new Record("brand", "TEXT"),
            new Record("model", "TEXT"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"),
            new Record("updated_by", "TEXT")
        }),
        kotlin.collections.q_2.X()
    );

    /**
     * A scene belongs to one switch and is deleted with it. No uniqueness is declared on
     * (switch_id, button_index), so the schema allows two scenes on the same button of one switch.
     * color_temperature_level is nullable, while light_level is required.
     */
    public static final TableInfo scenesTable = new TableInfo("scenes",
        "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `switch_id` INTEGER NOT NULL, `button_index` INTEGER NOT NULL, `light_level` INTEGER NOT NULL, `color_temperature_level` INTEGER, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`switch_id`) REFERENCES `switches`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
        com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
            new Record("id", "INTEGER"), new Record("switch_id", "INTEGER"), new Record("button_index", "INTEGER"),
            new Record("light_level", "INTEGER"), new Record("color_temperature_level", "INTEGER"),
            new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")
        }),
        index.IndexSpec.singleList(index.IndexSpec.of("index_scenes_switch_id",
            "CREATE INDEX IF NOT EXISTS `index_scenes_switch_id` ON `{{TABLE_NAME}}` (`switch_id`)"))
    );

    /**
     * The unique index on (scene_id, light_id) allows each light at most one entry per scene, and
     * both columns are NOT NULL, so no NULL slips past it. The rows are removed when either the
     * scene or the light is deleted. Its leading column already covers scene_id lookups, and the
     * separate scene_id index is also declared.
     */
    public static final TableInfo sceneByLightTable = new TableInfo("scene_by_light",
        "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scene_id` INTEGER NOT NULL, `light_id` INTEGER NOT NULL, `light_level` INTEGER NOT NULL, `color_temperature_level` INTEGER, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`scene_id`) REFERENCES `scenes`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`light_id`) REFERENCES `lights`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
        com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
            new Record("id", "INTEGER"), new Record("scene_id", "INTEGER"), new Record("light_id", "INTEGER"),
            new Record("light_level", "INTEGER"), new Record("color_temperature_level", "INTEGER"),
            new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")
        }),
        kotlin.collections.q_2.Z(
            new kotlin.Pair<>("index_scene_by_light_scene_id_light_id",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_scene_by_light_scene_id_light_id` ON `{{TABLE_NAME}}` (`scene_id`, `light_id`)"),
            new kotlin.Pair<>("index_scene_by_light_scene_id",
                "CREATE INDEX IF NOT EXISTS `index_scene_by_light_scene_id` ON `{{TABLE_NAME}}` (`scene_id`)")
        )
    );

    /**
     * Sensors hang off zones in the same way as switches, with a cascading zone_id and a
     * zgp_group_id, but store their type as text instead of referencing a type table. Deleting a
     * sensor cascades to its sensor_to_light rows.
     */
    public static final TableInfo sensorsTable = new TableInfo("sensors",
        "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zgp_group_id` INTEGER NOT NULL, `zone_id` INTEGER NOT NULL, `type` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
        com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
            new Record("id", "INTEGER"), new Record("zgp_group_id", "INTEGER"), new Record("zone_id", "INTEGER"),
            new Record("type", "TEXT"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"),
            new Record("updated_by", "TEXT")
        }),
        index.IndexSpec.singleList(index.IndexSpec.of("index_sensors_zone_id",
            "CREATE INDEX IF NOT EXISTS `index_sensors_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"))
    );

    /**
     * This is a pure link table: the composite key (sensor_id, light_id) rejects duplicate pairs,
     * and deleting either the sensor or the light removes the pair. It has no timestamp columns,
     * unlike most other tables here, so the Record list holds just the two key columns.
     */
    public static final TableInfo sensorToLightTable = new TableInfo("sensor_to_light",
        "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`sensor_id` INTEGER NOT NULL, `light_id` INTEGER NOT NULL, PRIMARY KEY(`sensor_id`, `light_id`), FOREIGN KEY(`sensor_id`) REFERENCES `sensors`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`light_id`) REFERENCES `lights`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
        com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
            new Record("sensor_id", "INTEGER"), new Record("light_id", "INTEGER")
        }),
        kotlin.collections.q_2.X()
    );

    /**
     * Each row is one key, value and type entry of a configuration, stored as text with an integer
     * type. Properties are deleted with their configuration, even though lights, groups and zones
     * that point to that configuration only have their reference set to NULL. No uniqueness is
     * declared on (configuration_id, key), so a key may appear twice for one configuration.
     */
    public static final TableInfo configurationPropertiesTable = new TableInfo("configuration_properties",
        "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT NOT NULL, `key` TEXT NOT NULL, `type` INTEGER NOT NULL, `configuration_id` INTEGER NOT NULL, FOREIGN KEY(`configuration_id`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
        com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
            new Record("id", "INTEGER"), new Record("value", "TEXT"), new Record("key", "TEXT"),
            new Record("type", "INTEGER"), new Record("configuration_id", "INTEGER")
        }),
        index.IndexSpec.singleList(index.IndexSpec.of("index_configuration_properties_configuration_id",
            "CREATE INDEX IF NOT EXISTS `index_configuration_properties_configuration_id` ON `{{TABLE_NAME}}` (`configuration_id`)"))
    );

    /**
     * This has the same shape as configuration_properties but is owned by a template: deleting the
     * template deletes these rows. Deleting the template does not delete configurations built from
     * it; their template_id becomes NULL instead.
     */
    public static final TableInfo templatePropertiesTable = new TableInfo("template_properties",
        "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT NOT NULL, `key` TEXT NOT NULL, `type` INTEGER NOT NULL, `template_id` INTEGER NOT NULL, FOREIGN KEY(`template_id`) REFERENCES `templates`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
        com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
            new Record("id", "INTEGER"), new Record("value", "TEXT"), new Record("key", "TEXT"),
            new Record("type", "INTEGER"), new Record("template_id", "INTEGER")
        }),
        index.IndexSpec.singleList(index.IndexSpec.of("index_template_properties_template_id",
            "CREATE INDEX IF NOT EXISTS `index_template_properties_template_id` ON `{{TABLE_NAME}}` (`template_id`)"))
    );

    /**
     * template_id is optional and falls back to NULL when its template is deleted, so a
     * configuration can exist without any template. Lights, groups and zones point here with ON
     * DELETE SET NULL, while configuration_properties cascades. As a result, deleting a
     * configuration keeps its users but drops its properties.
     */
    public static final TableInfo configurationsTable = new TableInfo("configurations",
        "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `template_id` INTEGER, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`template_id`) REFERENCES `templates`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )",
        com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
            new Record("id", "INTEGER"), new Record("timestamp", "INTEGER"), new Record("template_id", "INTEGER"),
            new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")
        }),
        index.IndexSpec.singleList(index.IndexSpec.of("index_configurations_template_id",
            "CREATE INDEX IF NOT EXISTS `index_configurations_template_id` ON `{{TABLE_NAME}}` (`template_id`)"))
    );

    /**
     * Template names are globally unique because name is NOT NULL and has a unique index, so
     * inserting a second template with an existing name fails with a constraint error. This table
     * references nothing, and both configurations and template_properties depend on it.
     */
    public static final TableInfo templatesTable = new TableInfo("templates",
        "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)",
        com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
            new Record("id", "INTEGER"), new Record("name", "TEXT"), new Record("description", "TEXT"),
            new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")
        }),
        index.IndexSpec.singleList(index.IndexSpec.of("index_templates_name",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_templates_name` ON `{{TABLE_NAME}}` (`name`)"))
    );

    /**
     * The primary key is project_id, not the TEXT id column, so each project has at most one
     * backup metadata row and the row is deleted with its project. id, name and e_tag are required
     * text, and location and synced_by may be NULL. Writing metadata for a project that already
     * has a row violates the key unless the row is replaced.
     */
    public static final TableInfo iotBackupMetadataProjectTable = new TableInfo("iot_backup_metadata_project",
        "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`name` TEXT NOT NULL, `id` TEXT NOT NULL, `e_tag` TEXT NOT NULL, `location` TEXT, `synced_at` INTEGER NOT NULL, `synced_by` TEXT, `project_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`project_id`), FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
        com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
            new Record("name", "TEXT"), new Record("id", "TEXT"), new Record("e_tag", "TEXT"),
            new Record("location", "TEXT"), new Record("synced_at", "INTEGER"), new Record("synced_by", "TEXT"),
            new Record("project_id", "INTEGER"), new Record("created_at", "INTEGER"),
            new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")
        }),
        kotlin.collections.q_2.X()
    );

    /**
     * Same layout as the project metadata table, keyed by group_id instead: at most one row per
     * group, removed when the group is deleted, including through a cascade from the group's
     * project.
     */
    public static final TableInfo iotBackupMetadataGroupTable = new TableInfo("iot_backup_metadata_group",
        "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`name` TEXT NOT NULL, `id` TEXT NOT NULL, `e_tag` TEXT NOT NULL, `location` TEXT, `synced_at` INTEGER NOT NULL, `synced_by` TEXT, `group_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`group_id`), FOREIGN KEY(`group_id`) REFERENCES `groups`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
        com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
            new Record("name", "TEXT"), new Record("id", "TEXT"), new Record("e_tag", "TEXT"),
            new Record("location", "TEXT"), new Record("synced_at", "INTEGER"), new Record("synced_by", "TEXT"),
            new Record("group_id", "INTEGER"), new Record("created_at", "INTEGER"),
            new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")
        }),
        kotlin.collections.q_2.X()
    );

    /**
     * Same layout again, keyed by zone_id: one row per zone at most, removed when the zone or any
     * ancestor group or project is deleted.
     */
    public static final TableInfo iotBackupMetadataZoneTable = new TableInfo("iot_backup_metadata_zone",
        "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`name` TEXT NOT NULL, `id` TEXT NOT NULL, `e_tag` TEXT NOT NULL, `location` TEXT, `synced_at` INTEGER NOT NULL, `synced_by` TEXT, `zone_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`zone_id`), FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
        com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
            new Record("name", "TEXT"), new Record("id", "TEXT"), new Record("e_tag", "TEXT"),
            new Record("location", "TEXT"), new Record("synced_at", "INTEGER"), new Record("synced_by", "TEXT"),
            new Record("zone_id", "INTEGER"), new Record("created_at", "INTEGER"),
            new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")
        }),
        kotlin.collections.q_2.X()
    );

    /**
     * Keyed by project_id, so a project has at most one row here, and the row is deleted with the
     * project. This table has no updated_by column, unlike the other tables that carry created_at
     * and updated_at.
     */
    public static final TableInfo projectLocalDataTable = new TableInfo("project_local_data",
        "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`project_id` INTEGER NOT NULL, `name` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`project_id`), FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
        com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
            new Record("project_id", "INTEGER"), new Record("name", "TEXT"), new Record("created_at", "INTEGER"),
            new Record("updated_at", "INTEGER")
        }),
        kotlin.collections.q_2.X()
    );


    // ==========================================
    // 视图定义
    // ==========================================

    public static final StatusRecord switchesWithTypeView = new StatusRecord("switches_with_type",
        "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n        switches.id AS id,\n        zgp_group_id,\n        zone_id,\n        switches.created_at,\n        switches.updated_at,\n        switches.updated_by,\n        type.id AS type_id,\n        type.name AS type_name,\n        type.scene_count AS type_scene_count,\n        type.model AS type_model,\n        type.brand AS type_brand,\n        type.switch_identification AS type_switch_identification,\n        type.translation_table AS type_translation_table,\n        type.created_at AS type_created_at,\n        type.updated_at AS type_updated_at,\n        type.updated_by AS type_updated_by\n    FROM switches\n        JOIN switch_types AS type ON switches.type_id = type.id",
        4
    );

    /**
     * raw_state drives both LEFT JOINs, so the view returns one row per raw_state row even when
     * project_id or account_id is NULL or dangling, with that side's columns NULL. The
     * switches_with_type view above instead uses an inner JOIN, which drops switches whose type is
     * missing. Of the account's encrypted columns, only encryptedPassword is selected here.
     */
    public static final StatusRecord stateView = new StatusRecord("state",
        "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n        projects.id AS project_id,\n        projects.name AS project_name,\n        projects.description AS project_description,\n        projects.site_ca_certificate AS project_site_ca_certificate,\n        projects.site_ca_encrypted_pk AS project_site_ca_encrypted_pk,\n        projects.created_at AS project_created_at,\n        projects.updated_at AS project_updated_at,\n        projects.updated_by AS project_updated_by,\n        accounts.id AS account_id,\n        accounts.name AS account_name,\n        accounts.display_name AS account_display_name,\n        accounts.avatar_resource AS account_avatar_resource,\n        accounts.encryptedPassword AS account_encryptedPassword,\n        accounts.created_at AS account_created_at,\n        accounts.updated_at AS account_updated_at,\n        accounts.updated_by AS account_updated_by\n    FROM raw_state\n        LEFT JOIN projects ON raw_state.project_id = projects.id\n        LEFT JOIN accounts ON raw_state.account_id = accounts.id",
        4
    );

    /**
     * This is the base of the attachment chain. It lists the project_id of each project_to_account
     * row whose account_id matches a raw_state row. A project can appear more than once if
     * raw_state has several matching rows, which the later IN checks ignore. If
     * raw_state.account_id is NULL, nothing matches, and every view built on this one is empty.
     */
    public static final StatusRecord projectAttachedToAccountView = new StatusRecord("project_attached_to_account",
        "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         project_to_account.project_id\n        FROM project_to_account JOIN raw_state ON raw_state.account_id = project_to_account.account_id",
        4
    );

    /**
     * The form WHERE project_id IN project_attached_to_account uses SQLite's IN with a
     * single-column table or view, so it depends on that view keeping exactly one column. Renaming
     * or dropping it breaks this view and every one built on top of it.
     */
    public static final StatusRecord groupAttachedToAccountView = new StatusRecord("group_attached_to_account",
        "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         id AS group_id\n        FROM groups\n        WHERE project_id IN project_attached_to_account",
        4
    );

    /**
     * This is the next link in the chain. A zone is included when its group_id appears in
     * group_attached_to_account, so zones of a detached project drop out with their groups. For
     * example, with raw_state pointing at account 5 and only project 2 linked to account 5, zones
     * are listed only if they belong to groups of project 2.
     */
    public static final StatusRecord zoneAttachedToAccountView = new StatusRecord("zone_attached_to_account",
        "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         id AS zone_id\n        FROM zones\n        WHERE group_id IN group_attached_to_account",
        4
    );

    /**
     * Lights are filtered through zone_attached_to_account, which makes this view four levels
     * deep: raw_state and project_to_account, then groups, zones and finally lights. Any change to
     * an upstream view's output column changes what this one returns.
     */
    public static final StatusRecord lightAttachedToAccountView = new StatusRecord("light_attached_to_account",
        "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         lights.id AS light_id\n        FROM lights\n        WHERE zone_id IN zone_attached_to_account",
        4
    );

    /**
     * This is the same filter as the light view, applied to switches by zone_id. Because both read
     * zone_attached_to_account, lights and switches in the same zone are always attached or
     * detached together.
     */
    public static final StatusRecord switchAttachedToAccountView = new StatusRecord("switch_attached_to_account",
        "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         switches.id AS switch_id\n        FROM switches\n        WHERE zone_id IN zone_attached_to_account",
        4
    );

    /**
     * Like switches_with_type, this uses an inner JOIN, so a gateway appears only when its type
     * row exists. Unqualified columns such as mac_address and zone_id exist only in gateways.
     * Adding a column with one of those names to gateway_types would make the reference ambiguous
     * and stop the view from being created.
     */
    public static final StatusRecord gatewaysWithTypeView = new StatusRecord("gateways_with_type",
        "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n        gateways.id AS id,\n        mac_address,\n        short_address,\n        gateways.name,\n        serial_number,\n        firmware_id,\n        zone_id,\n        gateways.created_at,\n        gateways.updated_at,\n        gateways.updated_by,\n        type.id AS type_id,\n        type.name AS type_name,\n        type.model AS type_model,\n        type.brand AS type_brand,\n        type.created_at AS type_created_at,\n        type.updated_at AS type_updated_at,\n        type.updated_by AS type_updated_by\n    FROM gateways\n        JOIN gateway_types AS type ON gateways.type_id = type.id",
        4
    );
}
