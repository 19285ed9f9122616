/*
 * Declares, as constants, the SQLite layout of a lighting-installation store: 27 tables and 9
 * views. Each TableInfo gets a table name, a CREATE TABLE statement, name/type pairs for each
 * column, and the table's CREATE INDEX statements. Each StatusRecord gets a view name and a CREATE
 * VIEW statement. Foreign keys tie the tables into a tree: projects own groups, groups own zones,
 * and zones own lights, switches, sensors and gateways. Several views read other views by name, so
 * their SELECT texts depend on one another.
 */
package app.database.schema;

import com.google.android.gms.internal.mlkit_common.s_2;
import schema.TableInfo;
import index.IndexSpec;
import kotlin.collections.q_2;
import store.Record;

/**
 * Holds only static final fields and no methods, so every value is built once when the class
 * initialises. Tables must be created before the views that read them. Of the view statements,
 * only those using IN against another view need that view to exist first.
 */
public final class DatabaseSchema4
{

	/**
	 * The lights table has 31 columns, and the pair list repeats them in the same order. Each pair
	 * holds only a name and a type, so NOT NULL, keys and defaults exist only in the SQL text.
	 * Deleting a zone cascades to its lights. Deleting a configuration only sets configuration_id
	 * to NULL, so the light survives. The unique index on mac_address rejects a second light with
	 * the same address in any zone or project, not only within one zone.
	 */
	public static final TableInfo lightsTable = new TableInfo("lights", "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mac_address` TEXT NOT NULL, `name` TEXT, `short_address` TEXT NOT NULL, `light_type` TEXT NOT NULL, `zone_id` INTEGER NOT NULL, `configuration_id` INTEGER, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, `fw_revision` TEXT, `cwp_version` TEXT, `uuid` TEXT NOT NULL, `device_12NC` TEXT NOT NULL, `device_tag` TEXT NOT NULL, `ble_mac_address` BLOB NOT NULL, `zigbee_install_code` BLOB, `extended_mac_address` BLOB, `proof_of_ownership` BLOB, `brightness_level` INTEGER, `task_level` INTEGER, `is_turned_on` INTEGER, `calibrated_point` INTEGER, `energy_value` REAL, `burning_hours` REAL, `color_temperature_min` REAL, `color_temperature_max` REAL, `dimming_level_min` INTEGER, `dimming_level_max` INTEGER, `operational_certificate` BLOB NOT NULL, `operational_encrypted_pk` BLOB NOT NULL, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`configuration_id`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )", s_2.J(new Record[]{new Record("id", "INTEGER"), new Record("mac_address", "TEXT"), new Record("name", "TEXT"), new Record("short_address", "TEXT"), new Record("light_type", "TEXT"), new Record("zone_id", "INTEGER"), new Record("configuration_id", "INTEGER"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT"), new Record("fw_revision", "TEXT"), new Record("cwp_version", "TEXT"), new Record("uuid", "TEXT"), new Record("device_12NC", "TEXT"), new Record("device_tag", "TEXT"), new Record("ble_mac_address", "BLOB"), new Record("zigbee_install_code", "BLOB"), new Record("extended_mac_address", "BLOB"), new Record("proof_of_ownership", "BLOB"), new Record("brightness_level", "INTEGER"), new Record("task_level", "INTEGER"), new Record("is_turned_on", "INTEGER"), new Record("calibrated_point", "INTEGER"), new Record("energy_value", "REAL"), new Record("burning_hours", "REAL"), new Record("color_temperature_min", "REAL"), new Record("color_temperature_max", "REAL"), new Record("dimming_level_min", "INTEGER"), new Record("dimming_level_max", "INTEGER"), new Record("operational_certificate", "BLOB"), new Record("operational_encrypted_pk", "BLOB")}), q_2.Z(IndexSpec.of("index_lights_mac_address", "CREATE UNIQUE INDEX IF NOT EXISTS `index_lights_mac_address` ON `{{TABLE_NAME}}` (`mac_address`)"), IndexSpec.of("index_lights_zone_id", "CREATE INDEX IF NOT EXISTS `index_lights_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"), IndexSpec.of("index_lights_configuration_id", "CREATE INDEX IF NOT EXISTS `index_lights_configuration_id` ON `{{TABLE_NAME}}` (`configuration_id`)")));

	/**
	 * Each switch hangs on a zone and on a switch type, and both keys cascade on delete. Removing
	 * one switch_types row therefore deletes every switch of that type. Through the scenes foreign
	 * key it also deletes their scenes and then the scene_by_light rows of those scenes. The two
	 * plain indexes cover the two foreign-key columns used in these cascades and in lookups by
	 * zone or type.
	 */
	public static final TableInfo switchesTable = new TableInfo("switches", "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zgp_group_id` INTEGER NOT NULL, `zone_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`type_id`) REFERENCES `switch_types`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )", s_2.J(new Record[]{new Record("id", "INTEGER"), new Record("zgp_group_id", "INTEGER"), new Record("zone_id", "INTEGER"), new Record("type_id", "INTEGER"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")}), q_2.Z(IndexSpec.of("index_switches_zone_id", "CREATE INDEX IF NOT EXISTS `index_switches_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"), IndexSpec.of("index_switches_type_id", "CREATE INDEX IF NOT EXISTS `index_switches_type_id` ON `{{TABLE_NAME}}` (`type_id`)")));

	/**
	 * name is NOT NULL and has a unique index over the whole table. A second gateway called "Hall"
	 * is rejected even if it sits in another zone or project. mac_address is nullable and has no
	 * index, unlike the lights table. Deleting the zone or the gateway type deletes the gateway.
	 */
	public static final TableInfo gatewaysTable = new TableInfo("gateways", "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mac_address` TEXT, `short_address` TEXT NOT NULL, `name` TEXT NOT NULL, `serial_number` TEXT, `firmware_id` TEXT, `type_id` INTEGER NOT NULL, `zone_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`type_id`) REFERENCES `gateway_types`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )", s_2.J(new Record[]{new Record("id", "INTEGER"), new Record("mac_address", "TEXT"), new Record("short_address", "TEXT"), new Record("name", "TEXT"), new Record("serial_number", "TEXT"), new Record("firmware_id", "TEXT"), new Record("type_id", "INTEGER"), new Record("zone_id", "INTEGER"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")}), q_2.Z(IndexSpec.of("index_gateways_name", "CREATE UNIQUE INDEX IF NOT EXISTS `index_gateways_name` ON `{{TABLE_NAME}}` (`name`)"), IndexSpec.of("index_gateways_zone_id", "CREATE INDEX IF NOT EXISTS `index_gateways_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)")));

	/**
	 * The unique index on (name, project_id) lets two projects each hold a group named "A". A
	 * second "A" in project 5 is rejected. name is nullable, and SQLite treats NULLs as distinct
	 * in a unique index, so several unnamed groups can share one project.
	 * last_applied_configuration falls back to NULL when its configuration is deleted. Deleting
	 * the project deletes the group.
	 */
	public static final TableInfo groupsTable = new TableInfo("groups", "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `project_id` INTEGER NOT NULL, `last_applied_configuration` INTEGER, `is_auto_created` INTEGER NOT NULL, `task_level` INTEGER NOT NULL, `network_key` TEXT NOT NULL, `network_pan_id` INTEGER NOT NULL, `radio_tx_power` INTEGER NOT NULL, `network_channel` INTEGER NOT NULL, `stack_profile` INTEGER NOT NULL, `node_type` INTEGER NOT NULL, `network_update_id` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`last_applied_configuration`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )", s_2.J(new Record[]{new Record("id", "INTEGER"), new Record("name", "TEXT"), new Record("project_id", "INTEGER"), new Record("last_applied_configuration", "INTEGER"), new Record("is_auto_created", "INTEGER"), new Record("task_level", "INTEGER"), new Record("network_key", "TEXT"), new Record("network_pan_id", "INTEGER"), new Record("radio_tx_power", "INTEGER"), new Record("network_channel", "INTEGER"), new Record("stack_profile", "INTEGER"), new Record("node_type", "INTEGER"), new Record("network_update_id", "TEXT"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")}), q_2.Z(IndexSpec.of("index_groups_name_project_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_groups_name_project_id` ON `{{TABLE_NAME}}` (`name`, `project_id`)"), IndexSpec.of("index_groups_last_applied_configuration", "CREATE INDEX IF NOT EXISTS `index_groups_last_applied_configuration` ON `{{TABLE_NAME}}` (`last_applied_configuration`)"), IndexSpec.of("index_groups_project_id", "CREATE INDEX IF NOT EXISTS `index_groups_project_id` ON `{{TABLE_NAME}}` (`project_id`)")));

	/**
	 * Two unique indexes apply within a group. Names may not repeat, and zcl_zone_id, which is NOT
	 * NULL, may not repeat either. With zcl_zone_id 3 in group 1 and group 2 both rows are
	 * accepted, but a second 3 in group 1 fails. Deleting a group cascades to its zones and, from
	 * there, to their lights, switches, sensors, gateways and energy_report_to_zone rows.
	 */
	public static final TableInfo zonesTable = new TableInfo("zones", "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `zcl_zone_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `last_applied_configuration` INTEGER, `task_level` INTEGER NOT NULL, `is_auto_created` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`group_id`) REFERENCES `groups`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`last_applied_configuration`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )", s_2.J(new Record[]{new Record("id", "INTEGER"), new Record("name", "TEXT"), new Record("zcl_zone_id", "INTEGER"), new Record("group_id", "INTEGER"), new Record("last_applied_configuration", "INTEGER"), new Record("task_level", "INTEGER"), new Record("is_auto_created", "INTEGER"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")}), q_2.Z(IndexSpec.of("index_zones_name_group_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_zones_name_group_id` ON `{{TABLE_NAME}}` (`name`, `group_id`)"), IndexSpec.of("index_zones_zcl_zone_id_group_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_zones_zcl_zone_id_group_id` ON `{{TABLE_NAME}}` (`zcl_zone_id`, `group_id`)"), IndexSpec.of("index_zones_last_applied_configuration", "CREATE INDEX IF NOT EXISTS `index_zones_last_applied_configuration` ON `{{TABLE_NAME}}` (`last_applied_configuration`)"), IndexSpec.of("index_zones_group_id", "CREATE INDEX IF NOT EXISTS `index_zones_group_id` ON `{{TABLE_NAME}}` (`group_id`)")));

	/**
	 * Its key column is daylight_zone_id rather than id, and the link tables reference it by that
	 * name. zone_id has neither a foreign key nor an index here. Deleting a zone therefore leaves
	 * its daylight_zones rows in place, and lookups by zone_id scan the table.
	 */
	public static final TableInfo daylightZonesTable = new TableInfo("daylight_zones", "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`daylight_zone_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `zone_id` INTEGER NOT NULL)", s_2.J(new Record[]{new Record("daylight_zone_id", "INTEGER"), new Record("name", "TEXT"), new Record("zone_id", "INTEGER")}), q_2.X());

	/**
	 * The primary key is (daylight_zone_id, id), where id is a light id. The extra unique index on
	 * id alone is stricter: a light can appear in at most one daylight zone. Linking light 9 to
	 * zones 1 and 2 fails on the second insert even though the pairs differ. Deleting either the
	 * daylight zone or the light removes the link.
	 */
	public static final TableInfo daylightZoneToLightTable = new TableInfo("daylight_zone_to_light", "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`daylight_zone_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`daylight_zone_id`, `id`), FOREIGN KEY(`daylight_zone_id`) REFERENCES `daylight_zones`(`daylight_zone_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`id`) REFERENCES `lights`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )", s_2.J(new Record[]{new Record("daylight_zone_id", "INTEGER"), new Record("id", "INTEGER")}), IndexSpec.singleList(IndexSpec.of("index_daylight_zone_to_light_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_daylight_zone_to_light_id` ON `{{TABLE_NAME}}` (`id`)")));

	/**
	 * Mirrors the light link table for sensors. The unique index on id limits each sensor to a
	 * single daylight zone. The foreign key targets sensors.id and cascades on delete and update.
	 */
	public static final TableInfo daylightZoneToSensorTable = new TableInfo("daylight_zone_to_sensor", "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`daylight_zone_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`daylight_zone_id`, `id`), FOREIGN KEY(`daylight_zone_id`) REFERENCES `daylight_zones`(`daylight_zone_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`id`) REFERENCES `sensors`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )", s_2.J(new Record[]{new Record("daylight_zone_id", "INTEGER"), new Record("id", "INTEGER")}), IndexSpec.singleList(IndexSpec.of("index_daylight_zone_to_sensor_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_daylight_zone_to_sensor_id` ON `{{TABLE_NAME}}` (`id`)")));

	/**
	 * A report row carries two INTEGER time columns and the usual audit columns. Its measurements,
	 * group links and zone links all cascade from it. Deleting one report therefore clears
	 * everything attached to it.
	 */
	public static final TableInfo energyReportsTable = new TableInfo("energy_reports", "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `referent_timestamp` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)", s_2.J(new Record[]{new Record("id", "INTEGER"), new Record("timestamp", "INTEGER"), new Record("referent_timestamp", "INTEGER"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")}), q_2.X());

	/**
	 * Measurements name their device and bridge by TEXT columns rather than foreign keys. A
	 * measurement stays after the light it describes is deleted, and only the energy_report_id key
	 * removes it, by cascade. Current and referent values for energy and burning hours are kept
	 * side by side as NOT NULL REAL, so each measurement row stores both values.
	 */
	public static final TableInfo energyReportMeasurementsTable = new TableInfo("energy_report_measurements", "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `current_energy_value` REAL NOT NULL, `referent_energy_value` REAL NOT NULL, `current_burning_hours_value` REAL NOT NULL, `referent_burning_hours_value` REAL NOT NULL, `device_name` TEXT NOT NULL, `device_address` TEXT NOT NULL, `bridge_device_address` TEXT NOT NULL, `referent_timestamp` INTEGER NOT NULL, `energy_report_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`energy_report_id`) REFERENCES `energy_reports`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )", s_2.J(new Record[]{new Record("id", "INTEGER"), new Record("timestamp", "INTEGER"), new Record("current_energy_value", "REAL"), new Record("referent_energy_value", "REAL"), new Record("current_burning_hours_value", "REAL"), new Record("referent_burning_hours_value", "REAL"), new Record("device_name", "TEXT"), new Record("device_address", "TEXT"), new Record("bridge_device_address", "TEXT"), new Record("referent_timestamp", "INTEGER"), new Record("energy_report_id", "INTEGER"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")}), IndexSpec.singleList(IndexSpec.of("index_energy_report_measurements_energy_report_id", "CREATE INDEX IF NOT EXISTS `index_energy_report_measurements_energy_report_id` ON `{{TABLE_NAME}}` (`energy_report_id`)")));

	/**
	 * The composite primary key (report_id, group_id) allows each report–group pair once. Its
	 * leading column serves lookups by report. There is no separate index on group_id. Deleting
	 * either side removes the pair.
	 */
	public static final TableInfo energyReportToGroupTable = new TableInfo("energy_report_to_group", "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`report_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`report_id`, `group_id`), FOREIGN KEY(`report_id`) REFERENCES `energy_reports`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`group_id`) REFERENCES `groups`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )", s_2.J(new Record[]{new Record("report_id", "INTEGER"), new Record("group_id", "INTEGER"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")}), q_2.X());

	/**
	 * Same shape as the group link, keyed on (report_id, zone_id). Deleting a zone, including
	 * through a project or group cascade, removes these rows while the report itself remains.
	 */
	public static final TableInfo energyReportToZoneTable = new TableInfo("energy_report_to_zone", "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`report_id` INTEGER NOT NULL, `zone_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`report_id`, `zone_id`), FOREIGN KEY(`report_id`) REFERENCES `energy_reports`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )", s_2.J(new Record[]{new Record("report_id", "INTEGER"), new Record("zone_id", "INTEGER"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")}), q_2.X());

	/**
	 * Projects are the root of the ownership tree: nothing here references another table. Deleting
	 * a project cascades to groups, project_to_account, the project backup metadata and
	 * project_local_data. raw_state.project_id is set to NULL instead.
	 */
	public static final TableInfo projectsTable = new TableInfo("projects", "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, `site_ca_certificate` BLOB NOT NULL, `site_ca_encrypted_pk` BLOB NOT NULL)", s_2.J(new Record[]{new Record("id", "INTEGER"), new Record("name", "TEXT"), new Record("description", "TEXT"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT"), new Record("site_ca_certificate", "BLOB"), new Record("site_ca_encrypted_pk", "BLOB")}), q_2.X());

	/**
	 * Each project–account pair appears once, with its own operational certificate and encrypted
	 * key, both NOT NULL. The project_attached_to_account view reads this table to find the
	 * projects of the account named in raw_state.
	 */
	public static final TableInfo projectToAccountTable = new TableInfo("project_to_account", "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`project_id` INTEGER NOT NULL, `account_id` INTEGER NOT NULL, `operational_certificate` BLOB NOT NULL, `operational_encrypted_pk` BLOB NOT NULL, PRIMARY KEY(`project_id`, `account_id`), FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`account_id`) REFERENCES `accounts`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )", s_2.J(new Record[]{new Record("project_id", "INTEGER"), new Record("account_id", "INTEGER"), new Record("operational_certificate", "BLOB"), new Record("operational_encrypted_pk", "BLOB")}), q_2.X());

	/**
	 * Only id is unique here; name has no unique index, so two accounts may share a name.
	 * encryptedPassword is required, while the access and refresh token columns may be NULL.
	 * Deleting an account removes its project_to_account rows and sets raw_state.account_id to
	 * NULL.
	 */
	public static final TableInfo accountsTable = new TableInfo("accounts", "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `display_name` TEXT, `encryptedPassword` BLOB NOT NULL, `encryptedAccessToken` BLOB, `encryptedRefreshToken` BLOB, `avatar_resource` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)", s_2.J(new Record[]{new Record("id", "INTEGER"), new Record("name", "TEXT"), new Record("display_name", "TEXT"), new Record("encryptedPassword", "BLOB"), new Record("encryptedAccessToken", "BLOB"), new Record("encryptedRefreshToken", "BLOB"), new Record("avatar_resource", "TEXT"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")}), q_2.X());

	/**
	 * Both references are nullable and use ON DELETE SET NULL, so a raw_state row survives the
	 * deletion of its project or account. The state view's LEFT JOINs then return NULL for that
	 * side's columns. The table's account_id drives every *_attached_to_account view: if it is
	 * NULL, those views return no rows.
	 */
	public static final TableInfo rawStateTable = new TableInfo("raw_state", "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `project_id` INTEGER, `account_id` INTEGER, FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE SET NULL , FOREIGN KEY(`account_id`) REFERENCES `accounts`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )", s_2.J(new Record[]{new Record("id", "INTEGER"), new Record("project_id", "INTEGER"), new Record("account_id", "INTEGER")}), q_2.Z(IndexSpec.of("index_raw_state_project_id", "CREATE INDEX IF NOT EXISTS `index_raw_state_project_id` ON `{{TABLE_NAME}}` (`project_id`)"), IndexSpec.of("index_raw_state_account_id", "CREATE INDEX IF NOT EXISTS `index_raw_state_account_id` ON `{{TABLE_NAME}}` (`account_id`)")));

	/**
	 * Deleting a type cascades to all switches that use it. scene_count and name are required;
	 * brand, model, identification and translation_table are optional TEXT. The switches_with_type
	 * view exposes every column of this table under a type_ prefix.
	 */
	public static final TableInfo switchTypesTable = new TableInfo("switch_types", "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `scene_count` INTEGER NOT NULL, `brand` TEXT, `model` TEXT, `switch_identification` TEXT, `translation_table` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)", s_2.J(new Record[]{new Record("id", "INTEGER"), new Record("name", "TEXT"), new Record("scene_count", "INTEGER"), new Record("brand", "TEXT"), new Record("model", "TEXT"), new Record("switch_identification", "TEXT"), new Record("translation_table", "TEXT"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")}), q_2.X());

	/**
	 * Mirrors switch_types for gateways, but brand and model are NOT NULL here. Deleting a gateway
	 * type deletes every gateway of that type.
	 */
	public static final TableInfo gatewayTypesTable = new TableInfo("gateway_types", "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `brand` TEXT NOT NULL, `model` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)", s_2.J(new Record[]{new Record("id", "INTEGER"), new Record("name", "TEXT"), new Record("brand", "TEXT"), new Record("model", "TEXT"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")}), q_2.X());

	/**
	 * A scene belongs to one switch and is deleted with it. No unique index covers (switch_id,
	 * button_index), so two scenes can name the same button of one switch. color_temperature_level
	 * is the only nullable setting.
	 */
	public static final TableInfo scenesTable = new TableInfo("scenes", "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `switch_id` INTEGER NOT NULL, `button_index` INTEGER NOT NULL, `light_level` INTEGER NOT NULL, `color_temperature_level` INTEGER, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`switch_id`) REFERENCES `switches`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )", s_2.J(new Record[]{new Record("id", "INTEGER"), new Record("switch_id", "INTEGER"), new Record("button_index", "INTEGER"), new Record("light_level", "INTEGER"), new Record("color_temperature_level", "INTEGER"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")}), IndexSpec.singleList(IndexSpec.of("index_scenes_switch_id", "CREATE INDEX IF NOT EXISTS `index_scenes_switch_id` ON `{{TABLE_NAME}}` (`switch_id`)")));

	/**
	 * The unique index on (scene_id, light_id) allows one row per light per scene. Scene 4 may
	 * list light 9 once; a second insert for that pair fails. Deleting the scene or the light
	 * removes the row.
	 */
	public static final TableInfo sceneByLightTable = new TableInfo("scene_by_light", "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scene_id` INTEGER NOT NULL, `light_id` INTEGER NOT NULL, `light_level` INTEGER NOT NULL, `color_temperature_level` INTEGER, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`scene_id`) REFERENCES `scenes`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`light_id`) REFERENCES `lights`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )", s_2.J(new Record[]{new Record("id", "INTEGER"), new Record("scene_id", "INTEGER"), new Record("light_id", "INTEGER"), new Record("light_level", "INTEGER"), new Record("color_temperature_level", "INTEGER"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")}), q_2.Z(IndexSpec.of("index_scene_by_light_scene_id_light_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_scene_by_light_scene_id_light_id` ON `{{TABLE_NAME}}` (`scene_id`, `light_id`)"), IndexSpec.of("index_scene_by_light_scene_id", "CREATE INDEX IF NOT EXISTS `index_scene_by_light_scene_id` ON `{{TABLE_NAME}}` (`scene_id`)")));

	/**
	 * Sensors store their kind in a TEXT column and have no type table, unlike switches and
	 * gateways. They cascade from their zone, and the zone_id index serves that lookup.
	 */
	public static final TableInfo sensorsTable = new TableInfo("sensors", "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zgp_group_id` INTEGER NOT NULL, `zone_id` INTEGER NOT NULL, `type` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )", s_2.J(new Record[]{new Record("id", "INTEGER"), new Record("zgp_group_id", "INTEGER"), new Record("zone_id", "INTEGER"), new Record("type", "TEXT"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")}), IndexSpec.singleList(IndexSpec.of("index_sensors_zone_id", "CREATE INDEX IF NOT EXISTS `index_sensors_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)")));

	/**
	 * Many-to-many between sensors and lights, keyed on (sensor_id, light_id) with no further
	 * index. A light may be linked to several sensors, and removing either end deletes the link.
	 */
	public static final TableInfo sensorToLightTable = new TableInfo("sensor_to_light", "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`sensor_id` INTEGER NOT NULL, `light_id` INTEGER NOT NULL, PRIMARY KEY(`sensor_id`, `light_id`), FOREIGN KEY(`sensor_id`) REFERENCES `sensors`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`light_id`) REFERENCES `lights`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )", s_2.J(new Record[]{new Record("sensor_id", "INTEGER"), new Record("light_id", "INTEGER")}), q_2.X());

	/**
	 * Key/value rows with an INTEGER type, owned by a configuration and deleted with it. No unique
	 * index covers (configuration_id, key), so one configuration can hold the same key twice.
	 */
	public static final TableInfo configurationPropertiesTable = new TableInfo("configuration_properties", "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT NOT NULL, `key` TEXT NOT NULL, `type` INTEGER NOT NULL, `configuration_id` INTEGER NOT NULL, FOREIGN KEY(`configuration_id`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )", s_2.J(new Record[]{new Record("id", "INTEGER"), new Record("value", "TEXT"), new Record("key", "TEXT"), new Record("type", "INTEGER"), new Record("configuration_id", "INTEGER")}), IndexSpec.singleList(IndexSpec.of("index_configuration_properties_configuration_id", "CREATE INDEX IF NOT EXISTS `index_configuration_properties_configuration_id` ON `{{TABLE_NAME}}` (`configuration_id`)")));

	/**
	 * Same key/value shape as configuration_properties, owned by a template instead. Deleting a
	 * template deletes these rows.
	 */
	public static final TableInfo templatePropertiesTable = new TableInfo("template_properties", "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT NOT NULL, `key` TEXT NOT NULL, `type` INTEGER NOT NULL, `template_id` INTEGER NOT NULL, FOREIGN KEY(`template_id`) REFERENCES `templates`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )", s_2.J(new Record[]{new Record("id", "INTEGER"), new Record("value", "TEXT"), new Record("key", "TEXT"), new Record("type", "INTEGER"), new Record("template_id", "INTEGER")}), IndexSpec.singleList(IndexSpec.of("index_template_properties_template_id", "CREATE INDEX IF NOT EXISTS `index_template_properties_template_id` ON `{{TABLE_NAME}}` (`template_id`)")));

	/**
	 * template_id is nullable with ON DELETE SET NULL. Deleting a template keeps its
	 * configurations but detaches them, while the template's own properties are deleted. Lights,
	 * groups and zones point here with SET NULL as well, so deleting a configuration never deletes
	 * them.
	 */
	public static final TableInfo configurationsTable = new TableInfo("configurations", "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `template_id` INTEGER, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`template_id`) REFERENCES `templates`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )", s_2.J(new Record[]{new Record("id", "INTEGER"), new Record("timestamp", "INTEGER"), new Record("template_id", "INTEGER"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")}), IndexSpec.singleList(IndexSpec.of("index_configurations_template_id", "CREATE INDEX IF NOT EXISTS `index_configurations_template_id` ON `{{TABLE_NAME}}` (`template_id`)")));

	/**
	 * The unique index on name makes template names distinct across the whole database. A second
	 * template named "Office" is rejected.
	 */
	public static final TableInfo templatesTable = new TableInfo("templates", "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)", s_2.J(new Record[]{new Record("id", "INTEGER"), new Record("name", "TEXT"), new Record("description", "TEXT"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")}), IndexSpec.singleList(IndexSpec.of("index_templates_name", "CREATE UNIQUE INDEX IF NOT EXISTS `index_templates_name` ON `{{TABLE_NAME}}` (`name`)")));

	/**
	 * The primary key is project_id, so each project has at most one backup-metadata row, and it
	 * is deleted with the project. The TEXT column id is not the key and carries no unique index.
	 * e_tag and synced_at are required; location and synced_by may be NULL.
	 */
	public static final TableInfo iotBackupMetadataProjectTable = new TableInfo("iot_backup_metadata_project", "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`name` TEXT NOT NULL, `id` TEXT NOT NULL, `e_tag` TEXT NOT NULL, `location` TEXT, `synced_at` INTEGER NOT NULL, `synced_by` TEXT, `project_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`project_id`), FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )", s_2.J(new Record[]{new Record("name", "TEXT"), new Record("id", "TEXT"), new Record("e_tag", "TEXT"), new Record("location", "TEXT"), new Record("synced_at", "INTEGER"), new Record("synced_by", "TEXT"), new Record("project_id", "INTEGER"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")}), q_2.X());

	/**
	 * Same layout as the project backup metadata, keyed on group_id, so there is at most one row
	 * per group. A group deleted by a project cascade loses its row too.
	 */
	public static final TableInfo iotBackupMetadataGroupTable = new TableInfo("iot_backup_metadata_group", "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`name` TEXT NOT NULL, `id` TEXT NOT NULL, `e_tag` TEXT NOT NULL, `location` TEXT, `synced_at` INTEGER NOT NULL, `synced_by` TEXT, `group_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`group_id`), FOREIGN KEY(`group_id`) REFERENCES `groups`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )", s_2.J(new Record[]{new Record("name", "TEXT"), new Record("id", "TEXT"), new Record("e_tag", "TEXT"), new Record("location", "TEXT"), new Record("synced_at", "INTEGER"), new Record("synced_by", "TEXT"), new Record("group_id", "INTEGER"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")}), q_2.X());

	/**
	 * Same layout again, keyed on zone_id: one row per zone, removed whenever the zone is removed
	 * directly or by cascade.
	 */
	public static final TableInfo iotBackupMetadataZoneTable = new TableInfo("iot_backup_metadata_zone", "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`name` TEXT NOT NULL, `id` TEXT NOT NULL, `e_tag` TEXT NOT NULL, `location` TEXT, `synced_at` INTEGER NOT NULL, `synced_by` TEXT, `zone_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`zone_id`), FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )", s_2.J(new Record[]{new Record("name", "TEXT"), new Record("id", "TEXT"), new Record("e_tag", "TEXT"), new Record("location", "TEXT"), new Record("synced_at", "INTEGER"), new Record("synced_by", "TEXT"), new Record("zone_id", "INTEGER"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")}), q_2.X());

	/**
	 * At most one row per project, deleted with it. Unlike most tables it has no updated_by
	 * column, and its name is nullable while projects.name is not.
	 */
	public static final TableInfo projectLocalDataTable = new TableInfo("project_local_data", "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`project_id` INTEGER NOT NULL, `name` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`project_id`), FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )", s_2.J(new Record[]{new Record("project_id", "INTEGER"), new Record("name", "TEXT"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER")}), q_2.X());

	/**
	 * switches and switch_types both have id, name-like and audit columns, so those are qualified
	 * and the type's are renamed with a type_ prefix. zgp_group_id and zone_id stay unqualified
	 * because only switches has them. The inner JOIN drops any switch without a matching type row.
	 * Renaming a column in either table requires editing this text.
	 */
	public static final StatusRecord switchesWithTypeView = new StatusRecord("switches_with_type", "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n        switches.id AS id,\n        zgp_group_id,\n        zone_id,\n        switches.created_at,\n        switches.updated_at,\n        switches.updated_by,\n        type.id AS type_id,\n        type.name AS type_name,\n        type.scene_count AS type_scene_count,\n        type.model AS type_model,\n        type.brand AS type_brand,\n        type.switch_identification AS type_switch_identification,\n        type.translation_table AS type_translation_table,\n        type.created_at AS type_created_at,\n        type.updated_at AS type_updated_at,\n        type.updated_by AS type_updated_by\n    FROM switches\n        JOIN switch_types AS type ON switches.type_id = type.id", 4);

	/**
	 * Projects and accounts are reached through raw_state with LEFT JOINs. A raw_state row whose
	 * project was deleted, which sets project_id to NULL, still appears with NULL project_
	 * columns. Only the listed account columns are exposed; the access and refresh token columns
	 * are not selected.
	 */
	public static final StatusRecord stateView = new StatusRecord("state", "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n        projects.id AS project_id,\n        projects.name AS project_name,\n        projects.description AS project_description,\n        projects.site_ca_certificate AS project_site_ca_certificate,\n        projects.site_ca_encrypted_pk AS project_site_ca_encrypted_pk,\n        projects.created_at AS project_created_at,\n        projects.updated_at AS project_updated_at,\n        projects.updated_by AS project_updated_by,\n        accounts.id AS account_id,\n        accounts.name AS account_name,\n        accounts.display_name AS account_display_name,\n        accounts.avatar_resource AS account_avatar_resource,\n        accounts.encryptedPassword AS account_encryptedPassword,\n        accounts.created_at AS account_created_at,\n        accounts.updated_at AS account_updated_at,\n        accounts.updated_by AS account_updated_by\n    FROM raw_state\n        LEFT JOIN projects ON raw_state.project_id = projects.id\n        LEFT JOIN accounts ON raw_state.account_id = accounts.id", 4);

	/**
	 * Joins the project links to raw_state on account_id and returns project ids. With
	 * raw_state.account_id 7 and links (5,7) and (6,8), it yields only project 5. If several
	 * raw_state rows share that account, project ids repeat, which the IN tests below tolerate.
	 */
	public static final StatusRecord projectAttachedToAccountView = new StatusRecord("project_attached_to_account", "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         project_to_account.project_id\n        FROM project_to_account JOIN raw_state ON raw_state.account_id = project_to_account.account_id", 4);

	/**
	 * Uses SQLite's "IN view" form, which compares against a table or view with a single column.
	 * project_attached_to_account must therefore keep exactly one selected column. Groups of any
	 * project in that view are returned as group_id.
	 */
	public static final StatusRecord groupAttachedToAccountView = new StatusRecord("group_attached_to_account", "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         id AS group_id\n        FROM groups\n        WHERE project_id IN project_attached_to_account", 4);

	/**
	 * Second step of the chain: zones whose group_id appears in group_attached_to_account. An
	 * empty project view empties this one too.
	 */
	public static final StatusRecord zoneAttachedToAccountView = new StatusRecord("zone_attached_to_account", "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         id AS zone_id\n        FROM zones\n        WHERE group_id IN group_attached_to_account", 4);

	/**
	 * Third step: lights whose zone is in zone_attached_to_account. Resolving it walks back
	 * through the zone, group and project views to raw_state.account_id. For account 7 owning
	 * project 5 it returns every light in every zone of every group of project 5.
	 */
	public static final StatusRecord lightAttachedToAccountView = new StatusRecord("light_attached_to_account", "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         lights.id AS light_id\n        FROM lights\n        WHERE zone_id IN zone_attached_to_account", 4);

	/**
	 * Same zone-based filter as the light view, applied to switches and returned as switch_id.
	 */
	public static final StatusRecord switchAttachedToAccountView = new StatusRecord("switch_attached_to_account", "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         switches.id AS switch_id\n        FROM switches\n        WHERE zone_id IN zone_attached_to_account", 4);

	/**
	 * Filters daylight_zones by its own zone_id column. daylight_zones has no foreign key to
	 * zones, so a daylight zone whose zone row is gone matches no zone here and drops out of this
	 * view.
	 */
	public static final StatusRecord daylightZoneAttachedToAccountView = new StatusRecord("daylight_zone_attached_to_account", "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         daylight_zones.daylight_zone_id AS daylight_zone_id\n        FROM daylight_zones\n        WHERE zone_id IN zone_attached_to_account", 4);

	/**
	 * gateways and gateway_types share id, name and the audit columns, so those are qualified; the
	 * type's are prefixed with type_. mac_address, short_address, serial_number, firmware_id and
	 * zone_id exist only in gateways and stay unqualified. The inner JOIN keeps only gateways
	 * whose type row exists.
	 */
	public static final StatusRecord gatewaysWithTypeView = new StatusRecord("gateways_with_type", "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n        gateways.id AS id,\n        mac_address,\n        short_address,\n        gateways.name,\n        serial_number,\n        firmware_id,\n        zone_id,\n        gateways.created_at,\n        gateways.updated_at,\n        gateways.updated_by,\n        type.id AS type_id,\n        type.name AS type_name,\n        type.model AS type_model,\n        type.brand AS type_brand,\n        type.created_at AS type_created_at,\n        type.updated_at AS type_updated_at,\n        type.updated_by AS type_updated_by\n    FROM gateways\n        JOIN gateway_types AS type ON gateways.type_id = type.id", 4);
}
