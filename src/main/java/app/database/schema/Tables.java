/*
 * Declares the schema of a local SQLite database as 27 TableInfo constants and 8 StatusRecord view
 * constants. Each constant pairs a name with CREATE SQL in which a `{{TABLE_NAME}}` or
 * `{{VIEW_NAME}}` placeholder stands where that name goes. Each table constant also carries its
 * columns as Record name and type pairs, plus its index statements keyed by index name. Foreign
 * keys link the tables into a containment tree: projects hold groups, groups hold zones, and zones
 * hold lights, switches, gateways and sensors, so cascading deletes carry a removal down that
 * tree. The views join device tables to their type tables, expose the project and account
 * referenced by raw_state, and build on one another to find the groups, zones, lights and switches
 * that belong to that account.
 */
package app.database.schema;

import com.google.android.gms.internal.mlkit_common.s_2;
import schema.TableInfo;
import kotlin.Pair;
import kotlin.collections.q_2;
import index.IndexSpec;
import store.Record;

/**
 * Table and view definitions of the local database, with their column types and indices.
 */
public final class Tables {
    /**
     * Each light belongs to exactly one zone, so deleting a zone deletes its lights, and changing
     * a zone id rewrites their zone_id through the cascade. configuration_id is optional and
     * becomes NULL when its configuration is deleted, so the light itself survives. The unique
     * mac_address index rejects a second light with the same address. The zone_id and
     * configuration_id indexes let SQLite find child rows without a full scan when a parent
     * changes. The Record list repeats all thirty columns of the CREATE statement with the same
     * types and in the same order, so a column added to one has to be added to the other.
     */
    public static final TableInfo LIGHTS = new TableInfo(
            "lights",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mac_address` TEXT NOT NULL, `name` TEXT, `short_address` TEXT NOT NULL, `light_type` TEXT NOT NULL, `zone_id` INTEGER NOT NULL, `configuration_id` INTEGER, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, `fw_revision` TEXT, `uuid` TEXT NOT NULL, `device_12NC` TEXT NOT NULL, `device_tag` TEXT NOT NULL, `ble_mac_address` BLOB NOT NULL, `zigbee_install_code` BLOB, `extended_mac_address` BLOB, `proof_of_ownership` BLOB, `brightness_level` INTEGER, `task_level` INTEGER, `is_turned_on` INTEGER, `calibrated_point` INTEGER, `energy_value` REAL, `burning_hours` REAL, `color_temperature_min` REAL, `color_temperature_max` REAL, `dimming_level_min` INTEGER, `dimming_level_max` INTEGER, `operational_certificate` BLOB NOT NULL, `operational_encrypted_pk` BLOB NOT NULL, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`configuration_id`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )",
            s_2.J(
                    new Record[]{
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
                    }
            ),
            q_2.Z(
                    new Pair<>(
                            "index_lights_mac_address",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_lights_mac_address` ON `{{TABLE_NAME}}` (`mac_address`)"
                    ),
                    new Pair<>(
                            "index_lights_zone_id",
                            "CREATE INDEX IF NOT EXISTS `index_lights_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"
                    ),
                    new Pair<>(
                            "index_lights_configuration_id",
                            "CREATE INDEX IF NOT EXISTS `index_lights_configuration_id` ON `{{TABLE_NAME}}` (`configuration_id`)"
                    )
            )
    );
    /**
     * AUTOINCREMENT, used by this and most other id columns here, makes SQLite never reuse an id,
     * even after the row with the highest id is deleted. A switch needs both a zone and a switch
     * type. Deleting either one deletes the switch, and through the scenes and scene_by_light
     * cascades it also deletes that switch's scenes and their per-light rows. For example,
     * deleting switch type 2 removes every switch with type_id 2, every scene whose switch_id was
     * one of those switches, and every scene_by_light row of those scenes. No unique index covers
     * zgp_group_id, so two switches may share a value.
     */
    public static final TableInfo SWITCHES = new TableInfo(
            "switches",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zgp_group_id` INTEGER NOT NULL, `zone_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`type_id`) REFERENCES `switch_types`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(
                    new Record[]{
                            new Record("id", "INTEGER"),
                            new Record("zgp_group_id", "INTEGER"),
                            new Record("zone_id", "INTEGER"),
                            new Record("type_id", "INTEGER"),
                            new Record("created_at", "INTEGER"),
                            new Record("updated_at", "INTEGER"),
                            new Record("updated_by", "TEXT")
                    }
            ),
            q_2.Z(
                    new Pair<>(
                            "index_switches_zone_id",
                            "CREATE INDEX IF NOT EXISTS `index_switches_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"
                    ),
                    new Pair<>(
                            "index_switches_type_id",
                            "CREATE INDEX IF NOT EXISTS `index_switches_type_id` ON `{{TABLE_NAME}}` (`type_id`)"
                    )
            )
    );
    /**
     * Unlike lights, a gateway's mac_address is nullable, while its name is required.
     * index_gateways_name makes the name unique across the whole table, not per zone, so two zones
     * cannot each hold a gateway with the same name. A gateway is deleted when its zone is deleted
     * or when its gateway type is deleted. The gateways_with_type view reads every column listed
     * here except type_id, which it replaces with the joined type's id.
     */
    public static final TableInfo GATEWAYS = new TableInfo(
            "gateways",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mac_address` TEXT, `short_address` TEXT NOT NULL, `name` TEXT NOT NULL, `serial_number` TEXT, `firmware_id` TEXT, `type_id` INTEGER NOT NULL, `zone_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`type_id`) REFERENCES `gateway_types`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(
                    new Record[]{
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
                    }
            ),
            q_2.Z(
                    new Pair<>(
                            "index_gateways_name",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_gateways_name` ON `{{TABLE_NAME}}` (`name`)"
                    ),
                    new Pair<>(
                            "index_gateways_zone_id",
                            "CREATE INDEX IF NOT EXISTS `index_gateways_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"
                    )
            )
    );
    /**
     * Groups sit directly under projects, and deleting a project deletes its groups. Each deleted
     * group in turn removes its zones, and everything under those zones, along with its
     * energy_report_to_group and iot_backup_metadata_group rows. last_applied_configuration is set
     * to NULL when that configuration is deleted. The unique index on (name, project_id) allows a
     * nullable name, and SQLite treats NULLs as distinct in a unique index. So one project may
     * hold several unnamed groups but only one group named, say, "A". The network columns are all
     * NOT NULL, so an insert must supply every one of them.
     */
    public static final TableInfo GROUPS = new TableInfo(
            "groups",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `project_id` INTEGER NOT NULL, `last_applied_configuration` INTEGER, `is_auto_created` INTEGER NOT NULL, `task_level` INTEGER NOT NULL, `network_key` TEXT NOT NULL, `network_pan_id` INTEGER NOT NULL, `radio_tx_power` INTEGER NOT NULL, `network_channel` INTEGER NOT NULL, `stack_profile` INTEGER NOT NULL, `node_type` INTEGER NOT NULL, `network_update_id` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`last_applied_configuration`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )",
            s_2.J(
                    new Record[]{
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
                    }
            ),
            q_2.Z(
                    new Pair<>(
                            "index_groups_name_project_id",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_groups_name_project_id` ON `{{TABLE_NAME}}` (`name`, `project_id`)"
                    ),
                    new Pair<>(
                            "index_groups_last_applied_configuration",
                            "CREATE INDEX IF NOT EXISTS `index_groups_last_applied_configuration` ON `{{TABLE_NAME}}` (`last_applied_configuration`)"
                    ),
                    new Pair<>(
                            "index_groups_project_id",
                            "CREATE INDEX IF NOT EXISTS `index_groups_project_id` ON `{{TABLE_NAME}}` (`project_id`)"
                    )
            )
    );
    /**
     * Zones sit under groups and are deleted with their group. Two unique indexes apply per group.
     * zcl_zone_id is NOT NULL, so each value appears at most once within a group: rows (zcl 1,
     * group 5) and (zcl 1, group 6) are both accepted, but a second (zcl 1, group 5) is rejected.
     * The name uniqueness works the same way, except that NULL names never collide.
     * last_applied_configuration follows the same SET NULL rule as in groups.
     */
    public static final TableInfo ZONES = new TableInfo(
            "zones",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `zcl_zone_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `last_applied_configuration` INTEGER, `task_level` INTEGER NOT NULL, `is_auto_created` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`group_id`) REFERENCES `groups`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`last_applied_configuration`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )",
            s_2.J(
                    new Record[]{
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
                    }
            ),
            q_2.Z(
                    new Pair<>(
                            "index_zones_name_group_id",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_zones_name_group_id` ON `{{TABLE_NAME}}` (`name`, `group_id`)"
                    ),
                    new Pair<>(
                            "index_zones_zcl_zone_id_group_id",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_zones_zcl_zone_id_group_id` ON `{{TABLE_NAME}}` (`zcl_zone_id`, `group_id`)"
                    ),
                    new Pair<>(
                            "index_zones_last_applied_configuration",
                            "CREATE INDEX IF NOT EXISTS `index_zones_last_applied_configuration` ON `{{TABLE_NAME}}` (`last_applied_configuration`)"
                    ),
                    new Pair<>(
                            "index_zones_group_id",
                            "CREATE INDEX IF NOT EXISTS `index_zones_group_id` ON `{{TABLE_NAME}}` (`group_id`)"
                    )
            )
    );
    /**
     * Energy reports have no foreign key of their own and no index. They are tied to groups and
     * zones only through the two link tables, and they own measurement rows through
     * energy_report_id. Deleting a report deletes its measurements and its link rows. Deleting a
     * group or zone removes only the link rows, so a report can remain with no links at all.
     */
    public static final TableInfo ENERGY_REPORTS = new TableInfo(
            "energy_reports",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `referent_timestamp` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)",
            s_2.J(
                    new Record[]{
                            new Record("id", "INTEGER"),
                            new Record("timestamp", "INTEGER"),
                            new Record("referent_timestamp", "INTEGER"),
                            new Record("created_at", "INTEGER"),
                            new Record("updated_at", "INTEGER"),
                            new Record("updated_by", "TEXT")
                    }
            ),
            q_2.X()
    );
    /**
     * Each measurement belongs to one report and is deleted with it. The device is identified by
     * name and address text, not by a foreign key to lights or gateways. As a result, measurements
     * stay in place after the device they describe is deleted. Current and referent values for
     * both energy and burning hours are stored side by side and are all NOT NULL. The single
     * energy_report_id index serves lookups by report and the cascade from energy_reports.
     */
    public static final TableInfo ENERGY_REPORT_MEASUREMENTS = new TableInfo(
            "energy_report_measurements",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `current_energy_value` REAL NOT NULL, `referent_energy_value` REAL NOT NULL, `current_burning_hours_value` REAL NOT NULL, `referent_burning_hours_value` REAL NOT NULL, `device_name` TEXT NOT NULL, `device_address` TEXT NOT NULL, `bridge_device_address` TEXT NOT NULL, `referent_timestamp` INTEGER NOT NULL, `energy_report_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`energy_report_id`) REFERENCES `energy_reports`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(
                    new Record[]{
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
                    }
            ),
            IndexSpec.singleList(IndexSpec.of(
                    "index_energy_report_measurements_energy_report_id",
                    "CREATE INDEX IF NOT EXISTS `index_energy_report_measurements_energy_report_id` ON `{{TABLE_NAME}}` (`energy_report_id`)"
            ))
    );
    /**
     * This table links energy reports to groups many-to-many. It has no surrogate id, and the
     * composite primary key on (report_id, group_id) rejects a second row for the same pair. A row
     * disappears when either its report or its group is deleted. That includes a group removed
     * because its project was deleted.
     */
    public static final TableInfo ENERGY_REPORT_TO_GROUP = new TableInfo(
            "energy_report_to_group",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`report_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`report_id`, `group_id`), FOREIGN KEY(`report_id`) REFERENCES `energy_reports`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`group_id`) REFERENCES `groups`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(
                    new Record[]{
                            new Record("report_id", "INTEGER"),
                            new Record("group_id", "INTEGER"),
                            new Record("created_at", "INTEGER"),
                            new Record("updated_at", "INTEGER"),
                            new Record("updated_by", "TEXT")
                    }
            ),
            q_2.X()
    );
    /**
     * This table has the same shape as the group link but points at zones. Because zones cascade
     * from groups, deleting a project or group also clears these rows for every zone under it. The
     * energy report row itself stays.
     */
    public static final TableInfo ENERGY_REPORT_TO_ZONE = new TableInfo(
            "energy_report_to_zone",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`report_id` INTEGER NOT NULL, `zone_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`report_id`, `zone_id`), FOREIGN KEY(`report_id`) REFERENCES `energy_reports`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(
                    new Record[]{
                            new Record("report_id", "INTEGER"),
                            new Record("zone_id", "INTEGER"),
                            new Record("created_at", "INTEGER"),
                            new Record("updated_at", "INTEGER"),
                            new Record("updated_by", "TEXT")
                    }
            ),
            q_2.X()
    );
    /**
     * Projects are the root of the tree and reference nothing else. Deleting one cascades to
     * groups, then to zones, lights, switches, gateways and sensors. It also deletes the project's
     * project_to_account, iot_backup_metadata_project and project_local_data rows, and it sets
     * raw_state.project_id to NULL. Both site CA BLOBs are NOT NULL, so a project cannot be
     * inserted without them. name is required but not unique, so two projects may share a name.
     */
    public static final TableInfo PROJECTS = new TableInfo(
            "projects",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, `site_ca_certificate` BLOB NOT NULL, `site_ca_encrypted_pk` BLOB NOT NULL)",
            s_2.J(
                    new Record[]{
                            new Record("id", "INTEGER"),
                            new Record("name", "TEXT"),
                            new Record("description", "TEXT"),
                            new Record("created_at", "INTEGER"),
                            new Record("updated_at", "INTEGER"),
                            new Record("updated_by", "TEXT"),
                            new Record("site_ca_certificate", "BLOB"),
                            new Record("site_ca_encrypted_pk", "BLOB")
                    }
            ),
            q_2.X()
    );
    /**
     * This table links projects to accounts many-to-many, one row per pair, with both certificate
     * BLOBs required for every pair. A row is removed when either its project or its account is
     * deleted. project_attached_to_account selects from this table, so rows here decide which
     * projects, and through the views below which groups, zones, lights and switches, count as
     * attached to the account in raw_state.
     */
    public static final TableInfo PROJECT_TO_ACCOUNT = new TableInfo(
            "project_to_account",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`project_id` INTEGER NOT NULL, `account_id` INTEGER NOT NULL, `operational_certificate` BLOB NOT NULL, `operational_encrypted_pk` BLOB NOT NULL, PRIMARY KEY(`project_id`, `account_id`), FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`account_id`) REFERENCES `accounts`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(
                    new Record[]{
                            new Record("project_id", "INTEGER"),
                            new Record("account_id", "INTEGER"),
                            new Record("operational_certificate", "BLOB"),
                            new Record("operational_encrypted_pk", "BLOB")
                    }
            ),
            q_2.X()
    );
    /**
     * name is required but carries no unique index. encryptedPassword is NOT NULL, while both
     * token columns are nullable. These three columns use camelCase where every other column uses
     * snake_case, and the state view refers to encryptedPassword by that exact spelling, so
     * renaming it means editing that view too. Deleting an account deletes its project_to_account
     * rows and sets raw_state.account_id to NULL.
     */
    public static final TableInfo ACCOUNTS = new TableInfo(
            "accounts",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `display_name` TEXT, `encryptedPassword` BLOB NOT NULL, `encryptedAccessToken` BLOB, `encryptedRefreshToken` BLOB, `avatar_resource` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)",
            s_2.J(
                    new Record[]{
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
                    }
            ),
            q_2.X()
    );
    /**
     * Both references are nullable and use ON DELETE SET NULL. A raw_state row therefore survives
     * deletion of its project or account, with that column cleared. Nothing in this schema limits
     * the table to one row. The state view returns one row per raw_state row, and the attachment
     * views join every raw_state row, so extra rows widen what counts as attached.
     */
    public static final TableInfo RAW_STATE = new TableInfo(
            "raw_state",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `project_id` INTEGER, `account_id` INTEGER, FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE SET NULL , FOREIGN KEY(`account_id`) REFERENCES `accounts`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )",
            s_2.J(
                    new Record[]{
                            new Record("id", "INTEGER"),
                            new Record("project_id", "INTEGER"),
                            new Record("account_id", "INTEGER")
                    }
            ),
            q_2.Z(
                    new Pair<>(
                            "index_raw_state_project_id",
                            "CREATE INDEX IF NOT EXISTS `index_raw_state_project_id` ON `{{TABLE_NAME}}` (`project_id`)"
                    ),
                    new Pair<>(
                            "index_raw_state_account_id",
                            "CREATE INDEX IF NOT EXISTS `index_raw_state_account_id` ON `{{TABLE_NAME}}` (`account_id`)"
                    )
            )
    );
    /**
     * Each switch type is the parent of its switches, and deleting a type deletes them along with
     * their scenes. scene_count is required. brand, model, switch_identification and
     * translation_table are optional text. switches_with_type exposes every column here with a
     * type_ prefix.
     */
    public static final TableInfo SWITCH_TYPES = new TableInfo(
            "switch_types",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `scene_count` INTEGER NOT NULL, `brand` TEXT, `model` TEXT, `switch_identification` TEXT, `translation_table` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)",
            s_2.J(
                    new Record[]{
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
                    }
            ),
            q_2.X()
    );
    /**
     * Gateway types work like switch types, except that brand and model are NOT NULL here.
     * Deleting a gateway type deletes every gateway whose type_id points at it.
     */
    public static final TableInfo GATEWAY_TYPES = new TableInfo(
            "gateway_types",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `brand` TEXT NOT NULL, `model` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)",
            s_2.J(
                    new Record[]{
                            new Record("id", "INTEGER"),
                            new Record("name", "TEXT"),
                            new Record("brand", "TEXT"),
                            new Record("model", "TEXT"),
                            new Record("created_at", "INTEGER"),
                            new Record("updated_at", "INTEGER"),
                            new Record("updated_by", "TEXT")
                    }
            ),
            q_2.X()
    );
    /**
     * Scenes belong to a switch and are deleted with it, and their scene_by_light rows go with
     * them. No unique index covers (switch_id, button_index), so the schema allows two scenes for
     * the same button of one switch. color_temperature_level is nullable, while light_level is
     * required.
     */
    public static final TableInfo SCENES = new TableInfo(
            "scenes",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `switch_id` INTEGER NOT NULL, `button_index` INTEGER NOT NULL, `light_level` INTEGER NOT NULL, `color_temperature_level` INTEGER, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`switch_id`) REFERENCES `switches`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(
                    new Record[]{
                            new Record("id", "INTEGER"),
                            new Record("switch_id", "INTEGER"),
                            new Record("button_index", "INTEGER"),
                            new Record("light_level", "INTEGER"),
                            new Record("color_temperature_level", "INTEGER"),
                            new Record("created_at", "INTEGER"),
                            new Record("updated_at", "INTEGER"),
                            new Record("updated_by", "TEXT")
                    }
            ),
            IndexSpec.singleList(IndexSpec.of(
                    "index_scenes_switch_id",
                    "CREATE INDEX IF NOT EXISTS `index_scenes_switch_id` ON `{{TABLE_NAME}}` (`switch_id`)"
            ))
    );
    /**
     * Each row holds the level values one light takes in one scene. The unique (scene_id,
     * light_id) index allows only one row per pair, so a second insert for scene 3 and light 8 is
     * rejected. The row is deleted when either its scene or its light is deleted. The separate
     * scene_id index backs lookups by scene.
     */
    public static final TableInfo SCENE_BY_LIGHT = new TableInfo(
            "scene_by_light",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scene_id` INTEGER NOT NULL, `light_id` INTEGER NOT NULL, `light_level` INTEGER NOT NULL, `color_temperature_level` INTEGER, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`scene_id`) REFERENCES `scenes`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`light_id`) REFERENCES `lights`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(
                    new Record[]{
                            new Record("id", "INTEGER"),
                            new Record("scene_id", "INTEGER"),
                            new Record("light_id", "INTEGER"),
                            new Record("light_level", "INTEGER"),
                            new Record("color_temperature_level", "INTEGER"),
                            new Record("created_at", "INTEGER"),
                            new Record("updated_at", "INTEGER"),
                            new Record("updated_by", "TEXT")
                    }
            ),
            q_2.Z(
                    new Pair<>(
                            "index_scene_by_light_scene_id_light_id",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_scene_by_light_scene_id_light_id` ON `{{TABLE_NAME}}` (`scene_id`, `light_id`)"
                    ),
                    new Pair<>(
                            "index_scene_by_light_scene_id",
                            "CREATE INDEX IF NOT EXISTS `index_scene_by_light_scene_id` ON `{{TABLE_NAME}}` (`scene_id`)"
                    )
            )
    );
    /**
     * Sensors hang off zones like switches do and are deleted with their zone. Their type is free
     * text rather than a reference to a type table, so no cascade applies to it. zgp_group_id is
     * required but not unique.
     */
    public static final TableInfo SENSORS = new TableInfo(
            "sensors",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zgp_group_id` INTEGER NOT NULL, `zone_id` INTEGER NOT NULL, `type` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(
                    new Record[]{
                            new Record("id", "INTEGER"),
                            new Record("zgp_group_id", "INTEGER"),
                            new Record("zone_id", "INTEGER"),
                            new Record("type", "TEXT"),
                            new Record("created_at", "INTEGER"),
                            new Record("updated_at", "INTEGER"),
                            new Record("updated_by", "TEXT")
                    }
            ),
            IndexSpec.singleList(IndexSpec.of(
                    "index_sensors_zone_id",
                    "CREATE INDEX IF NOT EXISTS `index_sensors_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"
            ))
    );
    /**
     * This table is a pure many-to-many link between sensors and lights. Unlike the other link
     * tables it has no timestamp columns, and its Record list has just the two key columns. The
     * composite primary key keeps each pair unique. The row is removed when either the sensor or
     * the light is deleted.
     */
    public static final TableInfo SENSOR_TO_LIGHT = new TableInfo(
            "sensor_to_light",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`sensor_id` INTEGER NOT NULL, `light_id` INTEGER NOT NULL, PRIMARY KEY(`sensor_id`, `light_id`), FOREIGN KEY(`sensor_id`) REFERENCES `sensors`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`light_id`) REFERENCES `lights`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(
                    new Record[]{
                            new Record("sensor_id", "INTEGER"),
                            new Record("light_id", "INTEGER")
                    }
            ),
            q_2.X()
    );
    /**
     * These are key/value rows with an integer type, owned by one configuration and deleted with
     * it. No unique index covers (configuration_id, key), so the schema does not stop the same key
     * from appearing twice in one configuration.
     */
    public static final TableInfo CONFIGURATION_PROPERTIES = new TableInfo(
            "configuration_properties",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT NOT NULL, `key` TEXT NOT NULL, `type` INTEGER NOT NULL, `configuration_id` INTEGER NOT NULL, FOREIGN KEY(`configuration_id`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(
                    new Record[]{
                            new Record("id", "INTEGER"),
                            new Record("value", "TEXT"),
                            new Record("key", "TEXT"),
                            new Record("type", "INTEGER"),
                            new Record("configuration_id", "INTEGER")
                    }
            ),
            IndexSpec.singleList(IndexSpec.of(
                    "index_configuration_properties_configuration_id",
                    "CREATE INDEX IF NOT EXISTS `index_configuration_properties_configuration_id` ON `{{TABLE_NAME}}` (`configuration_id`)"
            ))
    );
    /**
     * These rows have the same key/value shape as configuration properties but belong to a
     * template and are deleted with it. Configurations made from that template keep their own
     * rows, because configurations.template_id only becomes NULL.
     */
    public static final TableInfo TEMPLATE_PROPERTIES = new TableInfo(
            "template_properties",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT NOT NULL, `key` TEXT NOT NULL, `type` INTEGER NOT NULL, `template_id` INTEGER NOT NULL, FOREIGN KEY(`template_id`) REFERENCES `templates`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(
                    new Record[]{
                            new Record("id", "INTEGER"),
                            new Record("value", "TEXT"),
                            new Record("key", "TEXT"),
                            new Record("type", "INTEGER"),
                            new Record("template_id", "INTEGER")
                    }
            ),
            IndexSpec.singleList(IndexSpec.of(
                    "index_template_properties_template_id",
                    "CREATE INDEX IF NOT EXISTS `index_template_properties_template_id` ON `{{TABLE_NAME}}` (`template_id`)"
            ))
    );
    /**
     * A configuration optionally points at its template and keeps living, with template_id NULL,
     * after that template is deleted. Other tables point here in two ways. Lights, groups and
     * zones use SET NULL, while configuration properties use CASCADE. So deleting configuration 7
     * leaves every light, group and zone that used it in place with a NULL reference, and deletes
     * only configuration 7's property rows.
     */
    public static final TableInfo CONFIGURATIONS = new TableInfo(
            "configurations",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `template_id` INTEGER, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`template_id`) REFERENCES `templates`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )",
            s_2.J(
                    new Record[]{
                            new Record("id", "INTEGER"),
                            new Record("timestamp", "INTEGER"),
                            new Record("template_id", "INTEGER"),
                            new Record("created_at", "INTEGER"),
                            new Record("updated_at", "INTEGER"),
                            new Record("updated_by", "TEXT")
                    }
            ),
            IndexSpec.singleList(IndexSpec.of(
                    "index_configurations_template_id",
                    "CREATE INDEX IF NOT EXISTS `index_configurations_template_id` ON `{{TABLE_NAME}}` (`template_id`)"
            ))
    );
    /**
     * Template names are required and, unlike project or account names, unique across the table
     * through index_templates_name. Deleting a template removes its template_properties rows and
     * clears template_id on configurations made from it.
     */
    public static final TableInfo TEMPLATES = new TableInfo(
            "templates",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)",
            s_2.J(
                    new Record[]{
                            new Record("id", "INTEGER"),
                            new Record("name", "TEXT"),
                            new Record("description", "TEXT"),
                            new Record("created_at", "INTEGER"),
                            new Record("updated_at", "INTEGER"),
                            new Record("updated_by", "TEXT")
                    }
            ),
            IndexSpec.singleList(IndexSpec.of(
                    "index_templates_name",
                    "CREATE UNIQUE INDEX IF NOT EXISTS `index_templates_name` ON `{{TABLE_NAME}}` (`name`)"
            ))
    );
    /**
     * The primary key is project_id, not the TEXT id column. So each project has at most one
     * metadata row, and inserting a second row for the same project is rejected. The row is
     * deleted with its project. The id, name and e_tag columns are required, while location and
     * synced_by may be NULL.
     */
    public static final TableInfo IOT_BACKUP_METADATA_PROJECT = new TableInfo(
            "iot_backup_metadata_project",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`name` TEXT NOT NULL, `id` TEXT NOT NULL, `e_tag` TEXT NOT NULL, `location` TEXT, `synced_at` INTEGER NOT NULL, `synced_by` TEXT, `project_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`project_id`), FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(
                    new Record[]{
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
                    }
            ),
            q_2.X()
    );
    /**
     * This table has the same columns as the project metadata but is keyed by group_id, giving at
     * most one row per group. It is removed whenever the group goes, including through a project
     * deletion.
     */
    public static final TableInfo IOT_BACKUP_METADATA_GROUP = new TableInfo(
            "iot_backup_metadata_group",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`name` TEXT NOT NULL, `id` TEXT NOT NULL, `e_tag` TEXT NOT NULL, `location` TEXT, `synced_at` INTEGER NOT NULL, `synced_by` TEXT, `group_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`group_id`), FOREIGN KEY(`group_id`) REFERENCES `groups`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(
                    new Record[]{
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
                    }
            ),
            q_2.X()
    );
    /**
     * This is again the same layout, keyed by zone_id. The row is deleted along the chain project,
     * group, zone, so deleting the owning project also clears it.
     */
    public static final TableInfo IOT_BACKUP_METADATA_ZONE = new TableInfo(
            "iot_backup_metadata_zone",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`name` TEXT NOT NULL, `id` TEXT NOT NULL, `e_tag` TEXT NOT NULL, `location` TEXT, `synced_at` INTEGER NOT NULL, `synced_by` TEXT, `zone_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`zone_id`), FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(
                    new Record[]{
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
                    }
            ),
            q_2.X()
    );
    /**
     * This table holds one row per project, keyed by project_id and deleted with the project.
     * Unlike most tables it has no updated_by column, and its name is optional. The Record list
     * has four entries to match.
     */
    public static final TableInfo PROJECT_LOCAL_DATA = new TableInfo(
            "project_local_data",
            "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`project_id` INTEGER NOT NULL, `name` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`project_id`), FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            s_2.J(
                    new Record[]{
                            new Record("project_id", "INTEGER"),
                            new Record("name", "TEXT"),
                            new Record("created_at", "INTEGER"),
                            new Record("updated_at", "INTEGER")
                    }
            ),
            q_2.X()
    );
    /**
     * The inner JOIN leaves out any switch whose type_id matches no switch_types row. The switch's
     * own columns keep their names, id is the switch id, and every type column gets a type_
     * prefix. zgp_group_id and zone_id are unqualified and resolve only because switch_types has
     * no columns with those names; adding one there would make SQLite reject the view as
     * ambiguous. The statement has no IF NOT EXISTS, so it fails if the view already exists.
     */
    public static final StatusRecord SWITCHES_WITH_TYPE = new StatusRecord(
            "switches_with_type",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n        switches.id AS id,\n        zgp_group_id,\n        zone_id,\n        switches.created_at,\n        switches.updated_at,\n        switches.updated_by,\n        type.id AS type_id,\n        type.name AS type_name,\n        type.scene_count AS type_scene_count,\n        type.model AS type_model,\n        type.brand AS type_brand,\n        type.switch_identification AS type_switch_identification,\n        type.translation_table AS type_translation_table,\n        type.created_at AS type_created_at,\n        type.updated_at AS type_updated_at,\n        type.updated_by AS type_updated_by\n    FROM switches\n        JOIN switch_types AS type ON switches.type_id = type.id",
            4
    );
    /**
     * The view starts from raw_state and LEFT JOINs projects and accounts, so every raw_state row
     * yields exactly one row even when a reference is NULL or unmatched. For example, raw_state
     * (1, NULL, 3) gives one row with all project_* columns NULL and account 3's columns filled
     * in. encryptedPassword is exposed as account_encryptedPassword, while the access and refresh
     * token columns are not selected.
     */
    public static final StatusRecord STATE = new StatusRecord(
            "state",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n        projects.id AS project_id,\n        projects.name AS project_name,\n        projects.description AS project_description,\n        projects.site_ca_certificate AS project_site_ca_certificate,\n        projects.site_ca_encrypted_pk AS project_site_ca_encrypted_pk,\n        projects.created_at AS project_created_at,\n        projects.updated_at AS project_updated_at,\n        projects.updated_by AS project_updated_by,\n        accounts.id AS account_id,\n        accounts.name AS account_name,\n        accounts.display_name AS account_display_name,\n        accounts.avatar_resource AS account_avatar_resource,\n        accounts.encryptedPassword AS account_encryptedPassword,\n        accounts.created_at AS account_created_at,\n        accounts.updated_at AS account_updated_at,\n        accounts.updated_by AS account_updated_by\n    FROM raw_state\n        LEFT JOIN projects ON raw_state.project_id = projects.id\n        LEFT JOIN accounts ON raw_state.account_id = accounts.id",
            4
    );
    /**
     * The result is the single column project_id, one row for each project_to_account row whose
     * account_id equals a raw_state account_id. Because this is an inner join, a raw_state row
     * with a NULL account_id matches nothing. If no raw_state row names an account, this view is
     * empty and so are the group, zone, light and switch views built on it. For example, raw_state
     * account 3 with links (10, 3) and (11, 4) yields only project 10.
     */
    public static final StatusRecord PROJECT_ATTACHED_TO_ACCOUNT = new StatusRecord(
            "project_attached_to_account",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         project_to_account.project_id\n        FROM project_to_account JOIN raw_state ON raw_state.account_id = project_to_account.account_id",
            4
    );
    /**
     * `project_id IN project_attached_to_account` uses SQLite's form that treats a one-column
     * table or view as the value list. It therefore depends on that view keeping exactly one
     * column; adding a second column would break this view. Continuing the example, every group
     * with project_id 10 appears here as group_id, and duplicate project ids in the source view
     * change nothing.
     */
    public static final StatusRecord GROUP_ATTACHED_TO_ACCOUNT = new StatusRecord(
            "group_attached_to_account",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         id AS group_id\n        FROM groups\n        WHERE project_id IN project_attached_to_account",
            4
    );
    /**
     * This applies the same IN form one level down. Every zone whose group_id is listed by
     * group_attached_to_account is returned as zone_id. Zones of groups in project 11 from the
     * earlier example stay out, because project 11 is linked only to account 4.
     */
    public static final StatusRecord ZONE_ATTACHED_TO_ACCOUNT = new StatusRecord(
            "zone_attached_to_account",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         id AS zone_id\n        FROM zones\n        WHERE group_id IN group_attached_to_account",
            4
    );
    /**
     * This returns every light whose zone is listed by zone_attached_to_account. It completes the
     * chain account, project, group, zone, light, so a light counts as attached only if each link
     * above it exists.
     */
    public static final StatusRecord LIGHT_ATTACHED_TO_ACCOUNT = new StatusRecord(
            "light_attached_to_account",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         lights.id AS light_id\n        FROM lights\n        WHERE zone_id IN zone_attached_to_account",
            4
    );
    /**
     * This is the same rule as the light view applied to switches: a switch is listed when its
     * zone_id is among the attached zones, and is returned as switch_id.
     */
    public static final StatusRecord SWITCH_ATTACHED_TO_ACCOUNT = new StatusRecord(
            "switch_attached_to_account",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         switches.id AS switch_id\n        FROM switches\n        WHERE zone_id IN zone_attached_to_account",
            4
    );
    /**
     * This mirrors switches_with_type for gateways. The inner JOIN leaves out any gateway without
     * a matching type, and type columns get a type_ prefix. name is qualified because both tables
     * have it. mac_address, short_address, serial_number, firmware_id and zone_id are unqualified
     * and stay valid only while gateway_types has no columns with those names.
     */
    public static final StatusRecord GATEWAYS_WITH_TYPE = new StatusRecord(
            "gateways_with_type",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n        gateways.id AS id,\n        mac_address,\n        short_address,\n        gateways.name,\n        serial_number,\n        firmware_id,\n        zone_id,\n        gateways.created_at,\n        gateways.updated_at,\n        gateways.updated_by,\n        type.id AS type_id,\n        type.name AS type_name,\n        type.model AS type_model,\n        type.brand AS type_brand,\n        type.created_at AS type_created_at,\n        type.updated_at AS type_updated_at,\n        type.updated_by AS type_updated_by\n    FROM gateways\n        JOIN gateway_types AS type ON gateways.type_id = type.id",
            4
    );
}
