/*
 * Declares, as static constants, the layout of an SQLite database: every table constant carries
 * its name, its CREATE TABLE text with a {{TABLE_NAME}} placeholder where the name goes, its
 * columns with declared types, and its index statements, and every view constant carries its name
 * and CREATE VIEW text with a {{VIEW_NAME}} placeholder. Foreign keys form a tree from projects
 * down through groups, zones and devices to scenes, so a delete near the top cascades down that
 * tree. A chain of views that starts at raw_state narrows projects, then groups, zones, lights,
 * switches and daylight areas to those reachable from the accounts listed in raw_state.
 */
package app.database.schema;

import com.google.android.gms.internal.mlkit_common.s_2;
import index.IndexSpec;
import kotlin.collections.q_2;
import store.Record;
import schema.TableInfo;

import static index.IndexSpec.of;

/**
 * Holds only public static final fields and no methods; Java runs the initializers in textual
 * order when the class is first used, and no initializer reads another field, so moving fields
 * around has no effect in Java, although the SQL inside the views still names other tables and
 * views by string.
 */
public final class DatabaseSchema9 {

    /**
     * Zones hang under a group and are deleted with it, while deleting the configuration in
     * last_applied_configuration only clears that column; SQLite carries out these actions only
     * when foreign-key enforcement is on for the connection. Both unique indexes are scoped per
     * group: zone "Hall" in group 3 and "Hall" in group 4 both insert, but a second "Hall" in
     * group 3 fails, and the same holds for zcl_zone_id. SQLite treats NULLs as distinct here, so
     * several unnamed zones may share a group. The Record array repeats each SQL column in order
     * and type, without NOT NULL or key details, so a new column must be added to both.
     */
    final public static TableInfo zones = new TableInfo(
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
                    of(
                            "index_zones_name_group_id",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_zones_name_group_id` ON `{{TABLE_NAME}}` (`name`, `group_id`)"
                    ),
                    of(
                            "index_zones_zcl_zone_id_group_id",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_zones_zcl_zone_id_group_id` ON `{{TABLE_NAME}}` (`zcl_zone_id`, `group_id`)"
                    ),
                    of(
                            "index_zones_last_applied_configuration",
                            "CREATE INDEX IF NOT EXISTS `index_zones_last_applied_configuration` ON `{{TABLE_NAME}}` (`last_applied_configuration`)"
                    ),
                    of(
                            "index_zones_group_id",
                            "CREATE INDEX IF NOT EXISTS `index_zones_group_id` ON `{{TABLE_NAME}}` (`group_id`)"
                    )
            )
    );

    /**
     * Each switch points at one zone and one switch type, and deleting either parent deletes the
     * switch, which in turn removes its scenes and their scene_by_light rows. Among the zgp
     * columns only zgp_group_id is NOT NULL; zgp_device_id and zgp_key may be absent. The two
     * plain indexes cover both foreign-key columns, which SQLite has to search when a parent zone
     * or type row is deleted or has its id changed.
     */
    final public static TableInfo switches = new TableInfo(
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
                    of(
                            "index_switches_zone_id",
                            "CREATE INDEX IF NOT EXISTS `index_switches_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"
                    ),
                    of(
                            "index_switches_type_id",
                            "CREATE INDEX IF NOT EXISTS `index_switches_type_id` ON `{{TABLE_NAME}}` (`type_id`)"
                    )
            )
    );

    /**
     * The widest table, with a unique index on mac_address across the whole table rather than per
     * zone, so one address in zone 1 blocks the same address in zone 2. No column has a default,
     * so every insert must supply each NOT NULL column, including uuid, device_12NC, device_tag,
     * ble_mac_address, both operational BLOBs and both commissioning flags. Deleting the zone
     * deletes the light; deleting its configuration only clears configuration_id. Deleting a light
     * removes its sensor_to_light, scene_by_light and daylight_area_to_light rows.
     */
    final public static TableInfo lights = new TableInfo(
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
                    new Record("commissioning_status_assigned_to_endpoints", "INTEGER")
            }),
            q_2.Z(
                    of(
                            "index_lights_mac_address",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_lights_mac_address` ON `{{TABLE_NAME}}` (`mac_address`)"
                    ),
                    of(
                            "index_lights_zone_id",
                            "CREATE INDEX IF NOT EXISTS `index_lights_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"
                    ),
                    of(
                            "index_lights_configuration_id",
                            "CREATE INDEX IF NOT EXISTS `index_lights_configuration_id` ON `{{TABLE_NAME}}` (`configuration_id`)"
                    )
            )
    );

    /**
     * The unique index on name spans every gateway, not one zone: "Gateway 1" in zone 2 prevents
     * another "Gateway 1" in zone 9. Unlike lights, mac_address may be NULL here while
     * short_address and name are required. Deleting either the zone or the gateway type row
     * deletes the gateway.
     */
    final public static TableInfo gateways = new TableInfo(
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
                    of(
                            "index_gateways_name",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_gateways_name` ON `{{TABLE_NAME}}` (`name`)"
                    ),
                    of(
                            "index_gateways_zone_id",
                            "CREATE INDEX IF NOT EXISTS `index_gateways_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"
                    )
            )
    );

    /**
     * Groups sit between projects and zones: deleting a project deletes its groups, and deleting a
     * group deletes its zones and everything beneath them. Names are unique per project, with NULL
     * names exempt as SQLite treats them as distinct. The network columns, from network_key
     * through network_update_id, are all NOT NULL with no default, so an insert has to provide the
     * full network setup at once.
     */
    final public static TableInfo groups = new TableInfo(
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
                    of(
                            "index_groups_name_project_id",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_groups_name_project_id` ON `{{TABLE_NAME}}` (`name`, `project_id`)"
                    ),
                    of(
                            "index_groups_last_applied_configuration",
                            "CREATE INDEX IF NOT EXISTS `index_groups_last_applied_configuration` ON `{{TABLE_NAME}}` (`last_applied_configuration`)"
                    ),
                    of(
                            "index_groups_project_id",
                            "CREATE INDEX IF NOT EXISTS `index_groups_project_id` ON `{{TABLE_NAME}}` (`project_id`)"
                    )
            )
    );

    /**
     * The key column is named daylight_area_id rather than id, and both link tables and the
     * daylight_area_attached_to_account view refer to it by that name, so renaming it means
     * editing all of them. Deleting the zone deletes the area, and deleting an area removes its
     * link rows to lights and sensors.
     */
    final public static TableInfo daylightAreas = new TableInfo(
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
     * Pairs a daylight area with a light, where id is the light's id. The composite key stops a
     * pair being stored twice, and the extra unique index on id alone lets a light belong to at
     * most one area: with (1, 5) stored, inserting (2, 5) fails even though the pair is new.
     * Deleting either side removes the row.
     */
    final public static TableInfo daylightAreaToLight = new TableInfo(
            "daylight_area_to_light",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`daylight_area_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`daylight_area_id`, `id`), FOREIGN KEY(`daylight_area_id`) REFERENCES `daylight_areas`(`daylight_area_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`id`) REFERENCES `lights`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("daylight_area_id", "INTEGER"),
                    new Record("id", "INTEGER")
            }),
            IndexSpec.singleList(
                    of(
                            "index_daylight_area_to_light_id",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_daylight_area_to_light_id` ON `{{TABLE_NAME}}` (`id`)"
                    )
            )
    );

    /**
     * Same shape and rules as the light link, with id pointing at sensors: each sensor sits in at
     * most one daylight area, because the unique index on id rejects (2, 8) once (1, 8) exists.
     * Deleting the area or the sensor removes the row.
     */
    final public static TableInfo daylightAreaToSensor = new TableInfo(
            "daylight_area_to_sensor",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`daylight_area_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`daylight_area_id`, `id`), FOREIGN KEY(`daylight_area_id`) REFERENCES `daylight_areas`(`daylight_area_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`id`) REFERENCES `sensors`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("daylight_area_id", "INTEGER"),
                    new Record("id", "INTEGER")
            }),
            IndexSpec.singleList(
                    of(
                            "index_daylight_area_to_sensor_id",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_daylight_area_to_sensor_id` ON `{{TABLE_NAME}}` (`id`)"
                    )
            )
    );

    /**
     * A report header with no foreign keys, so it survives deletion of any project, group or zone;
     * only its link rows go. Deleting a report deletes its measurements and its links to groups
     * and zones.
     */
    final public static TableInfo energyReports = new TableInfo(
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
     * Measurements name their device by copied text (device_name, device_address,
     * bridge_device_address) rather than by a foreign key to lights or gateways, so deleting a
     * device leaves its past measurements in place; only deleting the parent report removes them.
     * Each row stores current and referent values for both energy and burning hours, all REAL and
     * required.
     */
    final public static TableInfo energyReportMeasurements = new TableInfo(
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
                    of(
                            "index_energy_report_measurements_energy_report_id",
                            "CREATE INDEX IF NOT EXISTS `index_energy_report_measurements_energy_report_id` ON `{{TABLE_NAME}}` (`energy_report_id`)"
                    )
            )
    );

    /**
     * The composite key (report_id, group_id) lets a group be linked to a report once, so
     * inserting (4, 2) a second time fails. Deleting the report or the group removes the link,
     * which also carries its own timestamps.
     */
    final public static TableInfo energyReportToGroup = new TableInfo(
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
     * Same rules as the group link with zones in place of groups: one row per report and zone
     * pair, removed when either side is deleted.
     */
    final public static TableInfo energyReportToZone = new TableInfo(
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
     * The root of the data tree. Deleting a project deletes its groups (and so zones, devices and
     * scenes), its project_to_account links, its backup metadata row, its incomplete devices and
     * its local data, while raw_state rows only have project_id set to NULL. Both site CA BLOBs
     * are required on insert.
     */
    final public static TableInfo projects = new TableInfo(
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
     * Many-to-many link between projects and accounts that also stores a per-pair operational
     * certificate and encrypted key, both required. The composite key allows one row per pair.
     * project_attached_to_account reads this table to find which projects the accounts in
     * raw_state can reach.
     */
    final public static TableInfo projectToAccount = new TableInfo(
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
     * Only encryptedPassword is required among the encrypted BLOBs; the access and refresh token
     * columns may be NULL. Deleting an account deletes its project_to_account rows and sets
     * raw_state.account_id to NULL where it pointed at that account.
     */
    final public static TableInfo accounts = new TableInfo(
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
     * Both references are optional and use SET NULL, so deleting a project or account keeps the
     * row: if row 1 points at account 7 and account 7 is deleted, row 1 stays with account_id
     * NULL. The state view then still returns that row with NULL account columns, and
     * project_attached_to_account no longer matches it.
     */
    final public static TableInfo rawState = new TableInfo(
            "raw_state",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `project_id` INTEGER, `account_id` INTEGER, FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE SET NULL , FOREIGN KEY(`account_id`) REFERENCES `accounts`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )",
            s_2.J(new Record[]{
                    new Record("id", "INTEGER"),
                    new Record("project_id", "INTEGER"),
                    new Record("account_id", "INTEGER")
            }),
            q_2.Z(
                    of(
                            "index_raw_state_project_id",
                            "CREATE INDEX IF NOT EXISTS `index_raw_state_project_id` ON `{{TABLE_NAME}}` (`project_id`)"
                    ),
                    of(
                            "index_raw_state_account_id",
                            "CREATE INDEX IF NOT EXISTS `index_raw_state_account_id` ON `{{TABLE_NAME}}` (`account_id`)"
                    )
            )
    );

    /**
     * Lookup table referenced by switches.type_id. Deleting a type row deletes every switch of
     * that type and, through them, their scenes. switches_with_type exposes all of these columns
     * with a type_ prefix.
     */
    final public static TableInfo switchTypes = new TableInfo(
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
     * Lookup table for gateways; here brand and model are NOT NULL, while the matching
     * switch_types columns are nullable. Deleting a row deletes every gateway of that type.
     */
    final public static TableInfo gatewayTypes = new TableInfo(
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
     * Lookup table for sensors; deleting a row deletes every sensor of that type. It has no
     * created_at, updated_at or updated_by columns, which is what lets sensors_with_type name
     * those columns without a table prefix.
     */
    final public static TableInfo sensorTypes = new TableInfo(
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
     * Each scene belongs to one switch and is deleted with it; deleting a scene removes its
     * scene_by_light rows. button_index and light_level are required and color_temperature_level
     * is optional. The index on switch_id serves lookups by switch and the cascade search.
     */
    final public static TableInfo scenes = new TableInfo(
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
            IndexSpec.singleList(
                    of(
                            "index_scenes_switch_id",
                            "CREATE INDEX IF NOT EXISTS `index_scenes_switch_id` ON `{{TABLE_NAME}}` (`switch_id`)"
                    )
            )
    );

    /**
     * Per-light overrides for a scene. The unique index on (scene_id, light_id) allows one row per
     * light in a scene: with (2, 5) stored, a second row for scene 2 and light 5 fails, although
     * each row also has its own AUTOINCREMENT id. Deleting the scene or the light removes the row.
     */
    final public static TableInfo sceneByLight = new TableInfo(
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
                    of(
                            "index_scene_by_light_scene_id_light_id",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_scene_by_light_scene_id_light_id` ON `{{TABLE_NAME}}` (`scene_id`, `light_id`)"
                    ),
                    of(
                            "index_scene_by_light_scene_id",
                            "CREATE INDEX IF NOT EXISTS `index_scene_by_light_scene_id` ON `{{TABLE_NAME}}` (`scene_id`)"
                    )
            )
    );

    /**
     * An inner JOIN, so a switch appears only while a switch_types row with its type_id exists.
     * Columns found in both tables (id, created_at, updated_at, updated_by) carry the switches.
     * prefix, while zgp_* and zone_id exist only in switches and stay bare; adding a column with
     * one of those names to switch_types would make the bare reference ambiguous. Type columns are
     * renamed with type_ so they cannot clash. This statement has no IF NOT EXISTS, so it must
     * only run where the view is absent.
     */
    final public static StatusRecord switchesWithType = new StatusRecord(
            "switches_with_type",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n" +
                    "        switches.id AS id,\n" +
                    "        zgp_group_id,\n" +
                    "        zgp_device_id,\n" +
                    "        zgp_key,\n" +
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
     * Sensors hang under a zone and a sensor type and are deleted with either. Only zgp_group_id
     * is required among the zgp columns; each payload column has a matching length column, and
     * both may be NULL. Deleting a sensor removes its sensor_to_light and daylight_area_to_sensor
     * rows.
     */
    final public static TableInfo sensors = new TableInfo(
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
                    of(
                            "index_sensors_zone_id",
                            "CREATE INDEX IF NOT EXISTS `index_sensors_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"
                    ),
                    of(
                            "index_sensors_type_id",
                            "CREATE INDEX IF NOT EXISTS `index_sensors_type_id` ON `{{TABLE_NAME}}` (`type_id`)"
                    )
            )
    );

    /**
     * Many-to-many link between sensors and lights whose composite key allows each pair once.
     * Unlike the daylight links there is no unique index on one side, so light 5 may be linked to
     * sensors 1 and 2 at once. Deleting either side removes the row.
     */
    final public static TableInfo sensorToLight = new TableInfo(
            "sensor_to_light",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`sensor_id` INTEGER NOT NULL, `light_id` INTEGER NOT NULL, PRIMARY KEY(`sensor_id`, `light_id`), FOREIGN KEY(`sensor_id`) REFERENCES `sensors`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`light_id`) REFERENCES `lights`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(new Record[]{
                    new Record("sensor_id", "INTEGER"),
                    new Record("light_id", "INTEGER")
            }),
            q_2.X()
    );

    /**
     * Uses SQLite's "IN table-name" form, which needs the right-hand view to return exactly one
     * column; zone_attached_to_account returns only zone_id, so adding a column to it would break
     * this view. The result lists each light whose zone is reachable from raw_state, for example
     * light 9 in zone 4 when zone 4 belongs to a group in an attached project.
     */
    final public static StatusRecord lightAttachedToAccount = new StatusRecord(
            "light_attached_to_account",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n" +
                    "         lights.id AS light_id\n" +
                    "        FROM lights\n" +
                    "        WHERE zone_id IN zone_attached_to_account",
            4
    );

    /**
     * Second link of the view chain: groups whose project_id appears in
     * project_attached_to_account, which has a single column as IN needs. That view may list a
     * project twice, but IN only tests membership, so each group still appears once.
     */
    final public static StatusRecord groupAttachedToAccount = new StatusRecord(
            "group_attached_to_account",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n" +
                    "         id AS group_id\n" +
                    "        FROM groups\n" +
                    "        WHERE project_id IN project_attached_to_account",
            4
    );

    /**
     * Key and value rows for a configuration, with an integer type column kept beside each text
     * value. Deleting the configuration deletes its properties; the index on configuration_id
     * serves both lookups by configuration and that cascade.
     */
    final public static TableInfo configurationProperties = new TableInfo(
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
                    of(
                            "index_configuration_properties_configuration_id",
                            "CREATE INDEX IF NOT EXISTS `index_configuration_properties_configuration_id` ON `{{TABLE_NAME}}` (`configuration_id`)"
                    )
            )
    );

    /**
     * Same key, value and type layout as configuration_properties, but owned by a template through
     * template_id and deleted together with that template.
     */
    final public static TableInfo templateProperties = new TableInfo(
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
                    of(
                            "index_template_properties_template_id",
                            "CREATE INDEX IF NOT EXISTS `index_template_properties_template_id` ON `{{TABLE_NAME}}` (`template_id`)"
                    )
            )
    );

    /**
     * Same pattern as light_attached_to_account: daylight areas whose zone_id is in the
     * single-column zone_attached_to_account view. The column is qualified as
     * daylight_areas.daylight_area_id and keeps that name in the result.
     */
    final public static StatusRecord daylightAreaAttachedToAccount = new StatusRecord(
            "daylight_area_attached_to_account",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n" +
                    "         daylight_areas.daylight_area_id AS daylight_area_id\n" +
                    "        FROM daylight_areas\n" +
                    "        WHERE zone_id IN zone_attached_to_account",
            4
    );

    /**
     * An inner JOIN, so a gateway shows only while its gateway_types row exists. name is qualified
     * as gateways.name because both tables have a name column, while mac_address, short_address,
     * serial_number, firmware_id and zone_id exist only in gateways and stay bare. Type columns,
     * including the type's own timestamps, come out with a type_ prefix.
     */
    final public static StatusRecord gatewaysWithType = new StatusRecord(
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
            4
    );

    /**
     * created_at, updated_at and updated_by are left unqualified, which resolves only because
     * sensor_types has no such columns; adding any of them to sensor_types would make this view
     * ambiguous. The type's identification column comes out as type_sensor_type_identification,
     * and the inner JOIN drops sensors without a matching type row.
     */
    final public static StatusRecord sensorsWithType = new StatusRecord(
            "sensors_with_type",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n" +
                    "            sensors.id AS id,\n" +
                    "            zgp_group_id,\n" +
                    "            zgp_device_id,\n" +
                    "            zgp_key,\n" +
                    "            zgp_manufacturer_id,\n" +
                    "            zgp_model_id,\n" +
                    "            zgp_command_list_payload,\n" +
                    "            zgp_command_list_payload_length,\n" +
                    "            zgp_cluster_list_payload,\n" +
                    "            zgp_cluster_list_payload_length,\n" +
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

    /**
     * Middle link of the chain: zones whose group_id is in group_attached_to_account. Light,
     * switch and daylight area views all test membership against this view, so it must keep
     * returning exactly one column, zone_id.
     */
    final public static StatusRecord zoneAttachedToAccount = new StatusRecord(
            "zone_attached_to_account",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n" +
                    "         id AS zone_id\n" +
                    "        FROM zones\n" +
                    "        WHERE group_id IN group_attached_to_account",
            4
    );

    /**
     * Switch ids whose zone is reachable from raw_state, built the same way as
     * light_attached_to_account from the single-column zone view and returned as switch_id.
     */
    final public static StatusRecord switchAttachedToAccount = new StatusRecord(
            "switch_attached_to_account",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n" +
                    "         switches.id AS switch_id\n" +
                    "        FROM switches\n" +
                    "        WHERE zone_id IN zone_attached_to_account",
            4
    );

    /**
     * A configuration may point at a template; deleting that template only sets template_id to
     * NULL. Deleting a configuration deletes its properties and sets the referring
     * zones.last_applied_configuration, groups.last_applied_configuration and
     * lights.configuration_id to NULL.
     */
    final public static TableInfo configurations = new TableInfo(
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
                    of(
                            "index_configurations_template_id",
                            "CREATE INDEX IF NOT EXISTS `index_configurations_template_id` ON `{{TABLE_NAME}}` (`template_id`)"
                    )
            )
    );

    /**
     * Template names are unique across the whole table, so a second "Office" template fails to
     * insert. Deleting a template deletes its template_properties but keeps configurations made
     * from it, with template_id cleared.
     */
    final public static TableInfo templates = new TableInfo(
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
                    of(
                            "index_templates_name",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_templates_name` ON `{{TABLE_NAME}}` (`name`)"
                    )
            )
    );

    /**
     * The primary key is project_id, not the TEXT id column, so each project has at most one
     * metadata row and a second plain INSERT for the same project fails. e_tag and synced_at are
     * required, location and synced_by are optional, and the row is deleted with its project.
     */
    final public static TableInfo iotBackupMetadataProject = new TableInfo(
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
     * One metadata row per group, keyed by group_id, with the same columns as the project variant.
     * It is deleted with its group, and so also when the group's project is deleted.
     */
    final public static TableInfo iotBackupMetadataGroup = new TableInfo(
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
     * One metadata row per zone, keyed by zone_id; it disappears when the zone goes, including
     * through a group or project delete cascading down to the zone.
     */
    final public static TableInfo iotBackupMetadataZone = new TableInfo(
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
     * Unlike the metadata tables this one has its own AUTOINCREMENT key, so a project may hold
     * many rows. Addresses are TEXT here rather than the BLOB used in lights; ble_address and
     * parent_uuid are required, zigbee_address is optional, and rows are deleted with their
     * project.
     */
    final public static TableInfo iotBackupIncompleteDevice = new TableInfo(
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
     * Keyed by project_id, so each project has at most one row; name is optional while both
     * timestamps are required, and the row goes when the project is deleted.
     */
    final public static TableInfo projectLocalData = new TableInfo(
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
     * Start of the view chain. The inner JOIN yields one row for each raw_state row and each
     * project_to_account row with the same account: raw_state (1, account 7) with links (10, 7)
     * and (11, 7) gives projects 10 and 11. A raw_state row with NULL account_id matches nothing,
     * and two raw_state rows for account 7 list each project twice.
     */
    final public static StatusRecord projectAttachedToAccount = new StatusRecord(
            "project_attached_to_account",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n" +
                    "         project_to_account.project_id\n" +
                    "        FROM project_to_account JOIN raw_state ON raw_state.account_id = project_to_account.account_id",
            4
    );

    /**
     * The LEFT JOINs keep every raw_state row even when project_id or account_id is NULL or
     * unmatched, filling that side's columns with NULL. Columns get project_ or account_ prefixes
     * so the two tables' shared names (id, name, timestamps) do not collide. From accounts it
     * selects encryptedPassword but not the token columns, and raw_state.id itself is not in the
     * output.
     */
    final public static StatusRecord state = new StatusRecord(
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
            4
    );

}
