/*
 * Describes a relational schema entirely as static constants: each TableInfo bundles a table name,
 * a CREATE TABLE statement, the column names with their declared types, and the table's CREATE
 * INDEX statements, while each StatusRecord bundles a view name, a CREATE VIEW statement and the
 * number 4. Every statement writes its own object name as the {{TABLE_NAME}} or {{VIEW_NAME}}
 * placeholder, but foreign keys, joins and view bodies name other tables and views literally, so
 * those literals must match the first constructor arguments here. Rows hang off a chain of foreign
 * keys running from projects through groups and zones down to lights, switches, gateways and
 * sensors, and most deletes and key updates cascade down that chain. The account-scoping views
 * read one another in a chain that starts from raw_state and project_to_account.
 */
package app.database.schema;

import com.google.android.gms.internal.mlkit_common.s_2;
import index.IndexSpec;
import kotlin.collections.q_2;
import store.Record;
import schema.TableInfo;

/**
 * The class declares no methods and holds only public static final descriptors, all built when the
 * class is initialized. Nullability, primary keys and foreign-key actions exist only inside the
 * DDL strings and not in the Record name/type pairs, so a column change has to be made in both
 * places to keep them in step.
 */
public final class DatabaseSchema6 {
    /**
     * A light must belong to a zone, and that foreign key cascades, so with SQLite foreign-key
     * enforcement on, deleting zone 7 deletes all its lights and, through their own links, their
     * scene_by_light, sensor_to_light and daylight_area_to_light rows. configuration_id is
     * nullable with ON DELETE SET NULL, so removing a configuration keeps the light and only
     * clears the link. The unique index on mac_address rejects a second light with the same
     * address text; the BLOB address columns are not covered by any index here.
     */
    public static final TableInfo lightsTable = new TableInfo(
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
                    new Record("operational_encrypted_pk", "BLOB")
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
    /**
     * A switch needs both a zone and a switch type, and both foreign keys cascade on delete, so
     * removing a switch_types row removes every switch of that type and, through scenes.switch_id,
     * their scenes and scene_by_light rows. zgp_group_id is required while zgp_device_id and
     * zgp_key may be null. The two indexes are non-unique, so nothing here stops two switches from
     * carrying the same zgp values.
     */
    public static final TableInfo switchesTable = new TableInfo(
            "switches",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zgp_group_id` INTEGER NOT NULL, `zgp_device_id` INTEGER, `zgp_key` TEXT, `zone_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`type_id`) REFERENCES `switch_types`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("zgp_group_id", "INTEGER"),
                    new Record("zgp_device_id", "INTEGER"),
                    new Record("zgp_key", "TEXT"),
                    new Record("zone_id", "INTEGER"),
                    new Record("type_id", "INTEGER"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT")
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
    /**
     * Here mac_address is nullable, unlike in lights, while short_address and name are required.
     * The unique index on name covers the whole table rather than one zone or project, so a
     * gateway named "Hall" in one project blocks another "Hall" in any other project. type_id
     * cascades from gateway_types, and no index is declared on type_id, unlike switches and
     * sensors.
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
    /**
     * A group belongs to one project and is deleted with it, which cascades on into its zones and
     * their devices. The unique index on (name, project_id) keeps names distinct within a project,
     * but name is nullable and SQLite treats NULLs as distinct in a unique index, so one project
     * can hold any number of unnamed groups. last_applied_configuration is cleared rather than
     * cascaded when its configuration is deleted. The network and radio columns are all NOT NULL,
     * so every insert has to supply each of them.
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
    /**
     * Zones sit between groups and devices: deleting a group deletes its zones, and that deletes
     * their lights, switches, gateways and sensors. Two unique indexes apply per group: (name,
     * group_id) still lets several unnamed zones coexist because NULL names never collide, while
     * (zcl_zone_id, group_id) has a NOT NULL first column, so zcl_zone_id 3 may appear once in
     * group 1 and again, separately, in group 2. last_applied_configuration becomes NULL when its
     * configuration goes away.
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
    /**
     * The key column is daylight_area_id rather than id, and that is the column both link tables
     * reference. zone_id is NOT NULL but has no foreign key, so deleting a zone leaves its
     * daylight areas in place; their link rows go only when the area itself, or the linked light
     * or sensor, is deleted. No IndexSpec is passed for this table, so zone_id has no index.
     */
    public static final TableInfo daylightAreasTable = new TableInfo(
            "daylight_areas",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`daylight_area_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `zone_id` INTEGER NOT NULL)",
            s_2.J(new Record[]{
                    new Record("daylight_area_id", "INTEGER"),
                    new Record("name", "TEXT"),
                    new Record("zone_id", "INTEGER")
            }),
            q_2.X()
    );
    /**
     * Links daylight areas to lights through a composite primary key; the column named id holds a
     * lights.id, not a row id of this table. The extra unique index on id alone means a light can
     * join at most one daylight area: after inserting (1, 42), inserting (2, 42) fails on that
     * index even though the primary key pairs differ. Deleting either the area or the light
     * removes the link.
     */
    public static final TableInfo daylightAreaToLightTable = new TableInfo(
            "daylight_area_to_light",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`daylight_area_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`daylight_area_id`, `id`), FOREIGN KEY(`daylight_area_id`) REFERENCES `daylight_areas`(`daylight_area_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`id`) REFERENCES `lights`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("daylight_area_id", "INTEGER"),
                    new Record("id", "INTEGER")
            }),
            IndexSpec.singleList(
                    IndexSpec.of(
                            "index_daylight_area_to_light_id",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_daylight_area_to_light_id` ON `{{TABLE_NAME}}` (`id`)"
                    )
            )
    );
    /**
     * Same shape as the light link table but pointing at sensors: id holds a sensors.id, and the
     * unique index on id alone lets each sensor belong to at most one daylight area. The row
     * disappears when either the area or the sensor is deleted.
     */
    public static final TableInfo daylightAreaToSensorTable = new TableInfo(
            "daylight_area_to_sensor",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`daylight_area_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`daylight_area_id`, `id`), FOREIGN KEY(`daylight_area_id`) REFERENCES `daylight_areas`(`daylight_area_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`id`) REFERENCES `sensors`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("daylight_area_id", "INTEGER"),
                    new Record("id", "INTEGER")
            }),
            IndexSpec.singleList(
                    IndexSpec.of(
                            "index_daylight_area_to_sensor_id",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_daylight_area_to_sensor_id` ON `{{TABLE_NAME}}` (`id`)"
                    )
            )
    );
    /**
     * A report header holding only timestamp, referent_timestamp and audit columns; its
     * measurements and its group and zone links all reference it with cascading deletes, so
     * removing one report removes everything attached to it. It has no project, group or zone
     * column, so its scope comes only from the two link tables.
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
     * Each measurement stores current and referent values side by side for energy and burning
     * hours, all REAL and NOT NULL. device_name, device_address and bridge_device_address are
     * plain text with no foreign key, so deleting a light or gateway leaves these rows untouched.
     * Only energy_report_id ties a row into the schema; it is indexed and cascades, so deleting
     * report 5 deletes every row whose energy_report_id is 5. The timestamp columns here are
     * stored independently of the report's own timestamps.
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
            IndexSpec.singleList(
                    IndexSpec.of(
                            "index_energy_report_measurements_energy_report_id",
                            "CREATE INDEX IF NOT EXISTS `index_energy_report_measurements_energy_report_id` ON `{{TABLE_NAME}}` (`energy_report_id`)"
                    )
            )
    );
    /**
     * Many-to-many link between reports and groups keyed on (report_id, group_id), so each pair
     * can be stored once, and the row disappears when either its report or its group is deleted.
     * Unlike the daylight link tables, there is no extra unique index, so one group may be linked
     * to many reports. The link carries its own created_at, updated_at and updated_by columns.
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
     * Mirrors energy_report_to_group for zones: one row per (report_id, zone_id) pair, removed
     * when the report or the zone is deleted, which also happens indirectly when the zone's group
     * or project is deleted.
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
     * Root of the ownership chain: deleting a project cascades to groups, project_to_account, all
     * tables keyed by project_id such as the backup tables and project_local_data, and from groups
     * on down to zones and devices, while raw_state rows pointing at it only get project_id set to
     * NULL. name is required but no index makes it unique. Both site CA BLOB columns are NOT NULL,
     * so a project cannot be inserted without them.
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
     * Links accounts to projects, one row per (project_id, account_id) pair, and stores an
     * operational certificate and key per pair, both required BLOBs. Deleting either side removes
     * the row. project_attached_to_account reads this table, so a project with no row here for the
     * account in raw_state never shows up in any of the account-scoped views, and neither do its
     * groups, zones or devices.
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
     * name and encryptedPassword are required; display_name, avatar_resource and the access and
     * refresh token BLOBs may be null. No unique index is declared on name. Deleting an account
     * removes its project_to_account rows but only clears account_id in raw_state, so the state
     * view still returns that row with NULL account columns.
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
     * Holds a nullable project pointer and a nullable account pointer, each set to NULL when its
     * target is deleted, so a row can outlive both. The state view LEFT JOINs from here and
     * project_attached_to_account joins on account_id, so every account-scoped view depends on
     * these rows; with an empty table, all of those views and state return nothing. Nothing in the
     * schema limits it to one row: with rows naming accounts 1 and 2, the scoped views cover the
     * projects of both accounts.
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
    /**
     * scene_count is required while brand, model, switch_identification and translation_table are
     * optional text. Deleting a type cascades to every switch using it. switches_with_type
     * re-exports each column of this table with a type_ prefix, so a column added here only
     * appears in that view if it is also added to the view's SELECT list.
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
     * Unlike switch_types, brand and model are NOT NULL here. Deleting a type deletes every
     * gateway that uses it. gateways_with_type exposes these columns with a type_ prefix.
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
     * Unlike the other type tables, this one has no created_at, updated_at or updated_by columns,
     * and sensors_with_type relies on that because it selects those names unqualified and they
     * resolve only to sensors. Adding any of them here would make those names ambiguous and the
     * view statement would fail.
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
     * Each row ties a button_index on one switch to a required light_level and an optional
     * color_temperature_level. Scenes are deleted with their switch, which itself goes with its
     * zone or switch type. No unique index covers (switch_id, button_index), so two scenes can
     * name the same button of one switch; only switch_id is indexed.
     */
    public static final TableInfo scenesTable = new TableInfo(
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
                    new Record("updated_by", "TEXT")
            }),
            IndexSpec.singleList(
                    IndexSpec.of(
                            "index_scenes_switch_id",
                            "CREATE INDEX IF NOT EXISTS `index_scenes_switch_id` ON `{{TABLE_NAME}}` (`switch_id`)"
                    )
            )
    );
    /**
     * Per-light levels inside a scene; the unique (scene_id, light_id) index allows one row per
     * light per scene, so scene 4 with light 9 can be stored only once. The row goes away when
     * either the scene or the light is deleted. The second index covers scene_id alone, and
     * light_id has no index of its own.
     */
    public static final TableInfo sceneByLightTable = new TableInfo(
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
    /**
     * Like switches, a sensor needs a zone and a type, both cascading on delete, and carries zgp
     * identifiers, but it adds optional manufacturer and model ids and command and cluster list
     * payloads. Each payload is TEXT with a separate INTEGER length column, and the schema stores
     * the two independently. Deleting a sensor removes its sensor_to_light and
     * daylight_area_to_sensor rows.
     */
    public static final TableInfo sensorsTable = new TableInfo(
            "sensors",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zgp_group_id` INTEGER NOT NULL, `zgp_device_id` INTEGER, `zgp_key` TEXT, `zgp_manufacturer_id` INTEGER, `zgp_model_id` INTEGER, `zgp_command_list_payload` TEXT, `zgp_command_list_payload_length` INTEGER, `zgp_cluster_list_payload` TEXT, `zgp_cluster_list_payload_length` INTEGER, `zone_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`type_id`) REFERENCES `sensor_types`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("zgp_group_id", "INTEGER"),
                    new Record("zgp_device_id", "INTEGER"),
                    new Record("zgp_key", "TEXT"),
                    new Record("zgp_manufacturer_id", "INTEGER"),
                    new Record("zgp_model_id", "INTEGER"),
                    new Record("zgp_command_list_payload", "TEXT"),
                    new Record("zgp_command_list_payload_length", "INTEGER"),
                    new Record("zgp_cluster_list_payload", "TEXT"),
                    new Record("zgp_cluster_list_payload_length", "INTEGER"),
                    new Record("zone_id", "INTEGER"),
                    new Record("type_id", "INTEGER"),
                    new Record("created_at", "INTEGER"),
                    new Record("updated_at", "INTEGER"),
                    new Record("updated_by", "TEXT")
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
    /**
     * Many-to-many link keyed on (sensor_id, light_id): one sensor can be linked to several lights
     * and one light to several sensors, but each pair appears once. Rows vanish when either side
     * is deleted, and no separate index is declared on light_id.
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
     * Stores a configuration as key/value rows, with value kept as TEXT and an INTEGER type code
     * beside it; the meaning of the code values is not defined in this schema. Rows are deleted
     * with their configuration. No unique index covers (configuration_id, key), so the same key
     * can be stored twice for one configuration.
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
            IndexSpec.singleList(
                    IndexSpec.of(
                            "index_configuration_properties_configuration_id",
                            "CREATE INDEX IF NOT EXISTS `index_configuration_properties_configuration_id` ON `{{TABLE_NAME}}` (`configuration_id`)"
                    )
            )
    );
    /**
     * Same key/value shape as configuration_properties but owned by a template; rows are deleted
     * with their template, and only template_id is indexed, so duplicate keys per template are not
     * rejected.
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
            IndexSpec.singleList(
                    IndexSpec.of(
                            "index_template_properties_template_id",
                            "CREATE INDEX IF NOT EXISTS `index_template_properties_template_id` ON `{{TABLE_NAME}}` (`template_id`)"
                    )
            )
    );
    /**
     * A configuration records a timestamp and, optionally, the template it refers to; deleting
     * that template sets template_id to NULL instead of deleting the configuration. Deleting a
     * configuration cascades to its properties and clears lights.configuration_id and the
     * last_applied_configuration of groups and zones.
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
            IndexSpec.singleList(
                    IndexSpec.of(
                            "index_configurations_template_id",
                            "CREATE INDEX IF NOT EXISTS `index_configurations_template_id` ON `{{TABLE_NAME}}` (`template_id`)"
                    )
            )
    );
    /**
     * Template names are NOT NULL and unique across the table, so unlike groups and zones a second
     * template with an existing name is always rejected. Deleting a template deletes its
     * template_properties but leaves configurations that used it with a NULL template_id.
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
            IndexSpec.singleList(
                    IndexSpec.of(
                            "index_templates_name",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_templates_name` ON `{{TABLE_NAME}}` (`name`)"
                    )
            )
    );
    /**
     * Keyed on project_id rather than on its own id, so each project has at most one backup
     * metadata row; the id column here is TEXT and is not a key. name, id and e_tag are required
     * while location and synced_by may be null. The row is removed when its project is deleted.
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
     * Same shape as the project backup metadata but keyed on group_id, so each group has at most
     * one row. It is removed when the group is deleted, including when the group goes because its
     * project was deleted.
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
     * Same shape again keyed on zone_id, one row per zone at most, removed with the zone and
     * therefore also with the zone's group or project.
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
     * Each row names its parent only by the parent_uuid text, which no foreign key ties to any
     * table, and belongs to a project through a cascading foreign key. Both zigbee_address and
     * ble_address may be null. Unlike the metadata tables it has its own AUTOINCREMENT id, so a
     * project can have many rows here.
     */
    public static final TableInfo iotBackupIncompleteDeviceTable = new TableInfo(
            "iot_backup_incomplete_device",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `zigbee_address` TEXT, `ble_address` TEXT, `parent_uuid` TEXT NOT NULL, `project_id` INTEGER NOT NULL, FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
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
     * project_id is the primary key, so there is at most one row per project; a plain second
     * insert for project 2 fails on the key. It has no updated_by column, unlike most tables, and
     * it is deleted together with its project.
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
     * Joins each switch to its type: switch columns keep their names and the type's columns come
     * out prefixed type_, so type.scene_count becomes type_scene_count. zgp_group_id, zone_id and
     * the other bare names resolve only because switch_types has no columns with those names. The
     * inner JOIN drops any switch whose type_id has no matching switch_types row. Unlike the table
     * statements, this statement has no IF NOT EXISTS, so it fails if the view already exists.
     */
    public static final StatusRecord switchesWithTypeView = new StatusRecord(
            "switches_with_type",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n        switches.id AS id,\n        zgp_group_id,\n        zgp_device_id,\n        zgp_key,\n        zone_id,\n        switches.created_at,\n        switches.updated_at,\n        switches.updated_by,\n        type.id AS type_id,\n        type.name AS type_name,\n        type.scene_count AS type_scene_count,\n        type.model AS type_model,\n        type.brand AS type_brand,\n        type.switch_identification AS type_switch_identification,\n        type.translation_table AS type_translation_table,\n        type.created_at AS type_created_at,\n        type.updated_at AS type_updated_at,\n        type.updated_by AS type_updated_by\n    FROM switches\n        JOIN switch_types AS type ON switches.type_id = type.id",
            4
    );
    /**
     * Turns each raw_state row into one row of project_ and account_ prefixed columns. Both joins
     * are LEFT JOINs, so a raw_state row whose project_id is NULL, for instance after that project
     * was deleted, still appears with NULL in every project_ column. Of the three encrypted
     * account columns, only encryptedPassword is selected.
     */
    public static final StatusRecord stateView = new StatusRecord(
            "state",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n        projects.id AS project_id,\n        projects.name AS project_name,\n        projects.description AS project_description,\n        projects.site_ca_certificate AS project_site_ca_certificate,\n        projects.site_ca_encrypted_pk AS project_site_ca_encrypted_pk,\n        projects.created_at AS project_created_at,\n        projects.updated_at AS project_updated_at,\n        projects.updated_by AS project_updated_by,\n        accounts.id AS account_id,\n        accounts.name AS account_name,\n        accounts.display_name AS account_display_name,\n        accounts.avatar_resource AS account_avatar_resource,\n        accounts.encryptedPassword AS account_encryptedPassword,\n        accounts.created_at AS account_created_at,\n        accounts.updated_at AS account_updated_at,\n        accounts.updated_by AS account_updated_by\n    FROM raw_state\n        LEFT JOIN projects ON raw_state.project_id = projects.id\n        LEFT JOIN accounts ON raw_state.account_id = accounts.id",
            4
    );
    /**
     * Returns the project_id of each project_to_account row whose account_id matches one in
     * raw_state. If two raw_state rows name the same account, each project comes out twice; the
     * later views only test membership with IN, so duplicates do not change their results. It
     * outputs exactly one column, which the IN view-name form in group_attached_to_account
     * requires.
     */
    public static final StatusRecord projectAttachedToAccountView = new StatusRecord(
            "project_attached_to_account",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         project_to_account.project_id\n        FROM project_to_account JOIN raw_state ON raw_state.account_id = project_to_account.account_id",
            4
    );
    /**
     * Uses SQLite's IN view-name form, which needs project_attached_to_account to have exactly one
     * column; adding a second column there would break this view. Example: if the account in
     * raw_state is linked only to project 3, every groups row with project_id 3 is returned as
     * group_id.
     */
    public static final StatusRecord groupAttachedToAccountView = new StatusRecord(
            "group_attached_to_account",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         id AS group_id\n        FROM groups\n        WHERE project_id IN project_attached_to_account",
            4
    );
    /**
     * Second step of the scoping chain: with groups 10 and 11 returned by
     * group_attached_to_account, every zone whose group_id is 10 or 11 is returned as zone_id.
     * Like the previous step, it depends on the view it reads exposing a single column.
     */
    public static final StatusRecord zoneAttachedToAccountView = new StatusRecord(
            "zone_attached_to_account",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         id AS zone_id\n        FROM zones\n        WHERE group_id IN group_attached_to_account",
            4
    );
    /**
     * Returns lights whose zone is in zone_attached_to_account, renaming lights.id to light_id. A
     * light is therefore visible only through the full path raw_state account, project_to_account,
     * groups, zones.
     */
    public static final StatusRecord lightAttachedToAccountView = new StatusRecord(
            "light_attached_to_account",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         lights.id AS light_id\n        FROM lights\n        WHERE zone_id IN zone_attached_to_account",
            4
    );
    /**
     * Same filter as the light view applied to switches, returned as switch_id; the switch's type
     * plays no part in the filter.
     */
    public static final StatusRecord switchAttachedToAccountView = new StatusRecord(
            "switch_attached_to_account",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         switches.id AS switch_id\n        FROM switches\n        WHERE zone_id IN zone_attached_to_account",
            4
    );
    /**
     * Filters daylight_areas by their zone_id through zone_attached_to_account. Because
     * daylight_areas.zone_id has no foreign key, an area whose zone was deleted keeps a zone_id
     * that never matches and so drops out of this view while staying in the table.
     */
    public static final StatusRecord daylightZoneAttachedToAccountView = new StatusRecord(
            "daylight_zone_attached_to_account",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         daylight_areas.daylight_area_id AS daylight_area_id\n        FROM daylight_areas\n        WHERE zone_id IN zone_attached_to_account",
            4
    );
    /**
     * Joins each gateway to its type, prefixing type columns with type_. gateways.name is
     * qualified because both tables have a name column, and the type's name comes out as
     * type_name; mac_address, short_address, serial_number, firmware_id and zone_id are bare and
     * resolve only to gateways. The inner JOIN drops gateways whose type_id has no matching row.
     */
    public static final StatusRecord gatewaysWithTypeView = new StatusRecord(
            "gateways_with_type",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n        gateways.id AS id,\n        mac_address,\n        short_address,\n        gateways.name,\n        serial_number,\n        firmware_id,\n        zone_id,\n        gateways.created_at,\n        gateways.updated_at,\n        gateways.updated_by,\n        type.id AS type_id,\n        type.name AS type_name,\n        type.model AS type_model,\n        type.brand AS type_brand,\n        type.created_at AS type_created_at,\n        type.updated_at AS type_updated_at,\n        type.updated_by AS type_updated_by\n    FROM gateways\n        JOIN gateway_types AS type ON gateways.type_id = type.id",
            4
    );
    /**
     * Joins each sensor to its type; the bare created_at, updated_at and updated_by resolve to
     * sensors only because sensor_types lacks them. The type's columns come out prefixed type_,
     * for example sensor_type_identification becomes type_sensor_type_identification, and the
     * inner JOIN drops sensors with no matching sensor_types row.
     */
    public static final StatusRecord sensorsWithTypeView = new StatusRecord(
            "sensors_with_type",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n            sensors.id AS id,\n            zgp_group_id,\n            zgp_device_id,\n            zgp_key,\n            zgp_manufacturer_id,\n            zgp_model_id,\n            zgp_command_list_payload,\n            zgp_command_list_payload_length,\n            zgp_cluster_list_payload,\n            zgp_cluster_list_payload_length,\n            zone_id,\n            created_at,\n            updated_at,\n            updated_by,\n            type.id AS type_id,\n            type.name AS type_name,\n            type.model AS type_model,\n            type.brand AS type_brand,\n            type.sensor_type_identification AS type_sensor_type_identification\n        FROM sensors\n            JOIN sensor_types AS type ON sensors.type_id = type.id",
            4
    );
}
