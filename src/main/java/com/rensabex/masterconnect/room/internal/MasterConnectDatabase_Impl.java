/*
 * Defines the SQLite schema for the superclass through the Room library and hands out the
 * data-access objects that work on it. createOpenHelper builds a RoomOpenHelper delegate whose
 * callbacks do four jobs: create every table, index and view, drop them, check an existing file
 * against the expected layout, and turn on foreign keys each time the database opens. A
 * FrameworkSQLiteOpenHelper then owns the connection. clearAllTables empties the tables in one
 * transaction, and createInvalidationTracker tells Room which tables feed each view so that
 * observers are notified. Each getter builds its object once and caches it in a volatile field,
 * guarded by double-checked locking on this instance.
 */
package com.rensabex.masterconnect.room.internal;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import app.project.dao.AccountDao;
import app.project.dao.AccountDaoImpl;
import app.project.dao.AccountLocalStore;
import app.project.dao.CapabilityLocalStore;
import app.project.dao.Dao;
import app.project.dao.Dao2;
import app.project.dao.Disposable;
import app.project.dao.ExecutorHolder;
import app.project.dao.GroupLocalStore;
import app.project.dao.LightLocalStore;
import app.project.dao.LinkDao;
import app.project.dao.Observable;
import app.project.dao.ProjectDao;
import app.project.dao.ProjectExecutorHolder;
import app.project.dao.ProjectHierarchyDao;
import app.project.dao.ProjectLocalStore;
import app.project.dao.ProjectStore;
import app.project.dao.RecordType54;
import app.project.dao.RoomLocalStore;
import app.project.dao.RoomStore;
import app.project.dao.RuleLocalStore;
import app.project.dao.SceneCache;
import app.project.dao.SceneCacheStore;
import app.project.dao.SceneLocalStore;
import app.project.dao.StateDao;
import app.project.dao.StateDaoImpl;
import app.project.dao.TemplateLocalStore;
import app.project.dao.TemplateStore;
import app.project.dao.Versioned;
import app.project.dao.ZoneLocalStore;
import app.project.dao.ZoneStore;

import app.database.schema.Migration30To31;
import app.database.schema.Migration35To36;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Concrete database class with 36 tables and 10 views. Projects own groups, groups own zones, and
 * zones own lights, switches, gateways, sensors, daylight areas and emergency test schedules. Each
 * of those links is a foreign key with ON DELETE CASCADE, so deleting a project removes everything
 * beneath it once foreign keys are on.
 */
@SuppressWarnings("unchecked")
public final class MasterConnectDatabase_Impl extends MasterConnectDatabase {
    /**
     * Holds the AccountDaoImpl that getAccountDao builds with this database. It stays null until
     * the first call, and no method here clears it. Because the field is volatile, the getter's
     * unlocked read sees a reference only after the constructor has finished.
     */
    public volatile AccountDaoImpl configurationDao;

    /**
     * Holds the AccountLocalStore that getAccountStore returns as a Versioned. It is null until
     * the first call, and the same instance is reused from then on.
     */
    public volatile AccountLocalStore daylightAreaDao;

    /**
     * Holds the CapabilityLocalStore that getCapabilityStore returns as a Dao2. It is built
     * without arguments on the first call and cached here.
     */
    public volatile CapabilityLocalStore sceneDao;

    /**
     * Holds the GroupLocalStore that getGroupStore returns as an Observable. It is written only
     * inside the synchronized block of that getter.
     */
    public volatile GroupLocalStore lightDao;

    /**
     * Holds the ZoneLocalStore that getZoneStore returns. It is null until the first call, and its
     * volatile read lets later callers skip the lock.
     */
    public volatile ZoneLocalStore lightToSwitchDao;

    /**
     * Holds the ProjectLocalStore that getProjectStore returns. It is created lazily, at most
     * once, by that getter.
     */
    public volatile ProjectLocalStore groupDao;

    /**
     * Holds the SceneCacheStore that getSceneCache returns as a SceneCache. It is built without
     * arguments on the first call.
     */
    public volatile SceneCacheStore zoneDao;

    /**
     * Holds the TemplateLocalStore that getTemplateStore returns. It is set once, under the lock,
     * the first time that getter finds it null.
     */
    public volatile TemplateLocalStore energyReportDao;

    /**
     * Holds the RuleLocalStore that getRuleStore returns as a RecordType54. It stays null until
     * that getter first runs.
     */
    public volatile RuleLocalStore lightToSensorDao;

    /**
     * Holds the RoomLocalStore that getEmergencyTestScheduleDao returns as a RoomStore. It is
     * created lazily and then shared by all callers.
     */
    public volatile RoomLocalStore emergencyTestDao;

    /**
     * Holds the ProjectHierarchyDao from getProjectHierarchyDao; it is null until the first
     * call.
     */
    public volatile ProjectHierarchyDao rawStateDao;

    /**
     * Holds the ProjectExecutorHolder that getEmergencyTestResultDao returns as an ExecutorHolder.
     * It is built without arguments on the first call.
     */
    public volatile ProjectExecutorHolder switchTypeDao;

    /**
     * Holds the SceneLocalStore that getSceneStore returns as a Dao. It is null until the first
     * call, then reused.
     */
    public volatile SceneLocalStore gatewayTypeDao;

    /**
     * Holds the LightLocalStore that getLightStore returns as a Disposable. It is built once,
     * inside that getter's synchronized block.
     */
    public volatile LightLocalStore templateDao;

    /**
     * Holds the StateDaoImpl that getStateDao builds with this database as its constructor
     * argument. It is null until the first call.
     */
    public volatile StateDaoImpl sensorDao;

    /**
     * Holds the ProjectDao that getLinkDao builds with this database and returns as a LinkDao. It
     * is cached after the first call.
     */
    public volatile ProjectDao projectDao;

    // Builds the open helper that creates, drops and validates the schema.
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate carries schema version 38, which RoomOpenHelper compares with the file's
        // stored version to decide whether to create, migrate or just open. The two strings after
        // the delegate are the identity hash and the legacy hash. createAllTables writes the
        // identity hash into room_master_table. On open, a file whose stored hash matches neither
        // string is rejected by RoomOpenHelper.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(38) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                                SupportSQLiteDatabase frameworkSQLiteDatabase = db;
                // Each light must belong to a zone and may point at a configuration. Deleting or
                // renumbering the zone cascades to its lights. Deleting a configuration only sets
                // configuration_id to NULL: removing configuration 5 keeps every light that used
                // it, now with configuration_id NULL. zones and configurations are created further
                // down; SQLite accepts a REFERENCES clause to a table that does not exist yet and
                // checks it only when rows change.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `lights` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mac_address` TEXT NOT NULL, `name` TEXT, `short_address` TEXT NOT NULL, `light_type` TEXT NOT NULL, `zone_id` INTEGER NOT NULL, `configuration_id` INTEGER, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, `fw_revision` TEXT, `ia_ready_version` TEXT NOT NULL, `operational_certificate` BLOB, `uuid` TEXT NOT NULL, `device_12NC` TEXT NOT NULL, `device_tag` TEXT NOT NULL, `ble_mac_address` BLOB NOT NULL, `extended_mac_address` BLOB, `proof_of_ownership` BLOB, `light_capabilities` INTEGER, `brightness_level` INTEGER, `task_level` INTEGER, `is_turned_on` INTEGER, `calibrated_point` INTEGER, `energy_value` REAL, `burning_hours` REAL, `color_temperature_min` REAL, `color_temperature_max` REAL, `dimming_level_min` INTEGER, `dimming_level_max` INTEGER, `last_successful_network_refresh_at` INTEGER, `commissioning_status_turned_on` INTEGER NOT NULL, `commissioning_status_function_test_schedule_configured` INTEGER NOT NULL, `commissioning_status_duration_test_schedule_configured` INTEGER NOT NULL, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`configuration_id`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )");
                // Makes mac_address unique across all lights, so inserting a second light with an
                // existing MAC fails with a constraint error, whatever zone it is in.
                frameworkSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_lights_mac_address` ON `lights` (`mac_address`)");
                // Indexes both foreign-key columns of lights. SQLite can then find a zone's or
                // configuration's child lights by lookup when the parent is deleted or renumbered,
                // rather than scanning every light.
                frameworkSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_lights_zone_id` ON `lights` (`zone_id`)");
                frameworkSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_lights_configuration_id` ON `lights` (`configuration_id`)");
                // A switch needs an existing zone and an existing switch type. Deleting either
                // parent deletes the switch, which in turn deletes its scenes and its
                // light_to_switch pairings through their own cascades. All zgp_* columns are NOT
                // NULL except the four zgp_sink_* columns, which may be NULL.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `switches` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zone_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, `zgp_options` INTEGER NOT NULL, `zgp_source_id` INTEGER NOT NULL, `zgp_gpd_security_frm_counter` INTEGER NOT NULL, `zgp_gpd_cmd_id` INTEGER NOT NULL, `zgp_device_id` INTEGER NOT NULL, `zgp_gpdf_options` INTEGER NOT NULL, `zgp_ext_options` INTEGER NOT NULL, `zgp_key` TEXT NOT NULL, `zgp_gpd_outgoing_counter` INTEGER NOT NULL, `zgp_app_info` INTEGER NOT NULL, `zgp_manufacturer_id` INTEGER NOT NULL, `zgp_model_id` INTEGER NOT NULL, `zgp_command_list_payload` TEXT NOT NULL, `zgp_command_list_payload_length` INTEGER NOT NULL, `zgp_cluster_list_payload` TEXT NOT NULL, `zgp_cluster_list_payload_length` INTEGER NOT NULL, `zgp_sink_group_alias` INTEGER, `zgp_sink_alias` INTEGER, `zgp_sink_security_options` INTEGER, `zgp_sink_gpd_security_frame_count` INTEGER, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`type_id`) REFERENCES `switch_types`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Gives the switches table one index per foreign-key column, so the cascades from
                // zones and switch_types and lookups by zone find their rows without a full scan.
                frameworkSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_switches_zone_id` ON `switches` (`zone_id`)");
                frameworkSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_switches_type_id` ON `switches` (`type_id`)");
                // Gateway names are required, and the unique index in the next statement makes
                // them unique across the whole table rather than per zone: two zones cannot each
                // hold a gateway named the same. Unlike in lights, mac_address is nullable here.
                // Deleting a zone or a gateway type removes its gateways.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `gateways` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mac_address` TEXT, `short_address` TEXT NOT NULL, `name` TEXT NOT NULL, `serial_number` TEXT, `firmware_id` TEXT, `type_id` INTEGER NOT NULL, `zone_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`type_id`) REFERENCES `gateway_types`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                frameworkSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_gateways_name` ON `gateways` (`name`)");
                frameworkSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_gateways_zone_id` ON `gateways` (`zone_id`)");
                // Groups belong to a project and are deleted with it. The unique (name,
                // project_id) index lets two projects reuse a group name. SQLite treats NULLs as
                // distinct in a unique index, so one project may hold several groups with a NULL
                // name. last_applied_configuration is cleared to NULL when its configuration is
                // deleted.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `masterId` INTEGER, `slaveId` INTEGER, `project_id` INTEGER NOT NULL, `last_applied_configuration` INTEGER, `is_auto_created` INTEGER NOT NULL, `task_level` INTEGER NOT NULL, `network_key` TEXT NOT NULL, `network_pan_id` INTEGER NOT NULL, `radio_tx_power` INTEGER NOT NULL, `network_channel` INTEGER NOT NULL, `stack_profile` INTEGER NOT NULL, `node_type` INTEGER NOT NULL, `network_update_id` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`last_applied_configuration`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )");
                // Enforces that a group name is unique within its project: ("A", 1) and ("A", 2)
                // can both exist, but a second ("A", 1) is rejected.
                frameworkSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_groups_name_project_id` ON `groups` (`name`, `project_id`)");
                frameworkSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_groups_last_applied_configuration` ON `groups` (`last_applied_configuration`)");
                frameworkSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_groups_project_id` ON `groups` (`project_id`)");
                // Zones belong to a group and vanish with it. Deleting a zone cascades to lights,
                // switches, gateways, sensors, daylight areas, energy_report_to_zone rows, zone
                // backup metadata and emergency test schedules that reference it.
                // last_applied_configuration follows the same SET NULL rule as in groups.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `zones` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `zcl_zone_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `last_applied_configuration` INTEGER, `task_level` INTEGER NOT NULL, `is_auto_created` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`group_id`) REFERENCES `groups`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`last_applied_configuration`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )");
                // Two unique pairs scope zone identity to a group. zcl_zone_id 3 may appear once
                // in group 1 and once in group 2, but a second zone with 3 in group 1 fails; the
                // same holds for non-NULL names.
                frameworkSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_zones_name_group_id` ON `zones` (`name`, `group_id`)");
                frameworkSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_zones_zcl_zone_id_group_id` ON `zones` (`zcl_zone_id`, `group_id`)");
                frameworkSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_zones_last_applied_configuration` ON `zones` (`last_applied_configuration`)");
                frameworkSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_zones_group_id` ON `zones` (`group_id`)");
                // Daylight areas name their key daylight_area_id instead of id. For that reason
                // the link tables and the backup metadata reference
                // daylight_areas(daylight_area_id). Each area belongs to a zone and is deleted
                // with it.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `daylight_areas` (`daylight_area_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `area_address` INTEGER NOT NULL, `zone_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Links daylight areas to lights; the id column is the light id. The composite key
                // blocks a duplicate pair. The unique index on id alone in the next statement goes
                // further and allows each light in at most one area. Example: with (1, 7) stored,
                // inserting (2, 7) fails even though the pair is new.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `daylight_area_to_light` (`daylight_area_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`daylight_area_id`, `id`), FOREIGN KEY(`daylight_area_id`) REFERENCES `daylight_areas`(`daylight_area_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`id`) REFERENCES `lights`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                frameworkSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_daylight_area_to_light_id` ON `daylight_area_to_light` (`id`)");
                // The same link shape for sensors: id is the sensor id, and its unique index keeps
                // each sensor in at most one daylight area. Deleting the sensor or the area
                // removes the link row.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `daylight_area_to_sensor` (`daylight_area_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`daylight_area_id`, `id`), FOREIGN KEY(`daylight_area_id`) REFERENCES `daylight_areas`(`daylight_area_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`id`) REFERENCES `sensors`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                frameworkSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_daylight_area_to_sensor_id` ON `daylight_area_to_sensor` (`id`)");
                // Report header with no foreign keys of its own. Its measurements and its group
                // and zone links reference it and are deleted together with it.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `energy_reports` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `referent_timestamp` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)");
                // Measurements store the device name and addresses as plain text, not as
                // references to lights. They therefore stay when a device row is deleted, and only
                // deleting their report removes them. All numeric readings are NOT NULL REAL
                // values.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `energy_report_measurements` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `current_energy_value` REAL NOT NULL, `referent_energy_value` REAL NOT NULL, `current_burning_hours_value` REAL NOT NULL, `referent_burning_hours_value` REAL NOT NULL, `device_name` TEXT NOT NULL, `device_address` TEXT NOT NULL, `bridge_device_address` TEXT NOT NULL, `referent_timestamp` INTEGER NOT NULL, `energy_report_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`energy_report_id`) REFERENCES `energy_reports`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Indexes energy_report_id so that fetching a report's measurements, and the
                // cascade when the report is deleted, can look rows up by report.
                frameworkSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_energy_report_measurements_energy_report_id` ON `energy_report_measurements` (`energy_report_id`)");
                // Many-to-many link from reports to groups, keyed by the pair, so a group appears
                // at most once per report. Removing either the report or the group removes the
                // link.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `energy_report_to_group` (`report_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`report_id`, `group_id`), FOREIGN KEY(`report_id`) REFERENCES `energy_reports`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`group_id`) REFERENCES `groups`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // The same pair-keyed link between reports and zones; deleting the report or the
                // zone deletes the row.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `energy_report_to_zone` (`report_id` INTEGER NOT NULL, `zone_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`report_id`, `zone_id`), FOREIGN KEY(`report_id`) REFERENCES `energy_reports`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Projects are the root of ownership. Groups, project_to_account rows, backup
                // metadata, incomplete devices and project_local_data are deleted with their
                // project. raw_state rows only have project_id set to NULL. Both site_ca_* blobs
                // are NOT NULL, so a project row cannot be stored without them.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `projects` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, `site_ca_certificate` BLOB NOT NULL, `site_ca_encrypted_pk` BLOB NOT NULL)");
                // Joins projects and accounts, with a per-pair certificate and encrypted key that
                // are both required. The pair is the primary key, so an account has at most one
                // row per project. Deleting either side deletes the row.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `project_to_account` (`project_id` INTEGER NOT NULL, `account_id` INTEGER NOT NULL, `operational_certificate` BLOB NOT NULL, `operational_encrypted_pk` BLOB NOT NULL, PRIMARY KEY(`project_id`, `account_id`), FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`account_id`) REFERENCES `accounts`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Accounts keep their credentials in blob columns: encryptedPassword is required,
                // and the two token columns may be NULL. email is NOT NULL, but no index on it is
                // created here.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `accounts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `email` TEXT NOT NULL, `display_name` TEXT, `encryptedPassword` BLOB NOT NULL, `encryptedAccessToken` BLOB, `encryptedRefreshToken` BLOB, `avatar_resource` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)");
                // raw_state holds nullable pointers to one project and one account. Deleting
                // either parent sets the pointer to NULL instead of deleting the row. The state
                // view and the *_attached_to_account chain read this table, so its rows decide
                // which project and account those views expose.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `raw_state` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `project_id` INTEGER, `account_id` INTEGER, FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE SET NULL , FOREIGN KEY(`account_id`) REFERENCES `accounts`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )");
                frameworkSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_raw_state_project_id` ON `raw_state` (`project_id`)");
                frameworkSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_raw_state_account_id` ON `raw_state` (`account_id`)");
                // Switch types feed the type_* columns of switches_with_type. scene_count is
                // required, while brand, model, switch_identification and translation_table are
                // optional. Deleting a type cascades to every switch of that type.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `switch_types` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `scene_count` INTEGER NOT NULL, `brand` TEXT, `model` TEXT, `switch_identification` TEXT, `translation_table` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)");
                // Gateway types require name, brand and model. Deleting one removes every gateway
                // that references it.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `gateway_types` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `brand` TEXT NOT NULL, `model` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)");
                // Sensor types have no created_at, updated_at or updated_by columns, unlike the
                // other type tables. sensors_with_type relies on that absence when it selects
                // those columns unqualified.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `sensor_types` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `brand` TEXT NOT NULL, `model` TEXT NOT NULL, `sensor_type_identification` TEXT)");
                // A scene belongs to one switch and is deleted with it. button_index and
                // light_level are required, and color_temperature_level is an optional REAL.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `scenes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `switch_id` INTEGER NOT NULL, `button_index` INTEGER NOT NULL, `light_level` INTEGER NOT NULL, `color_temperature_level` REAL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`switch_id`) REFERENCES `switches`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                frameworkSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_scenes_switch_id` ON `scenes` (`switch_id`)");
                // Holds per-light settings within a scene. The unique (scene_id, light_id) index
                // in the next statement allows one row per light and scene. Deleting the scene or
                // the light removes the row.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `scene_by_light` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scene_id` INTEGER NOT NULL, `light_id` INTEGER NOT NULL, `light_level` INTEGER NOT NULL, `color_temperature_level` REAL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`scene_id`) REFERENCES `scenes`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`light_id`) REFERENCES `lights`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Rejects a second settings row for the same scene and light. For example, (scene
                // 4, light 9) can be stored once and must be updated rather than inserted again.
                frameworkSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_scene_by_light_scene_id_light_id` ON `scene_by_light` (`scene_id`, `light_id`)");
                frameworkSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_scene_by_light_scene_id` ON `scene_by_light` (`scene_id`)");
                // Sensors have the same zgp_* column layout as switches, but their type comes from
                // sensor_types. Deleting the zone or the sensor type removes the sensor, and with
                // it its light_to_sensor and daylight_area_to_sensor links.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `sensors` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zone_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, `zgp_options` INTEGER NOT NULL, `zgp_source_id` INTEGER NOT NULL, `zgp_gpd_security_frm_counter` INTEGER NOT NULL, `zgp_gpd_cmd_id` INTEGER NOT NULL, `zgp_device_id` INTEGER NOT NULL, `zgp_gpdf_options` INTEGER NOT NULL, `zgp_ext_options` INTEGER NOT NULL, `zgp_key` TEXT NOT NULL, `zgp_gpd_outgoing_counter` INTEGER NOT NULL, `zgp_app_info` INTEGER NOT NULL, `zgp_manufacturer_id` INTEGER NOT NULL, `zgp_model_id` INTEGER NOT NULL, `zgp_command_list_payload` TEXT NOT NULL, `zgp_command_list_payload_length` INTEGER NOT NULL, `zgp_cluster_list_payload` TEXT NOT NULL, `zgp_cluster_list_payload_length` INTEGER NOT NULL, `zgp_sink_group_alias` INTEGER, `zgp_sink_alias` INTEGER, `zgp_sink_security_options` INTEGER, `zgp_sink_gpd_security_frame_count` INTEGER, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`type_id`) REFERENCES `sensor_types`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                frameworkSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_sensors_zone_id` ON `sensors` (`zone_id`)");
                frameworkSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_sensors_type_id` ON `sensors` (`type_id`)");
                // Key/value rows owned by a configuration. A type code is stored as INTEGER beside
                // the TEXT value, and the rows are deleted with their configuration.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `configuration_properties` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT NOT NULL, `key` TEXT NOT NULL, `type` INTEGER NOT NULL, `configuration_id` INTEGER NOT NULL, FOREIGN KEY(`configuration_id`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                frameworkSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_configuration_properties_configuration_id` ON `configuration_properties` (`configuration_id`)");
                // The same key/value shape owned by a template. The rows disappear when the
                // template is deleted.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `template_properties` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT NOT NULL, `key` TEXT NOT NULL, `type` INTEGER NOT NULL, `template_id` INTEGER NOT NULL, FOREIGN KEY(`template_id`) REFERENCES `templates`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                frameworkSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_template_properties_template_id` ON `template_properties` (`template_id`)");
                // A configuration may point at its template; deleting the template sets
                // template_id to NULL but keeps the configuration. Deleting a configuration
                // removes its properties. It also clears every lights.configuration_id,
                // groups.last_applied_configuration and zones.last_applied_configuration that
                // pointed at it.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `configurations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `template_id` INTEGER, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`template_id`) REFERENCES `templates`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )");
                frameworkSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_configurations_template_id` ON `configurations` (`template_id`)");
                // Template rows. The unique index created next makes each template name usable as
                // a lookup key; a duplicate name fails to insert.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `templates` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)");
                frameworkSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_templates_name` ON `templates` (`name`)");
                // Backup metadata keyed by project_id alone, so each project has at most one row.
                // The text id and e_tag are required values but not keys. The group, zone and
                // daylight-area tables that follow repeat this shape, each keyed by the id of the
                // object it describes and each deleted with that object.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `iot_backup_metadata_project` (`name` TEXT NOT NULL, `id` TEXT NOT NULL, `e_tag` TEXT NOT NULL, `location` TEXT, `synced_at` INTEGER NOT NULL, `synced_by` TEXT, `project_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`project_id`), FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `iot_backup_metadata_group` (`name` TEXT NOT NULL, `id` TEXT NOT NULL, `e_tag` TEXT NOT NULL, `location` TEXT, `synced_at` INTEGER NOT NULL, `synced_by` TEXT, `group_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`group_id`), FOREIGN KEY(`group_id`) REFERENCES `groups`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `iot_backup_metadata_zone` (`name` TEXT NOT NULL, `id` TEXT NOT NULL, `e_tag` TEXT NOT NULL, `location` TEXT, `synced_at` INTEGER NOT NULL, `synced_by` TEXT, `zone_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`zone_id`), FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `iot_backup_metadata_daylight_area` (`name` TEXT NOT NULL, `id` TEXT NOT NULL, `e_tag` TEXT NOT NULL, `location` TEXT, `synced_at` INTEGER NOT NULL, `synced_by` TEXT, `daylight_area_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`daylight_area_id`), FOREIGN KEY(`daylight_area_id`) REFERENCES `daylight_areas`(`daylight_area_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Incomplete devices are recorded per project and deleted with it. uuid and
                // zigbee_address may be NULL, while ble_address and parent_uuid are required;
                // parent_uuid is plain text, not a foreign key.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `iot_backup_incomplete_device` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT, `name` TEXT NOT NULL, `zigbee_address` TEXT, `ble_address` TEXT NOT NULL, `parent_uuid` TEXT NOT NULL, `project_id` INTEGER NOT NULL, FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Local per-project data keyed by project_id, so a project has at most one row.
                // Unlike most tables, it has no updated_by column.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `project_local_data` (`project_id` INTEGER NOT NULL, `name` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`project_id`), FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Pairs lights with switches many-to-many. Unlike the daylight-area links, either
                // side may appear in many pairs. Each column also has its own index, serving
                // lookups from both directions and the cascades from lights and switches.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `light_to_switch` (`light_id` INTEGER NOT NULL, `switch_id` INTEGER NOT NULL, PRIMARY KEY(`light_id`, `switch_id`), FOREIGN KEY(`light_id`) REFERENCES `lights`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`switch_id`) REFERENCES `switches`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                frameworkSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_light_to_switch_light_id` ON `light_to_switch` (`light_id`)");
                frameworkSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_light_to_switch_switch_id` ON `light_to_switch` (`switch_id`)");
                // The same many-to-many pairing between lights and sensors, indexed on each side
                // and deleted when either the light or the sensor goes.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `light_to_sensor` (`light_id` INTEGER NOT NULL, `sensor_id` INTEGER NOT NULL, PRIMARY KEY(`light_id`, `sensor_id`), FOREIGN KEY(`light_id`) REFERENCES `lights`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`sensor_id`) REFERENCES `sensors`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                frameworkSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_light_to_sensor_light_id` ON `light_to_sensor` (`light_id`)");
                frameworkSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_light_to_sensor_sensor_id` ON `light_to_sensor` (`sensor_id`)");
                // Test results belong to a light and are deleted with it. started_at and ended_at
                // may be NULL, while result and the text type are required.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `emergency_test_results` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `light_id` INTEGER NOT NULL, `started_at` INTEGER, `ended_at` INTEGER, `result` INTEGER NOT NULL, `type` TEXT NOT NULL, FOREIGN KEY(`light_id`) REFERENCES `lights`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Rejects duplicate (light_id, started_at, type) results. SQLite treats NULLs as
                // distinct here, so two results for light 3 of the same type that both have a NULL
                // started_at do not clash.
                frameworkSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_emergency_test_results_light_id_started_at_type` ON `emergency_test_results` (`light_id`, `started_at`, `type`)");
                // Test schedules belong to a zone, with a required first date, interval and type.
                // No unique constraint is declared, so a zone may hold several schedules.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `emergency_test_schedule` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zone_id` INTEGER NOT NULL, `first_test_date` INTEGER NOT NULL, `test_interval` INTEGER NOT NULL, `test_type` TEXT NOT NULL, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Joins each switch to its type. The inner JOIN leaves out any switch whose
                // type_id has no matching switch_types row. id and the audit columns must be
                // qualified with switches because switch_types has columns with the same names;
                // the zgp_* columns and zone_id exist only in switches. onValidateSchema compares
                // this text exactly.
                frameworkSQLiteDatabase.execSQL("CREATE VIEW `switches_with_type` AS SELECT\n" +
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
                        "        JOIN switch_types AS type ON switches.type_id = type.id");
                // Exposes the current project and account named by raw_state. The LEFT JOINs keep
                // a raw_state row even when its project_id or account_id is NULL, and the matching
                // project_* or account_* columns are then NULL. Of the account's secret columns,
                // only encryptedPassword is selected; the two token columns are not part of the
                // view.
                frameworkSQLiteDatabase.execSQL("CREATE VIEW `state` AS SELECT\n" +
                        "        projects.id AS project_id,\n" +
                        "        projects.name AS project_name,\n" +
                        "        projects.description AS project_description,\n" +
                        "        projects.site_ca_certificate AS project_site_ca_certificate,\n" +
                        "        projects.site_ca_encrypted_pk AS project_site_ca_encrypted_pk,\n" +
                        "        projects.created_at AS project_created_at,\n" +
                        "        projects.updated_at AS project_updated_at,\n" +
                        "        projects.updated_by AS project_updated_by,\n" +
                        "        accounts.id AS account_id,\n" +
                        "        accounts.email AS account_email,\n" +
                        "        accounts.display_name AS account_display_name,\n" +
                        "        accounts.avatar_resource AS account_avatar_resource,\n" +
                        "        accounts.encryptedPassword AS account_encryptedPassword,\n" +
                        "        accounts.created_at AS account_created_at,\n" +
                        "        accounts.updated_at AS account_updated_at,\n" +
                        "        accounts.updated_by AS account_updated_by\n" +
                        "    FROM raw_state\n" +
                        "        LEFT JOIN projects ON raw_state.project_id = projects.id\n" +
                        "        LEFT JOIN accounts ON raw_state.account_id = accounts.id");
                // Returns the ids of projects linked through project_to_account to an account that
                // some raw_state row points at. The inner JOIN ignores raw_state rows whose
                // account_id is NULL. If several raw_state rows name the same account, a project
                // id can appear more than once.
                frameworkSQLiteDatabase.execSQL("CREATE VIEW `project_attached_to_account` AS SELECT\n" +
                        "         project_to_account.project_id\n" +
                        "        FROM project_to_account JOIN raw_state ON raw_state.account_id = project_to_account.account_id");
                // Returns the ids of groups whose project appears in project_attached_to_account,
                // using SQLite's "IN view" form. The zone, light, switch and daylight-area views
                // below extend this chain one level at a time.
                frameworkSQLiteDatabase.execSQL("CREATE VIEW `group_attached_to_account` AS SELECT\n" +
                        "         id AS group_id\n" +
                        "        FROM groups\n" +
                        "        WHERE project_id IN project_attached_to_account");
                // Returns the ids of zones whose group is in group_attached_to_account, so only
                // zones under an attached project appear.
                frameworkSQLiteDatabase.execSQL("CREATE VIEW `zone_attached_to_account` AS SELECT\n" +
                        "         id AS zone_id\n" +
                        "        FROM zones\n" +
                        "        WHERE group_id IN group_attached_to_account");
                // Returns the ids of lights in attached zones. It is the end of the chain project,
                // group, zone, light.
                frameworkSQLiteDatabase.execSQL("CREATE VIEW `light_attached_to_account` AS SELECT\n" +
                        "         lights.id AS light_id\n" +
                        "        FROM lights\n" +
                        "        WHERE zone_id IN zone_attached_to_account");
                // Returns the ids of switches in attached zones, built the same way as the light
                // view.
                frameworkSQLiteDatabase.execSQL("CREATE VIEW `switch_attached_to_account` AS SELECT\n" +
                        "         switches.id AS switch_id\n" +
                        "        FROM switches\n" +
                        "        WHERE zone_id IN zone_attached_to_account");
                // Returns the ids of daylight areas in attached zones, using the table's own
                // daylight_area_id key.
                frameworkSQLiteDatabase.execSQL("CREATE VIEW `daylight_area_attached_to_account` AS SELECT\n" +
                        "         daylight_areas.daylight_area_id AS daylight_area_id\n" +
                        "        FROM daylight_areas\n" +
                        "        WHERE zone_id IN zone_attached_to_account");
                // Joins each gateway to its type. name, id and the audit columns must be qualified
                // because gateway_types also has them, while mac_address, short_address,
                // serial_number, firmware_id and zone_id exist only in gateways. A gateway without
                // a matching type row is left out.
                frameworkSQLiteDatabase.execSQL("CREATE VIEW `gateways_with_type` AS SELECT\n" +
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
                        "        JOIN gateway_types AS type ON gateways.type_id = type.id");
                // Joins each sensor to its type. Here created_at, updated_at and updated_by can
                // stay unqualified only because sensor_types has no such columns; adding them to
                // sensor_types would make these names ambiguous. Only id needs the sensors prefix.
                frameworkSQLiteDatabase.execSQL("CREATE VIEW `sensors_with_type` AS SELECT\n" +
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
                        "            JOIN sensor_types AS type ON sensors.type_id = type.id");
                // Creates Room's bookkeeping table, which holds the identity hash read back when
                // the file is opened.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the identity hash into a single fixed row. OR REPLACE overwrites that row
                // instead of failing if it already exists. The string must equal the first hash
                // passed to RoomOpenHelper above.
                frameworkSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ae173a3f70dc471437bbfa48a710a516')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                SupportSQLiteDatabase frameworkSQLiteDatabase = db;
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `lights`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `switches`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `gateways`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `groups`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `zones`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `daylight_areas`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `daylight_area_to_light`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `daylight_area_to_sensor`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `energy_reports`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `energy_report_measurements`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `energy_report_to_group`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `energy_report_to_zone`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `projects`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `project_to_account`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `accounts`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `raw_state`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `switch_types`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `gateway_types`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `sensor_types`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `scenes`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `scene_by_light`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `sensors`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `configuration_properties`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `template_properties`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `configurations`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `templates`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `iot_backup_metadata_project`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `iot_backup_metadata_group`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `iot_backup_metadata_zone`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `iot_backup_metadata_daylight_area`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `iot_backup_incomplete_device`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `project_local_data`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `light_to_switch`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `light_to_sensor`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `emergency_test_results`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `emergency_test_schedule`");
                frameworkSQLiteDatabase.execSQL("DROP VIEW IF EXISTS `switches_with_type`");
                frameworkSQLiteDatabase.execSQL("DROP VIEW IF EXISTS `state`");
                frameworkSQLiteDatabase.execSQL("DROP VIEW IF EXISTS `project_attached_to_account`");
                frameworkSQLiteDatabase.execSQL("DROP VIEW IF EXISTS `group_attached_to_account`");
                frameworkSQLiteDatabase.execSQL("DROP VIEW IF EXISTS `zone_attached_to_account`");
                frameworkSQLiteDatabase.execSQL("DROP VIEW IF EXISTS `light_attached_to_account`");
                frameworkSQLiteDatabase.execSQL("DROP VIEW IF EXISTS `switch_attached_to_account`");
                frameworkSQLiteDatabase.execSQL("DROP VIEW IF EXISTS `daylight_area_attached_to_account`");
                frameworkSQLiteDatabase.execSQL("DROP VIEW IF EXISTS `gateways_with_type`");
                frameworkSQLiteDatabase.execSQL("DROP VIEW IF EXISTS `sensors_with_type`");
                // Walks the registered callbacks only to require that each entry is non-null; no
                // callback method is called. A null entry throws NullPointerException after all
                // the drops have already run, and a null list skips the loop.
                List<? extends RoomDatabase.Callback> list = MasterConnectDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(MasterConnectDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> list = MasterConnectDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        MasterConnectDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // Stores the open connection in mDatabase first, so the superclass holds it before
                // the tracker is set up and any callback runs.
                MasterConnectDatabase_Impl.this.mDatabase = db;
                SupportSQLiteDatabase frameworkSQLiteDatabase = db;
                frameworkSQLiteDatabase.execSQL("PRAGMA foreign_keys = ON");
                // Sets up the invalidation tracker on this connection. Later writes to the tables
                // listed in createInvalidationTracker can then be reported to observers of those
                // tables and of the views built on them.
                MasterConnectDatabase_Impl.this.internalInitInvalidationTracker(frameworkSQLiteDatabase);
                List<? extends RoomDatabase.Callback> list = MasterConnectDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        MasterConnectDatabase_Impl.this.mCallbacks.get(i).onOpen(frameworkSQLiteDatabase);
                    }
                }
            }

            @Override
            public final ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected columns of lights, keyed by column name and sized for its 34 columns.
                // Each TableInfo.Column gives the name, SQL type, NOT NULL flag and primary-key
                // position, where 0 means the column is not part of the key.
                HashMap hashMap = new HashMap(34);
                // id is the only key column, so its position is 1. In composite keys such as
                // daylight_area_to_light, the positions run 1 and 2 in the order of the PRIMARY
                // KEY clause.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("mac_address", new TableInfo.Column("mac_address", "TEXT", true, 0, null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap.put("short_address", new TableInfo.Column("short_address", "TEXT", true, 0, null, 1));
                hashMap.put("light_type", new TableInfo.Column("light_type", "TEXT", true, 0, null, 1));
                hashMap.put("zone_id", new TableInfo.Column("zone_id", "INTEGER", true, 0, null, 1));
                hashMap.put("configuration_id", new TableInfo.Column("configuration_id", "INTEGER", false, 0, null, 1));
                hashMap.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                hashMap.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0, null, 1));
                hashMap.put("fw_revision", new TableInfo.Column("fw_revision", "TEXT", false, 0, null, 1));
                hashMap.put("ia_ready_version", new TableInfo.Column("ia_ready_version", "TEXT", true, 0, null, 1));
                hashMap.put("operational_certificate", new TableInfo.Column("operational_certificate", "BLOB", false, 0, null, 1));
                hashMap.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, 1));
                hashMap.put("device_12NC", new TableInfo.Column("device_12NC", "TEXT", true, 0, null, 1));
                hashMap.put("device_tag", new TableInfo.Column("device_tag", "TEXT", true, 0, null, 1));
                hashMap.put("ble_mac_address", new TableInfo.Column("ble_mac_address", "BLOB", true, 0, null, 1));
                hashMap.put("extended_mac_address", new TableInfo.Column("extended_mac_address", "BLOB", false, 0, null, 1));
                hashMap.put("proof_of_ownership", new TableInfo.Column("proof_of_ownership", "BLOB", false, 0, null, 1));
                hashMap.put("light_capabilities", new TableInfo.Column("light_capabilities", "INTEGER", false, 0, null, 1));
                hashMap.put("brightness_level", new TableInfo.Column("brightness_level", "INTEGER", false, 0, null, 1));
                hashMap.put("task_level", new TableInfo.Column("task_level", "INTEGER", false, 0, null, 1));
                hashMap.put("is_turned_on", new TableInfo.Column("is_turned_on", "INTEGER", false, 0, null, 1));
                hashMap.put("calibrated_point", new TableInfo.Column("calibrated_point", "INTEGER", false, 0, null, 1));
                hashMap.put("energy_value", new TableInfo.Column("energy_value", "REAL", false, 0, null, 1));
                hashMap.put("burning_hours", new TableInfo.Column("burning_hours", "REAL", false, 0, null, 1));
                hashMap.put("color_temperature_min", new TableInfo.Column("color_temperature_min", "REAL", false, 0, null, 1));
                hashMap.put("color_temperature_max", new TableInfo.Column("color_temperature_max", "REAL", false, 0, null, 1));
                hashMap.put("dimming_level_min", new TableInfo.Column("dimming_level_min", "INTEGER", false, 0, null, 1));
                hashMap.put("dimming_level_max", new TableInfo.Column("dimming_level_max", "INTEGER", false, 0, null, 1));
                hashMap.put("last_successful_network_refresh_at", new TableInfo.Column("last_successful_network_refresh_at", "INTEGER", false, 0, null, 1));
                hashMap.put("commissioning_status_turned_on", new TableInfo.Column("commissioning_status_turned_on", "INTEGER", true, 0, null, 1));
                hashMap.put("commissioning_status_function_test_schedule_configured", new TableInfo.Column("commissioning_status_function_test_schedule_configured", "INTEGER", true, 0, null, 1));
                hashMap.put("commissioning_status_duration_test_schedule_configured", new TableInfo.Column("commissioning_status_duration_test_schedule_configured", "INTEGER", true, 0, null, 1));
                HashSet hashSet = new HashSet(2);
                hashSet.add(new TableInfo.ForeignKey("zones", "CASCADE", "CASCADE", Arrays.asList("zone_id"), Arrays.asList("id")));
                // Foreign keys are listed as target table, ON DELETE action, ON UPDATE action,
                // local columns and target columns. This entry therefore reads SET NULL on delete
                // and CASCADE on update, matching the configuration_id clause of the CREATE
                // statement.
                hashSet.add(new TableInfo.ForeignKey("configurations", "SET NULL", "CASCADE", Arrays.asList("configuration_id"), Arrays.asList("id")));
                HashSet hashSet2 = new HashSet(3);
                // Index entries give the name, the uniqueness flag, the columns and their sort
                // order. Only index_lights_mac_address is unique, as in createAllTables; flipping
                // that flag in either place makes the descriptions unequal.
                hashSet2.add(new TableInfo.Index("index_lights_mac_address", true, Arrays.asList("mac_address"), Arrays.asList("ASC")));
                hashSet2.add(new TableInfo.Index("index_lights_zone_id", false, Arrays.asList("zone_id"), Arrays.asList("ASC")));
                hashSet2.add(new TableInfo.Index("index_lights_configuration_id", false, Arrays.asList("configuration_id"), Arrays.asList("ASC")));
                TableInfo roomSqlitexpected = new TableInfo("lights", hashMap, hashSet, hashSet2);
                // TableInfo.read builds the same kind of description from the live file. A column
                // with a different type, nullability or key position, or a missing or extra
                // foreign key or index, makes the two unequal.
                TableInfo read = TableInfo.read(db, "lights");
                // Returns on the first mismatch, so later tables are not examined in that call,
                // and the message describes only this table.
                if (!roomSqlitexpected.equals(read)) {
                    return new ValidationResult(false, "lights(com.rensabex.masterconnect.room.internal.scheme.Light).\n Expected:\n" + roomSqlitexpected + "\n Found:\n" + read);
                }
                // switches has 26 expected columns. The four zgp_sink_* entries carry false for
                // NOT NULL, matching the nullable columns in the CREATE statement; all other zgp_*
                // entries are required.
                HashMap hashMap2 = new HashMap(26);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("zone_id", new TableInfo.Column("zone_id", "INTEGER", true, 0, null, 1));
                hashMap2.put("type_id", new TableInfo.Column("type_id", "INTEGER", true, 0, null, 1));
                hashMap2.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap2.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                hashMap2.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0, null, 1));
                hashMap2.put("zgp_options", new TableInfo.Column("zgp_options", "INTEGER", true, 0, null, 1));
                hashMap2.put("zgp_source_id", new TableInfo.Column("zgp_source_id", "INTEGER", true, 0, null, 1));
                hashMap2.put("zgp_gpd_security_frm_counter", new TableInfo.Column("zgp_gpd_security_frm_counter", "INTEGER", true, 0, null, 1));
                hashMap2.put("zgp_gpd_cmd_id", new TableInfo.Column("zgp_gpd_cmd_id", "INTEGER", true, 0, null, 1));
                hashMap2.put("zgp_device_id", new TableInfo.Column("zgp_device_id", "INTEGER", true, 0, null, 1));
                hashMap2.put("zgp_gpdf_options", new TableInfo.Column("zgp_gpdf_options", "INTEGER", true, 0, null, 1));
                hashMap2.put("zgp_ext_options", new TableInfo.Column("zgp_ext_options", "INTEGER", true, 0, null, 1));
                hashMap2.put("zgp_key", new TableInfo.Column("zgp_key", "TEXT", true, 0, null, 1));
                hashMap2.put("zgp_gpd_outgoing_counter", new TableInfo.Column("zgp_gpd_outgoing_counter", "INTEGER", true, 0, null, 1));
                hashMap2.put("zgp_app_info", new TableInfo.Column("zgp_app_info", "INTEGER", true, 0, null, 1));
                hashMap2.put("zgp_manufacturer_id", new TableInfo.Column("zgp_manufacturer_id", "INTEGER", true, 0, null, 1));
                hashMap2.put("zgp_model_id", new TableInfo.Column("zgp_model_id", "INTEGER", true, 0, null, 1));
                hashMap2.put("zgp_command_list_payload", new TableInfo.Column("zgp_command_list_payload", "TEXT", true, 0, null, 1));
                hashMap2.put("zgp_command_list_payload_length", new TableInfo.Column("zgp_command_list_payload_length", "INTEGER", true, 0, null, 1));
                hashMap2.put("zgp_cluster_list_payload", new TableInfo.Column("zgp_cluster_list_payload", "TEXT", true, 0, null, 1));
                hashMap2.put("zgp_cluster_list_payload_length", new TableInfo.Column("zgp_cluster_list_payload_length", "INTEGER", true, 0, null, 1));
                hashMap2.put("zgp_sink_group_alias", new TableInfo.Column("zgp_sink_group_alias", "INTEGER", false, 0, null, 1));
                hashMap2.put("zgp_sink_alias", new TableInfo.Column("zgp_sink_alias", "INTEGER", false, 0, null, 1));
                hashMap2.put("zgp_sink_security_options", new TableInfo.Column("zgp_sink_security_options", "INTEGER", false, 0, null, 1));
                hashMap2.put("zgp_sink_gpd_security_frame_count", new TableInfo.Column("zgp_sink_gpd_security_frame_count", "INTEGER", false, 0, null, 1));
                HashSet hashSet3 = new HashSet(2);
                hashSet3.add(new TableInfo.ForeignKey("zones", "CASCADE", "CASCADE", Arrays.asList("zone_id"), Arrays.asList("id")));
                hashSet3.add(new TableInfo.ForeignKey("switch_types", "CASCADE", "CASCADE", Arrays.asList("type_id"), Arrays.asList("id")));
                HashSet hashSet4 = new HashSet(2);
                hashSet4.add(new TableInfo.Index("index_switches_zone_id", false, Arrays.asList("zone_id"), Arrays.asList("ASC")));
                hashSet4.add(new TableInfo.Index("index_switches_type_id", false, Arrays.asList("type_id"), Arrays.asList("ASC")));
                TableInfo roomSqlitexpected2 = new TableInfo("switches", hashMap2, hashSet3, hashSet4);
                TableInfo read2 = TableInfo.read(db, "switches");
                if (!roomSqlitexpected2.equals(read2)) {
                    return new ValidationResult(false, "switches(com.rensabex.masterconnect.room.internal.scheme.Switch).\n Expected:\n" + roomSqlitexpected2 + "\n Found:\n" + read2);
                }
                HashMap hashMap3 = new HashMap(11);
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                // Unlike lights.mac_address, this column is expected to be nullable. Tightening it
                // in only one of the two places fails validation.
                hashMap3.put("mac_address", new TableInfo.Column("mac_address", "TEXT", false, 0, null, 1));
                hashMap3.put("short_address", new TableInfo.Column("short_address", "TEXT", true, 0, null, 1));
                hashMap3.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap3.put("serial_number", new TableInfo.Column("serial_number", "TEXT", false, 0, null, 1));
                hashMap3.put("firmware_id", new TableInfo.Column("firmware_id", "TEXT", false, 0, null, 1));
                hashMap3.put("type_id", new TableInfo.Column("type_id", "INTEGER", true, 0, null, 1));
                hashMap3.put("zone_id", new TableInfo.Column("zone_id", "INTEGER", true, 0, null, 1));
                hashMap3.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap3.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                hashMap3.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0, null, 1));
                HashSet hashSet5 = new HashSet(2);
                hashSet5.add(new TableInfo.ForeignKey("zones", "CASCADE", "CASCADE", Arrays.asList("zone_id"), Arrays.asList("id")));
                hashSet5.add(new TableInfo.ForeignKey("gateway_types", "CASCADE", "CASCADE", Arrays.asList("type_id"), Arrays.asList("id")));
                HashSet hashSet6 = new HashSet(2);
                // The unique gateway-name index must be present with the unique flag set; a plain
                // index of the same name would not match.
                hashSet6.add(new TableInfo.Index("index_gateways_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
                hashSet6.add(new TableInfo.Index("index_gateways_zone_id", false, Arrays.asList("zone_id"), Arrays.asList("ASC")));
                TableInfo roomSqlitexpected3 = new TableInfo("gateways", hashMap3, hashSet5, hashSet6);
                TableInfo read3 = TableInfo.read(db, "gateways");
                if (!roomSqlitexpected3.equals(read3)) {
                    return new ValidationResult(false, "gateways(com.rensabex.masterconnect.room.internal.scheme.Gateway).\n Expected:\n" + roomSqlitexpected3 + "\n Found:\n" + read3);
                }
                HashMap hashMap4 = new HashMap(18);
                hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap4.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap4.put("masterId", new TableInfo.Column("masterId", "INTEGER", false, 0, null, 1));
                hashMap4.put("slaveId", new TableInfo.Column("slaveId", "INTEGER", false, 0, null, 1));
                hashMap4.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 0, null, 1));
                hashMap4.put("last_applied_configuration", new TableInfo.Column("last_applied_configuration", "INTEGER", false, 0, null, 1));
                hashMap4.put("is_auto_created", new TableInfo.Column("is_auto_created", "INTEGER", true, 0, null, 1));
                hashMap4.put("task_level", new TableInfo.Column("task_level", "INTEGER", true, 0, null, 1));
                hashMap4.put("network_key", new TableInfo.Column("network_key", "TEXT", true, 0, null, 1));
                hashMap4.put("network_pan_id", new TableInfo.Column("network_pan_id", "INTEGER", true, 0, null, 1));
                hashMap4.put("radio_tx_power", new TableInfo.Column("radio_tx_power", "INTEGER", true, 0, null, 1));
                hashMap4.put("network_channel", new TableInfo.Column("network_channel", "INTEGER", true, 0, null, 1));
                hashMap4.put("stack_profile", new TableInfo.Column("stack_profile", "INTEGER", true, 0, null, 1));
                hashMap4.put("node_type", new TableInfo.Column("node_type", "INTEGER", true, 0, null, 1));
                hashMap4.put("network_update_id", new TableInfo.Column("network_update_id", "TEXT", true, 0, null, 1));
                hashMap4.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap4.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                hashMap4.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0, null, 1));
                HashSet hashSet7 = new HashSet(2);
                hashSet7.add(new TableInfo.ForeignKey("projects", "CASCADE", "CASCADE", Arrays.asList("project_id"), Arrays.asList("id")));
                hashSet7.add(new TableInfo.ForeignKey("configurations", "SET NULL", "CASCADE", Arrays.asList("last_applied_configuration"), Arrays.asList("id")));
                HashSet hashSet8 = new HashSet(3);
                // The composite unique index lists its columns in order with one sort direction
                // each. Swapping name and project_id here or in the CREATE statement breaks the
                // match.
                hashSet8.add(new TableInfo.Index("index_groups_name_project_id", true, Arrays.asList("name", "project_id"), Arrays.asList("ASC", "ASC")));
                hashSet8.add(new TableInfo.Index("index_groups_last_applied_configuration", false, Arrays.asList("last_applied_configuration"), Arrays.asList("ASC")));
                hashSet8.add(new TableInfo.Index("index_groups_project_id", false, Arrays.asList("project_id"), Arrays.asList("ASC")));
                TableInfo roomSqlitexpected4 = new TableInfo("groups", hashMap4, hashSet7, hashSet8);
                TableInfo read4 = TableInfo.read(db, "groups");
                if (!roomSqlitexpected4.equals(read4)) {
                    return new ValidationResult(false, "groups(com.rensabex.masterconnect.room.internal.scheme.Group).\n Expected:\n" + roomSqlitexpected4 + "\n Found:\n" + read4);
                }
                HashMap hashMap5 = new HashMap(10);
                hashMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap5.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap5.put("zcl_zone_id", new TableInfo.Column("zcl_zone_id", "INTEGER", true, 0, null, 1));
                hashMap5.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, 1));
                hashMap5.put("last_applied_configuration", new TableInfo.Column("last_applied_configuration", "INTEGER", false, 0, null, 1));
                hashMap5.put("task_level", new TableInfo.Column("task_level", "INTEGER", true, 0, null, 1));
                hashMap5.put("is_auto_created", new TableInfo.Column("is_auto_created", "INTEGER", true, 0, null, 1));
                hashMap5.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap5.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                hashMap5.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0, null, 1));
                HashSet hashSet9 = new HashSet(2);
                hashSet9.add(new TableInfo.ForeignKey("groups", "CASCADE", "CASCADE", Arrays.asList("group_id"), Arrays.asList("id")));
                hashSet9.add(new TableInfo.ForeignKey("configurations", "SET NULL", "CASCADE", Arrays.asList("last_applied_configuration"), Arrays.asList("id")));
                // zones expects four indices: two unique pairs scoped by group_id and two plain
                // foreign-key indices.
                HashSet hashSet10 = new HashSet(4);
                hashSet10.add(new TableInfo.Index("index_zones_name_group_id", true, Arrays.asList("name", "group_id"), Arrays.asList("ASC", "ASC")));
                hashSet10.add(new TableInfo.Index("index_zones_zcl_zone_id_group_id", true, Arrays.asList("zcl_zone_id", "group_id"), Arrays.asList("ASC", "ASC")));
                hashSet10.add(new TableInfo.Index("index_zones_last_applied_configuration", false, Arrays.asList("last_applied_configuration"), Arrays.asList("ASC")));
                hashSet10.add(new TableInfo.Index("index_zones_group_id", false, Arrays.asList("group_id"), Arrays.asList("ASC")));
                TableInfo roomSqlitexpected5 = new TableInfo("zones", hashMap5, hashSet9, hashSet10);
                TableInfo read5 = TableInfo.read(db, "zones");
                if (!roomSqlitexpected5.equals(read5)) {
                    return new ValidationResult(false, "zones(com.rensabex.masterconnect.room.internal.scheme.Zone).\n Expected:\n" + roomSqlitexpected5 + "\n Found:\n" + read5);
                }
                HashMap hashMap6 = new HashMap(7);
                hashMap6.put("daylight_area_id", new TableInfo.Column("daylight_area_id", "INTEGER", true, 1, null, 1));
                hashMap6.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap6.put("area_address", new TableInfo.Column("area_address", "INTEGER", true, 0, null, 1));
                hashMap6.put("zone_id", new TableInfo.Column("zone_id", "INTEGER", true, 0, null, 1));
                hashMap6.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap6.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                hashMap6.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0, null, 1));
                HashSet hashSet11 = new HashSet(1);
                hashSet11.add(new TableInfo.ForeignKey("zones", "CASCADE", "CASCADE", Arrays.asList("zone_id"), Arrays.asList("id")));
                // daylight_areas is expected to have no index at all. An extra index created
                // directly in the file would make the index sets differ and validation fail.
                TableInfo roomSqlitexpected6 = new TableInfo("daylight_areas", hashMap6, hashSet11, new HashSet(0));
                TableInfo read6 = TableInfo.read(db, "daylight_areas");
                if (!roomSqlitexpected6.equals(read6)) {
                    return new ValidationResult(false, "daylight_areas(com.rensabex.masterconnect.room.internal.scheme.DaylightArea).\n Expected:\n" + roomSqlitexpected6 + "\n Found:\n" + read6);
                }
                // The two columns of the link table form a composite key, with daylight_area_id at
                // position 1 and id at position 2, as in PRIMARY KEY(daylight_area_id, id).
                HashMap hashMap7 = new HashMap(2);
                hashMap7.put("daylight_area_id", new TableInfo.Column("daylight_area_id", "INTEGER", true, 1, null, 1));
                hashMap7.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, 1));
                HashSet hashSet12 = new HashSet(2);
                // Both foreign keys point at the daylight_area_id column of daylight_areas, not at
                // id, matching that table's own key name.
                hashSet12.add(new TableInfo.ForeignKey("daylight_areas", "CASCADE", "CASCADE", Arrays.asList("daylight_area_id"), Arrays.asList("daylight_area_id")));
                hashSet12.add(new TableInfo.ForeignKey("lights", "CASCADE", "CASCADE", Arrays.asList("id"), Arrays.asList("id")));
                HashSet hashSet13 = new HashSet(1);
                // The unique single-column index on id is what limits each light to one daylight
                // area; it is checked like any other index.
                hashSet13.add(new TableInfo.Index("index_daylight_area_to_light_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                TableInfo roomSqlitexpected7 = new TableInfo("daylight_area_to_light", hashMap7, hashSet12, hashSet13);
                TableInfo read7 = TableInfo.read(db, "daylight_area_to_light");
                if (!roomSqlitexpected7.equals(read7)) {
                    return new ValidationResult(false, "daylight_area_to_light(com.rensabex.masterconnect.room.internal.scheme.DaylightAreaToLight).\n Expected:\n" + roomSqlitexpected7 + "\n Found:\n" + read7);
                }
                HashMap hashMap8 = new HashMap(2);
                hashMap8.put("daylight_area_id", new TableInfo.Column("daylight_area_id", "INTEGER", true, 1, null, 1));
                hashMap8.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, 1));
                HashSet hashSet14 = new HashSet(2);
                hashSet14.add(new TableInfo.ForeignKey("daylight_areas", "CASCADE", "CASCADE", Arrays.asList("daylight_area_id"), Arrays.asList("daylight_area_id")));
                hashSet14.add(new TableInfo.ForeignKey("sensors", "CASCADE", "CASCADE", Arrays.asList("id"), Arrays.asList("id")));
                HashSet hashSet15 = new HashSet(1);
                hashSet15.add(new TableInfo.Index("index_daylight_area_to_sensor_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                TableInfo roomSqlitexpected8 = new TableInfo("daylight_area_to_sensor", hashMap8, hashSet14, hashSet15);
                TableInfo read8 = TableInfo.read(db, "daylight_area_to_sensor");
                if (!roomSqlitexpected8.equals(read8)) {
                    return new ValidationResult(false, "daylight_area_to_sensor(com.rensabex.masterconnect.room.internal.scheme.DaylightAreaToSensor).\n Expected:\n" + roomSqlitexpected8 + "\n Found:\n" + read8);
                }
                HashMap hashMap9 = new HashMap(6);
                hashMap9.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap9.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                hashMap9.put("referent_timestamp", new TableInfo.Column("referent_timestamp", "INTEGER", true, 0, null, 1));
                hashMap9.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap9.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                hashMap9.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0, null, 1));
                // energy_reports has neither foreign keys nor indices, so empty sets are expected
                // for both.
                TableInfo roomSqlitexpected9 = new TableInfo("energy_reports", hashMap9, new HashSet(0), new HashSet(0));
                TableInfo read9 = TableInfo.read(db, "energy_reports");
                if (!roomSqlitexpected9.equals(read9)) {
                    return new ValidationResult(false, "energy_reports(com.rensabex.masterconnect.room.internal.scheme.EnergyReport).\n Expected:\n" + roomSqlitexpected9 + "\n Found:\n" + read9);
                }
                HashMap hashMap10 = new HashMap(14);
                hashMap10.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap10.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                hashMap10.put("current_energy_value", new TableInfo.Column("current_energy_value", "REAL", true, 0, null, 1));
                hashMap10.put("referent_energy_value", new TableInfo.Column("referent_energy_value", "REAL", true, 0, null, 1));
                hashMap10.put("current_burning_hours_value", new TableInfo.Column("current_burning_hours_value", "REAL", true, 0, null, 1));
                hashMap10.put("referent_burning_hours_value", new TableInfo.Column("referent_burning_hours_value", "REAL", true, 0, null, 1));
                hashMap10.put("device_name", new TableInfo.Column("device_name", "TEXT", true, 0, null, 1));
                hashMap10.put("device_address", new TableInfo.Column("device_address", "TEXT", true, 0, null, 1));
                hashMap10.put("bridge_device_address", new TableInfo.Column("bridge_device_address", "TEXT", true, 0, null, 1));
                hashMap10.put("referent_timestamp", new TableInfo.Column("referent_timestamp", "INTEGER", true, 0, null, 1));
                hashMap10.put("energy_report_id", new TableInfo.Column("energy_report_id", "INTEGER", true, 0, null, 1));
                hashMap10.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap10.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                hashMap10.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0, null, 1));
                HashSet hashSet16 = new HashSet(1);
                hashSet16.add(new TableInfo.ForeignKey("energy_reports", "CASCADE", "CASCADE", Arrays.asList("energy_report_id"), Arrays.asList("id")));
                HashSet hashSet17 = new HashSet(1);
                hashSet17.add(new TableInfo.Index("index_energy_report_measurements_energy_report_id", false, Arrays.asList("energy_report_id"), Arrays.asList("ASC")));
                TableInfo roomSqlitexpected10 = new TableInfo("energy_report_measurements", hashMap10, hashSet16, hashSet17);
                TableInfo read10 = TableInfo.read(db, "energy_report_measurements");
                if (!roomSqlitexpected10.equals(read10)) {
                    return new ValidationResult(false, "energy_report_measurements(com.rensabex.masterconnect.room.internal.scheme.EnergyMeasurement).\n Expected:\n" + roomSqlitexpected10 + "\n Found:\n" + read10);
                }
                // The report-to-group link expects report_id and group_id as key positions 1 and
                // 2, and no index beyond the one the composite key implies.
                HashMap hashMap11 = new HashMap(5);
                hashMap11.put("report_id", new TableInfo.Column("report_id", "INTEGER", true, 1, null, 1));
                hashMap11.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 2, null, 1));
                hashMap11.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap11.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                hashMap11.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0, null, 1));
                HashSet hashSet18 = new HashSet(2);
                hashSet18.add(new TableInfo.ForeignKey("energy_reports", "CASCADE", "CASCADE", Arrays.asList("report_id"), Arrays.asList("id")));
                hashSet18.add(new TableInfo.ForeignKey("groups", "CASCADE", "CASCADE", Arrays.asList("group_id"), Arrays.asList("id")));
                TableInfo roomSqlitexpected11 = new TableInfo("energy_report_to_group", hashMap11, hashSet18, new HashSet(0));
                TableInfo read11 = TableInfo.read(db, "energy_report_to_group");
                if (!roomSqlitexpected11.equals(read11)) {
                    return new ValidationResult(false, "energy_report_to_group(com.rensabex.masterconnect.room.internal.scheme.EnergyReportToGroup).\n Expected:\n" + roomSqlitexpected11 + "\n Found:\n" + read11);
                }
                HashMap hashMap12 = new HashMap(5);
                hashMap12.put("report_id", new TableInfo.Column("report_id", "INTEGER", true, 1, null, 1));
                hashMap12.put("zone_id", new TableInfo.Column("zone_id", "INTEGER", true, 2, null, 1));
                hashMap12.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap12.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                hashMap12.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0, null, 1));
                HashSet hashSet19 = new HashSet(2);
                hashSet19.add(new TableInfo.ForeignKey("energy_reports", "CASCADE", "CASCADE", Arrays.asList("report_id"), Arrays.asList("id")));
                hashSet19.add(new TableInfo.ForeignKey("zones", "CASCADE", "CASCADE", Arrays.asList("zone_id"), Arrays.asList("id")));
                TableInfo roomSqlitexpected12 = new TableInfo("energy_report_to_zone", hashMap12, hashSet19, new HashSet(0));
                TableInfo read12 = TableInfo.read(db, "energy_report_to_zone");
                if (!roomSqlitexpected12.equals(read12)) {
                    return new ValidationResult(false, "energy_report_to_zone(com.rensabex.masterconnect.room.internal.scheme.EnergyReportToZone).\n Expected:\n" + roomSqlitexpected12 + "\n Found:\n" + read12);
                }
                HashMap hashMap13 = new HashMap(8);
                hashMap13.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap13.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap13.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                hashMap13.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap13.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                hashMap13.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0, null, 1));
                hashMap13.put("site_ca_certificate", new TableInfo.Column("site_ca_certificate", "BLOB", true, 0, null, 1));
                hashMap13.put("site_ca_encrypted_pk", new TableInfo.Column("site_ca_encrypted_pk", "BLOB", true, 0, null, 1));
                // projects expects no foreign keys or indices. Both site_ca_* columns must read as
                // NOT NULL BLOB.
                TableInfo roomSqlitexpected13 = new TableInfo("projects", hashMap13, new HashSet(0), new HashSet(0));
                TableInfo read13 = TableInfo.read(db, "projects");
                if (!roomSqlitexpected13.equals(read13)) {
                    return new ValidationResult(false, "projects(com.rensabex.masterconnect.room.internal.scheme.Project).\n Expected:\n" + roomSqlitexpected13 + "\n Found:\n" + read13);
                }
                HashMap hashMap14 = new HashMap(4);
                hashMap14.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 1, null, 1));
                hashMap14.put("account_id", new TableInfo.Column("account_id", "INTEGER", true, 2, null, 1));
                hashMap14.put("operational_certificate", new TableInfo.Column("operational_certificate", "BLOB", true, 0, null, 1));
                hashMap14.put("operational_encrypted_pk", new TableInfo.Column("operational_encrypted_pk", "BLOB", true, 0, null, 1));
                HashSet hashSet20 = new HashSet(2);
                hashSet20.add(new TableInfo.ForeignKey("projects", "CASCADE", "CASCADE", Arrays.asList("project_id"), Arrays.asList("id")));
                hashSet20.add(new TableInfo.ForeignKey("accounts", "CASCADE", "CASCADE", Arrays.asList("account_id"), Arrays.asList("id")));
                TableInfo roomSqlitexpected14 = new TableInfo("project_to_account", hashMap14, hashSet20, new HashSet(0));
                TableInfo read14 = TableInfo.read(db, "project_to_account");
                if (!roomSqlitexpected14.equals(read14)) {
                    return new ValidationResult(false, "project_to_account(com.rensabex.masterconnect.room.internal.scheme.ProjectToAccount).\n Expected:\n" + roomSqlitexpected14 + "\n Found:\n" + read14);
                }
                HashMap hashMap15 = new HashMap(10);
                hashMap15.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap15.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
                hashMap15.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, 1));
                hashMap15.put("encryptedPassword", new TableInfo.Column("encryptedPassword", "BLOB", true, 0, null, 1));
                hashMap15.put("encryptedAccessToken", new TableInfo.Column("encryptedAccessToken", "BLOB", false, 0, null, 1));
                hashMap15.put("encryptedRefreshToken", new TableInfo.Column("encryptedRefreshToken", "BLOB", false, 0, null, 1));
                hashMap15.put("avatar_resource", new TableInfo.Column("avatar_resource", "TEXT", false, 0, null, 1));
                hashMap15.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap15.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                hashMap15.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0, null, 1));
                TableInfo roomSqlitexpected15 = new TableInfo("accounts", hashMap15, new HashSet(0), new HashSet(0));
                TableInfo read15 = TableInfo.read(db, "accounts");
                if (!roomSqlitexpected15.equals(read15)) {
                    return new ValidationResult(false, "accounts(com.rensabex.masterconnect.room.internal.scheme.Account).\n Expected:\n" + roomSqlitexpected15 + "\n Found:\n" + read15);
                }
                // raw_state expects both pointer columns to be nullable, because SET NULL on
                // delete has to be able to clear them.
                HashMap hashMap16 = new HashMap(3);
                hashMap16.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap16.put("project_id", new TableInfo.Column("project_id", "INTEGER", false, 0, null, 1));
                hashMap16.put("account_id", new TableInfo.Column("account_id", "INTEGER", false, 0, null, 1));
                HashSet hashSet21 = new HashSet(2);
                // Both raw_state foreign keys expect SET NULL on delete, unlike the CASCADE used
                // by most child tables.
                hashSet21.add(new TableInfo.ForeignKey("projects", "SET NULL", "CASCADE", Arrays.asList("project_id"), Arrays.asList("id")));
                hashSet21.add(new TableInfo.ForeignKey("accounts", "SET NULL", "CASCADE", Arrays.asList("account_id"), Arrays.asList("id")));
                HashSet hashSet22 = new HashSet(2);
                hashSet22.add(new TableInfo.Index("index_raw_state_project_id", false, Arrays.asList("project_id"), Arrays.asList("ASC")));
                hashSet22.add(new TableInfo.Index("index_raw_state_account_id", false, Arrays.asList("account_id"), Arrays.asList("ASC")));
                TableInfo roomSqlitexpected16 = new TableInfo("raw_state", hashMap16, hashSet21, hashSet22);
                TableInfo read16 = TableInfo.read(db, "raw_state");
                if (!roomSqlitexpected16.equals(read16)) {
                    return new ValidationResult(false, "raw_state(com.rensabex.masterconnect.room.internal.scheme.StateRaw).\n Expected:\n" + roomSqlitexpected16 + "\n Found:\n" + read16);
                }
                HashMap hashMap17 = new HashMap(10);
                hashMap17.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap17.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap17.put("scene_count", new TableInfo.Column("scene_count", "INTEGER", true, 0, null, 1));
                hashMap17.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, 1));
                hashMap17.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, 1));
                hashMap17.put("switch_identification", new TableInfo.Column("switch_identification", "TEXT", false, 0, null, 1));
                hashMap17.put("translation_table", new TableInfo.Column("translation_table", "TEXT", false, 0, null, 1));
                hashMap17.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap17.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                hashMap17.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0, null, 1));
                TableInfo roomSqlitexpected17 = new TableInfo("switch_types", hashMap17, new HashSet(0), new HashSet(0));
                TableInfo read17 = TableInfo.read(db, "switch_types");
                if (!roomSqlitexpected17.equals(read17)) {
                    return new ValidationResult(false, "switch_types(com.rensabex.masterconnect.room.internal.scheme.SwitchType).\n Expected:\n" + roomSqlitexpected17 + "\n Found:\n" + read17);
                }
                HashMap hashMap18 = new HashMap(7);
                hashMap18.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap18.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap18.put("brand", new TableInfo.Column("brand", "TEXT", true, 0, null, 1));
                hashMap18.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, 1));
                hashMap18.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap18.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                hashMap18.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0, null, 1));
                TableInfo roomSqlitexpected18 = new TableInfo("gateway_types", hashMap18, new HashSet(0), new HashSet(0));
                TableInfo read18 = TableInfo.read(db, "gateway_types");
                if (!roomSqlitexpected18.equals(read18)) {
                    return new ValidationResult(false, "gateway_types(com.rensabex.masterconnect.room.internal.scheme.GatewayType).\n Expected:\n" + roomSqlitexpected18 + "\n Found:\n" + read18);
                }
                HashMap hashMap19 = new HashMap(5);
                hashMap19.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap19.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap19.put("brand", new TableInfo.Column("brand", "TEXT", true, 0, null, 1));
                hashMap19.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, 1));
                hashMap19.put("sensor_type_identification", new TableInfo.Column("sensor_type_identification", "TEXT", false, 0, null, 1));
                // sensor_types expects only five columns; the missing audit columns match its
                // CREATE statement.
                TableInfo roomSqlitexpected19 = new TableInfo("sensor_types", hashMap19, new HashSet(0), new HashSet(0));
                TableInfo read19 = TableInfo.read(db, "sensor_types");
                if (!roomSqlitexpected19.equals(read19)) {
                    return new ValidationResult(false, "sensor_types(com.rensabex.masterconnect.room.internal.scheme.SensorType).\n Expected:\n" + roomSqlitexpected19 + "\n Found:\n" + read19);
                }
                HashMap hashMap20 = new HashMap(8);
                hashMap20.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap20.put("switch_id", new TableInfo.Column("switch_id", "INTEGER", true, 0, null, 1));
                hashMap20.put("button_index", new TableInfo.Column("button_index", "INTEGER", true, 0, null, 1));
                hashMap20.put("light_level", new TableInfo.Column("light_level", "INTEGER", true, 0, null, 1));
                hashMap20.put("color_temperature_level", new TableInfo.Column("color_temperature_level", "REAL", false, 0, null, 1));
                hashMap20.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap20.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                hashMap20.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0, null, 1));
                HashSet hashSet23 = new HashSet(1);
                hashSet23.add(new TableInfo.ForeignKey("switches", "CASCADE", "CASCADE", Arrays.asList("switch_id"), Arrays.asList("id")));
                HashSet hashSet24 = new HashSet(1);
                hashSet24.add(new TableInfo.Index("index_scenes_switch_id", false, Arrays.asList("switch_id"), Arrays.asList("ASC")));
                TableInfo roomSqlitexpected20 = new TableInfo("scenes", hashMap20, hashSet23, hashSet24);
                TableInfo read20 = TableInfo.read(db, "scenes");
                if (!roomSqlitexpected20.equals(read20)) {
                    return new ValidationResult(false, "scenes(com.rensabex.masterconnect.room.internal.scheme.Scene).\n Expected:\n" + roomSqlitexpected20 + "\n Found:\n" + read20);
                }
                HashMap hashMap21 = new HashMap(8);
                hashMap21.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap21.put("scene_id", new TableInfo.Column("scene_id", "INTEGER", true, 0, null, 1));
                hashMap21.put("light_id", new TableInfo.Column("light_id", "INTEGER", true, 0, null, 1));
                hashMap21.put("light_level", new TableInfo.Column("light_level", "INTEGER", true, 0, null, 1));
                hashMap21.put("color_temperature_level", new TableInfo.Column("color_temperature_level", "REAL", false, 0, null, 1));
                hashMap21.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap21.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                hashMap21.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0, null, 1));
                HashSet hashSet25 = new HashSet(2);
                hashSet25.add(new TableInfo.ForeignKey("scenes", "CASCADE", "CASCADE", Arrays.asList("scene_id"), Arrays.asList("id")));
                hashSet25.add(new TableInfo.ForeignKey("lights", "CASCADE", "CASCADE", Arrays.asList("light_id"), Arrays.asList("id")));
                HashSet hashSet26 = new HashSet(2);
                // The pair index is unique and the scene_id index is not; both are expected, with
                // the same column order as when they were created.
                hashSet26.add(new TableInfo.Index("index_scene_by_light_scene_id_light_id", true, Arrays.asList("scene_id", "light_id"), Arrays.asList("ASC", "ASC")));
                hashSet26.add(new TableInfo.Index("index_scene_by_light_scene_id", false, Arrays.asList("scene_id"), Arrays.asList("ASC")));
                TableInfo roomSqlitexpected21 = new TableInfo("scene_by_light", hashMap21, hashSet25, hashSet26);
                TableInfo read21 = TableInfo.read(db, "scene_by_light");
                if (!roomSqlitexpected21.equals(read21)) {
                    return new ValidationResult(false, "scene_by_light(com.rensabex.masterconnect.room.internal.scheme.LightScene).\n Expected:\n" + roomSqlitexpected21 + "\n Found:\n" + read21);
                }
                HashMap hashMap22 = new HashMap(26);
                hashMap22.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap22.put("zone_id", new TableInfo.Column("zone_id", "INTEGER", true, 0, null, 1));
                hashMap22.put("type_id", new TableInfo.Column("type_id", "INTEGER", true, 0, null, 1));
                hashMap22.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap22.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                hashMap22.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0, null, 1));
                hashMap22.put("zgp_options", new TableInfo.Column("zgp_options", "INTEGER", true, 0, null, 1));
                hashMap22.put("zgp_source_id", new TableInfo.Column("zgp_source_id", "INTEGER", true, 0, null, 1));
                hashMap22.put("zgp_gpd_security_frm_counter", new TableInfo.Column("zgp_gpd_security_frm_counter", "INTEGER", true, 0, null, 1));
                hashMap22.put("zgp_gpd_cmd_id", new TableInfo.Column("zgp_gpd_cmd_id", "INTEGER", true, 0, null, 1));
                hashMap22.put("zgp_device_id", new TableInfo.Column("zgp_device_id", "INTEGER", true, 0, null, 1));
                hashMap22.put("zgp_gpdf_options", new TableInfo.Column("zgp_gpdf_options", "INTEGER", true, 0, null, 1));
                hashMap22.put("zgp_ext_options", new TableInfo.Column("zgp_ext_options", "INTEGER", true, 0, null, 1));
                hashMap22.put("zgp_key", new TableInfo.Column("zgp_key", "TEXT", true, 0, null, 1));
                hashMap22.put("zgp_gpd_outgoing_counter", new TableInfo.Column("zgp_gpd_outgoing_counter", "INTEGER", true, 0, null, 1));
                hashMap22.put("zgp_app_info", new TableInfo.Column("zgp_app_info", "INTEGER", true, 0, null, 1));
                hashMap22.put("zgp_manufacturer_id", new TableInfo.Column("zgp_manufacturer_id", "INTEGER", true, 0, null, 1));
                hashMap22.put("zgp_model_id", new TableInfo.Column("zgp_model_id", "INTEGER", true, 0, null, 1));
                hashMap22.put("zgp_command_list_payload", new TableInfo.Column("zgp_command_list_payload", "TEXT", true, 0, null, 1));
                hashMap22.put("zgp_command_list_payload_length", new TableInfo.Column("zgp_command_list_payload_length", "INTEGER", true, 0, null, 1));
                hashMap22.put("zgp_cluster_list_payload", new TableInfo.Column("zgp_cluster_list_payload", "TEXT", true, 0, null, 1));
                hashMap22.put("zgp_cluster_list_payload_length", new TableInfo.Column("zgp_cluster_list_payload_length", "INTEGER", true, 0, null, 1));
                hashMap22.put("zgp_sink_group_alias", new TableInfo.Column("zgp_sink_group_alias", "INTEGER", false, 0, null, 1));
                hashMap22.put("zgp_sink_alias", new TableInfo.Column("zgp_sink_alias", "INTEGER", false, 0, null, 1));
                hashMap22.put("zgp_sink_security_options", new TableInfo.Column("zgp_sink_security_options", "INTEGER", false, 0, null, 1));
                hashMap22.put("zgp_sink_gpd_security_frame_count", new TableInfo.Column("zgp_sink_gpd_security_frame_count", "INTEGER", false, 0, null, 1));
                HashSet hashSet27 = new HashSet(2);
                hashSet27.add(new TableInfo.ForeignKey("zones", "CASCADE", "CASCADE", Arrays.asList("zone_id"), Arrays.asList("id")));
                hashSet27.add(new TableInfo.ForeignKey("sensor_types", "CASCADE", "CASCADE", Arrays.asList("type_id"), Arrays.asList("id")));
                HashSet hashSet28 = new HashSet(2);
                hashSet28.add(new TableInfo.Index("index_sensors_zone_id", false, Arrays.asList("zone_id"), Arrays.asList("ASC")));
                hashSet28.add(new TableInfo.Index("index_sensors_type_id", false, Arrays.asList("type_id"), Arrays.asList("ASC")));
                TableInfo roomSqlitexpected22 = new TableInfo("sensors", hashMap22, hashSet27, hashSet28);
                TableInfo read22 = TableInfo.read(db, "sensors");
                if (!roomSqlitexpected22.equals(read22)) {
                    return new ValidationResult(false, "sensors(com.rensabex.masterconnect.room.internal.scheme.Sensor).\n Expected:\n" + roomSqlitexpected22 + "\n Found:\n" + read22);
                }
                HashMap hashMap23 = new HashMap(5);
                hashMap23.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap23.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                hashMap23.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
                hashMap23.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                hashMap23.put("configuration_id", new TableInfo.Column("configuration_id", "INTEGER", true, 0, null, 1));
                HashSet hashSet29 = new HashSet(1);
                hashSet29.add(new TableInfo.ForeignKey("configurations", "CASCADE", "CASCADE", Arrays.asList("configuration_id"), Arrays.asList("id")));
                HashSet hashSet30 = new HashSet(1);
                hashSet30.add(new TableInfo.Index("index_configuration_properties_configuration_id", false, Arrays.asList("configuration_id"), Arrays.asList("ASC")));
                TableInfo roomSqlitexpected23 = new TableInfo("configuration_properties", hashMap23, hashSet29, hashSet30);
                TableInfo read23 = TableInfo.read(db, "configuration_properties");
                if (!roomSqlitexpected23.equals(read23)) {
                    return new ValidationResult(false, "configuration_properties(com.rensabex.masterconnect.room.internal.scheme.ConfigurationProperty).\n Expected:\n" + roomSqlitexpected23 + "\n Found:\n" + read23);
                }
                HashMap hashMap24 = new HashMap(5);
                hashMap24.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap24.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                hashMap24.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
                hashMap24.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                hashMap24.put("template_id", new TableInfo.Column("template_id", "INTEGER", true, 0, null, 1));
                HashSet hashSet31 = new HashSet(1);
                hashSet31.add(new TableInfo.ForeignKey("templates", "CASCADE", "CASCADE", Arrays.asList("template_id"), Arrays.asList("id")));
                HashSet hashSet32 = new HashSet(1);
                hashSet32.add(new TableInfo.Index("index_template_properties_template_id", false, Arrays.asList("template_id"), Arrays.asList("ASC")));
                TableInfo roomSqlitexpected24 = new TableInfo("template_properties", hashMap24, hashSet31, hashSet32);
                TableInfo read24 = TableInfo.read(db, "template_properties");
                if (!roomSqlitexpected24.equals(read24)) {
                    return new ValidationResult(false, "template_properties(com.rensabex.masterconnect.room.internal.scheme.TemplateProperty).\n Expected:\n" + roomSqlitexpected24 + "\n Found:\n" + read24);
                }
                HashMap hashMap25 = new HashMap(6);
                hashMap25.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap25.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                hashMap25.put("template_id", new TableInfo.Column("template_id", "INTEGER", false, 0, null, 1));
                hashMap25.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap25.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                hashMap25.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0, null, 1));
                // configurations expects its template link to be SET NULL on delete, so removing a
                // template leaves its configurations in place.
                HashSet hashSet33 = new HashSet(1);
                hashSet33.add(new TableInfo.ForeignKey("templates", "SET NULL", "CASCADE", Arrays.asList("template_id"), Arrays.asList("id")));
                HashSet hashSet34 = new HashSet(1);
                hashSet34.add(new TableInfo.Index("index_configurations_template_id", false, Arrays.asList("template_id"), Arrays.asList("ASC")));
                TableInfo roomSqlitexpected25 = new TableInfo("configurations", hashMap25, hashSet33, hashSet34);
                TableInfo read25 = TableInfo.read(db, "configurations");
                if (!roomSqlitexpected25.equals(read25)) {
                    return new ValidationResult(false, "configurations(com.rensabex.masterconnect.room.internal.scheme.Configuration).\n Expected:\n" + roomSqlitexpected25 + "\n Found:\n" + read25);
                }
                HashMap hashMap26 = new HashMap(6);
                hashMap26.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap26.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap26.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                hashMap26.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap26.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                hashMap26.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0, null, 1));
                // templates has no foreign keys, so an empty set is expected; its one index
                // carries the unique flag for names.
                HashSet hashSet35 = new HashSet(0);
                HashSet hashSet36 = new HashSet(1);
                hashSet36.add(new TableInfo.Index("index_templates_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
                TableInfo roomSqlitexpected26 = new TableInfo("templates", hashMap26, hashSet35, hashSet36);
                TableInfo read26 = TableInfo.read(db, "templates");
                if (!roomSqlitexpected26.equals(read26)) {
                    return new ValidationResult(false, "templates(com.rensabex.masterconnect.room.internal.scheme.Template).\n Expected:\n" + roomSqlitexpected26 + "\n Found:\n" + read26);
                }
                // The backup metadata tables expect their text id at key position 0 and project_id
                // at position 1, matching PRIMARY KEY(project_id). The group, zone and
                // daylight-area variants that follow expect the same with their own key column.
                HashMap hashMap27 = new HashMap(10);
                hashMap27.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap27.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
                hashMap27.put("e_tag", new TableInfo.Column("e_tag", "TEXT", true, 0, null, 1));
                hashMap27.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
                hashMap27.put("synced_at", new TableInfo.Column("synced_at", "INTEGER", true, 0, null, 1));
                hashMap27.put("synced_by", new TableInfo.Column("synced_by", "TEXT", false, 0, null, 1));
                hashMap27.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 1, null, 1));
                hashMap27.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap27.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                hashMap27.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0, null, 1));
                HashSet hashSet37 = new HashSet(1);
                hashSet37.add(new TableInfo.ForeignKey("projects", "CASCADE", "CASCADE", Arrays.asList("project_id"), Arrays.asList("id")));
                TableInfo roomSqlitexpected27 = new TableInfo("iot_backup_metadata_project", hashMap27, hashSet37, new HashSet(0));
                TableInfo read27 = TableInfo.read(db, "iot_backup_metadata_project");
                if (!roomSqlitexpected27.equals(read27)) {
                    return new ValidationResult(false, "iot_backup_metadata_project(com.rensabex.masterconnect.room.internal.scheme.IotBackupProjectMetadata).\n Expected:\n" + roomSqlitexpected27 + "\n Found:\n" + read27);
                }
                HashMap hashMap28 = new HashMap(10);
                hashMap28.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap28.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
                hashMap28.put("e_tag", new TableInfo.Column("e_tag", "TEXT", true, 0, null, 1));
                hashMap28.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
                hashMap28.put("synced_at", new TableInfo.Column("synced_at", "INTEGER", true, 0, null, 1));
                hashMap28.put("synced_by", new TableInfo.Column("synced_by", "TEXT", false, 0, null, 1));
                hashMap28.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 1, null, 1));
                hashMap28.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap28.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                hashMap28.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0, null, 1));
                HashSet hashSet38 = new HashSet(1);
                hashSet38.add(new TableInfo.ForeignKey("groups", "CASCADE", "CASCADE", Arrays.asList("group_id"), Arrays.asList("id")));
                TableInfo roomSqlitexpected28 = new TableInfo("iot_backup_metadata_group", hashMap28, hashSet38, new HashSet(0));
                TableInfo read28 = TableInfo.read(db, "iot_backup_metadata_group");
                if (!roomSqlitexpected28.equals(read28)) {
                    return new ValidationResult(false, "iot_backup_metadata_group(com.rensabex.masterconnect.room.internal.scheme.IotBackupGroupMetadata).\n Expected:\n" + roomSqlitexpected28 + "\n Found:\n" + read28);
                }
                HashMap hashMap29 = new HashMap(10);
                hashMap29.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap29.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
                hashMap29.put("e_tag", new TableInfo.Column("e_tag", "TEXT", true, 0, null, 1));
                hashMap29.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
                hashMap29.put("synced_at", new TableInfo.Column("synced_at", "INTEGER", true, 0, null, 1));
                hashMap29.put("synced_by", new TableInfo.Column("synced_by", "TEXT", false, 0, null, 1));
                hashMap29.put("zone_id", new TableInfo.Column("zone_id", "INTEGER", true, 1, null, 1));
                hashMap29.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap29.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                hashMap29.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0, null, 1));
                HashSet hashSet39 = new HashSet(1);
                hashSet39.add(new TableInfo.ForeignKey("zones", "CASCADE", "CASCADE", Arrays.asList("zone_id"), Arrays.asList("id")));
                TableInfo roomSqlitexpected29 = new TableInfo("iot_backup_metadata_zone", hashMap29, hashSet39, new HashSet(0));
                TableInfo read29 = TableInfo.read(db, "iot_backup_metadata_zone");
                if (!roomSqlitexpected29.equals(read29)) {
                    return new ValidationResult(false, "iot_backup_metadata_zone(com.rensabex.masterconnect.room.internal.scheme.IotBackupZoneMetadata).\n Expected:\n" + roomSqlitexpected29 + "\n Found:\n" + read29);
                }
                HashMap hashMap30 = new HashMap(10);
                hashMap30.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap30.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
                hashMap30.put("e_tag", new TableInfo.Column("e_tag", "TEXT", true, 0, null, 1));
                hashMap30.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
                hashMap30.put("synced_at", new TableInfo.Column("synced_at", "INTEGER", true, 0, null, 1));
                hashMap30.put("synced_by", new TableInfo.Column("synced_by", "TEXT", false, 0, null, 1));
                hashMap30.put("daylight_area_id", new TableInfo.Column("daylight_area_id", "INTEGER", true, 1, null, 1));
                hashMap30.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap30.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                hashMap30.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0, null, 1));
                HashSet hashSet40 = new HashSet(1);
                hashSet40.add(new TableInfo.ForeignKey("daylight_areas", "CASCADE", "CASCADE", Arrays.asList("daylight_area_id"), Arrays.asList("daylight_area_id")));
                TableInfo roomSqlitexpected30 = new TableInfo("iot_backup_metadata_daylight_area", hashMap30, hashSet40, new HashSet(0));
                TableInfo read30 = TableInfo.read(db, "iot_backup_metadata_daylight_area");
                if (!roomSqlitexpected30.equals(read30)) {
                    return new ValidationResult(false, "iot_backup_metadata_daylight_area(com.rensabex.masterconnect.room.internal.scheme.IotBackupDaylightAreaMetadata).\n Expected:\n" + roomSqlitexpected30 + "\n Found:\n" + read30);
                }
                HashMap hashMap31 = new HashMap(7);
                hashMap31.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap31.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
                hashMap31.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap31.put("zigbee_address", new TableInfo.Column("zigbee_address", "TEXT", false, 0, null, 1));
                hashMap31.put("ble_address", new TableInfo.Column("ble_address", "TEXT", true, 0, null, 1));
                hashMap31.put("parent_uuid", new TableInfo.Column("parent_uuid", "TEXT", true, 0, null, 1));
                hashMap31.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 0, null, 1));
                HashSet hashSet41 = new HashSet(1);
                hashSet41.add(new TableInfo.ForeignKey("projects", "CASCADE", "CASCADE", Arrays.asList("project_id"), Arrays.asList("id")));
                TableInfo roomSqlitexpected31 = new TableInfo("iot_backup_incomplete_device", hashMap31, hashSet41, new HashSet(0));
                TableInfo read31 = TableInfo.read(db, "iot_backup_incomplete_device");
                if (!roomSqlitexpected31.equals(read31)) {
                    return new ValidationResult(false, "iot_backup_incomplete_device(com.rensabex.masterconnect.room.internal.scheme.IotBackupIncompleteDevice).\n Expected:\n" + roomSqlitexpected31 + "\n Found:\n" + read31);
                }
                // project_local_data expects four columns with project_id as the key; it has no
                // updated_by column.
                HashMap hashMap32 = new HashMap(4);
                hashMap32.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 1, null, 1));
                hashMap32.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap32.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap32.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                HashSet hashSet42 = new HashSet(1);
                hashSet42.add(new TableInfo.ForeignKey("projects", "CASCADE", "CASCADE", Arrays.asList("project_id"), Arrays.asList("id")));
                TableInfo roomSqlitexpected32 = new TableInfo("project_local_data", hashMap32, hashSet42, new HashSet(0));
                TableInfo read32 = TableInfo.read(db, "project_local_data");
                if (!roomSqlitexpected32.equals(read32)) {
                    return new ValidationResult(false, "project_local_data(com.rensabex.masterconnect.room.internal.scheme.ProjectLocalData).\n Expected:\n" + roomSqlitexpected32 + "\n Found:\n" + read32);
                }
                // The light-to-switch link expects a composite key plus separate plain indices on
                // each column.
                HashMap hashMap33 = new HashMap(2);
                hashMap33.put("light_id", new TableInfo.Column("light_id", "INTEGER", true, 1, null, 1));
                hashMap33.put("switch_id", new TableInfo.Column("switch_id", "INTEGER", true, 2, null, 1));
                HashSet hashSet43 = new HashSet(2);
                hashSet43.add(new TableInfo.ForeignKey("lights", "CASCADE", "CASCADE", Arrays.asList("light_id"), Arrays.asList("id")));
                hashSet43.add(new TableInfo.ForeignKey("switches", "CASCADE", "CASCADE", Arrays.asList("switch_id"), Arrays.asList("id")));
                HashSet hashSet44 = new HashSet(2);
                hashSet44.add(new TableInfo.Index("index_light_to_switch_light_id", false, Arrays.asList("light_id"), Arrays.asList("ASC")));
                hashSet44.add(new TableInfo.Index("index_light_to_switch_switch_id", false, Arrays.asList("switch_id"), Arrays.asList("ASC")));
                TableInfo roomSqlitexpected33 = new TableInfo("light_to_switch", hashMap33, hashSet43, hashSet44);
                TableInfo read33 = TableInfo.read(db, "light_to_switch");
                if (!roomSqlitexpected33.equals(read33)) {
                    return new ValidationResult(false, "light_to_switch(com.rensabex.masterconnect.room.internal.scheme.LightToSwitchPairing).\n Expected:\n" + roomSqlitexpected33 + "\n Found:\n" + read33);
                }
                HashMap hashMap34 = new HashMap(2);
                hashMap34.put("light_id", new TableInfo.Column("light_id", "INTEGER", true, 1, null, 1));
                hashMap34.put("sensor_id", new TableInfo.Column("sensor_id", "INTEGER", true, 2, null, 1));
                HashSet hashSet45 = new HashSet(2);
                hashSet45.add(new TableInfo.ForeignKey("lights", "CASCADE", "CASCADE", Arrays.asList("light_id"), Arrays.asList("id")));
                hashSet45.add(new TableInfo.ForeignKey("sensors", "CASCADE", "CASCADE", Arrays.asList("sensor_id"), Arrays.asList("id")));
                HashSet hashSet46 = new HashSet(2);
                hashSet46.add(new TableInfo.Index("index_light_to_sensor_light_id", false, Arrays.asList("light_id"), Arrays.asList("ASC")));
                hashSet46.add(new TableInfo.Index("index_light_to_sensor_sensor_id", false, Arrays.asList("sensor_id"), Arrays.asList("ASC")));
                TableInfo roomSqlitexpected34 = new TableInfo("light_to_sensor", hashMap34, hashSet45, hashSet46);
                TableInfo read34 = TableInfo.read(db, "light_to_sensor");
                if (!roomSqlitexpected34.equals(read34)) {
                    return new ValidationResult(false, "light_to_sensor(com.rensabex.masterconnect.room.internal.scheme.LightToSensorPairing).\n Expected:\n" + roomSqlitexpected34 + "\n Found:\n" + read34);
                }
                HashMap hashMap35 = new HashMap(6);
                hashMap35.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap35.put("light_id", new TableInfo.Column("light_id", "INTEGER", true, 0, null, 1));
                hashMap35.put("started_at", new TableInfo.Column("started_at", "INTEGER", false, 0, null, 1));
                hashMap35.put("ended_at", new TableInfo.Column("ended_at", "INTEGER", false, 0, null, 1));
                hashMap35.put("result", new TableInfo.Column("result", "INTEGER", true, 0, null, 1));
                hashMap35.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                HashSet hashSet47 = new HashSet(1);
                hashSet47.add(new TableInfo.ForeignKey("lights", "CASCADE", "CASCADE", Arrays.asList("light_id"), Arrays.asList("id")));
                HashSet hashSet48 = new HashSet(1);
                // The emergency test result index is expected to be unique over three columns, in
                // the order light_id, started_at, type.
                hashSet48.add(new TableInfo.Index("index_emergency_test_results_light_id_started_at_type", true, Arrays.asList("light_id", "started_at", "type"), Arrays.asList("ASC", "ASC", "ASC")));
                TableInfo roomSqlitexpected35 = new TableInfo("emergency_test_results", hashMap35, hashSet47, hashSet48);
                TableInfo read35 = TableInfo.read(db, "emergency_test_results");
                if (!roomSqlitexpected35.equals(read35)) {
                    return new ValidationResult(false, "emergency_test_results(com.rensabex.masterconnect.room.internal.scheme.EmergencyTestResult).\n Expected:\n" + roomSqlitexpected35 + "\n Found:\n" + read35);
                }
                HashMap hashMap36 = new HashMap(5);
                hashMap36.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap36.put("zone_id", new TableInfo.Column("zone_id", "INTEGER", true, 0, null, 1));
                hashMap36.put("first_test_date", new TableInfo.Column("first_test_date", "INTEGER", true, 0, null, 1));
                hashMap36.put("test_interval", new TableInfo.Column("test_interval", "INTEGER", true, 0, null, 1));
                hashMap36.put("test_type", new TableInfo.Column("test_type", "TEXT", true, 0, null, 1));
                HashSet hashSet49 = new HashSet(1);
                hashSet49.add(new TableInfo.ForeignKey("zones", "CASCADE", "CASCADE", Arrays.asList("zone_id"), Arrays.asList("id")));
                TableInfo roomSqlitexpected36 = new TableInfo("emergency_test_schedule", hashMap36, hashSet49, new HashSet(0));
                TableInfo read36 = TableInfo.read(db, "emergency_test_schedule");
                if (!roomSqlitexpected36.equals(read36)) {
                    return new ValidationResult(false, "emergency_test_schedule(com.rensabex.masterconnect.room.internal.scheme.EmergencyTestSchedule).\n Expected:\n" + roomSqlitexpected36 + "\n Found:\n" + read36);
                }
                // For views, ViewInfo compares the name and the stored SQL text. The expected
                // string must match what createAllTables executed character for character,
                // including the newlines and indentation; re-indenting either copy alone fails
                // validation.
                ViewInfo roomSqlitexpected37 = new ViewInfo("switches_with_type", "CREATE VIEW `switches_with_type` AS SELECT\n        switches.id AS id,\n        zgp_options,\n        zgp_source_id,\n        zgp_gpd_security_frm_counter,\n        zgp_gpd_cmd_id,\n        zgp_device_id,\n        zgp_gpdf_options,\n        zgp_ext_options,\n        zgp_key,\n        zgp_gpd_outgoing_counter,\n        zgp_app_info,\n        zgp_manufacturer_id,\n        zgp_model_id,\n        zgp_command_list_payload,\n        zgp_command_list_payload_length,\n        zgp_cluster_list_payload,\n        zgp_cluster_list_payload_length,\n        zgp_sink_group_alias,\n        zgp_sink_alias,\n        zgp_sink_security_options,\n        zgp_sink_gpd_security_frame_count,\n        zone_id,\n        switches.created_at,\n        switches.updated_at,\n        switches.updated_by,\n        type.id AS type_id,\n        type.name AS type_name,\n        type.scene_count AS type_scene_count,\n        type.model AS type_model,\n        type.brand AS type_brand,\n        type.switch_identification AS type_switch_identification,\n        type.translation_table AS type_translation_table,\n        type.created_at AS type_created_at,\n        type.updated_at AS type_updated_at,\n        type.updated_by AS type_updated_by\n    FROM switches\n        JOIN switch_types AS type ON switches.type_id = type.id");
                ViewInfo read37 = ViewInfo.read(db, "switches_with_type");
                if (!roomSqlitexpected37.equals(read37)) {
                    return new ValidationResult(false, "switches_with_type(com.rensabex.masterconnect.room.internal.scheme.SwitchWithType).\n Expected:\n" + roomSqlitexpected37 + "\n Found:\n" + read37);
                }
                ViewInfo roomSqlitexpected38 = new ViewInfo("state", "CREATE VIEW `state` AS SELECT\n        projects.id AS project_id,\n        projects.name AS project_name,\n        projects.description AS project_description,\n        projects.site_ca_certificate AS project_site_ca_certificate,\n        projects.site_ca_encrypted_pk AS project_site_ca_encrypted_pk,\n        projects.created_at AS project_created_at,\n        projects.updated_at AS project_updated_at,\n        projects.updated_by AS project_updated_by,\n        accounts.id AS account_id,\n        accounts.email AS account_email,\n        accounts.display_name AS account_display_name,\n        accounts.avatar_resource AS account_avatar_resource,\n        accounts.encryptedPassword AS account_encryptedPassword,\n        accounts.created_at AS account_created_at,\n        accounts.updated_at AS account_updated_at,\n        accounts.updated_by AS account_updated_by\n    FROM raw_state\n        LEFT JOIN projects ON raw_state.project_id = projects.id\n        LEFT JOIN accounts ON raw_state.account_id = accounts.id");
                ViewInfo read38 = ViewInfo.read(db, "state");
                if (!roomSqlitexpected38.equals(read38)) {
                    return new ValidationResult(false, "state(com.rensabex.masterconnect.room.internal.scheme.State).\n Expected:\n" + roomSqlitexpected38 + "\n Found:\n" + read38);
                }
                // This expected view text is compared as a string. Its leading spaces and line
                // breaks must stay identical to the CREATE VIEW statement above.
                ViewInfo roomSqlitexpected39 = new ViewInfo("project_attached_to_account", "CREATE VIEW `project_attached_to_account` AS SELECT\n         project_to_account.project_id\n        FROM project_to_account JOIN raw_state ON raw_state.account_id = project_to_account.account_id");
                ViewInfo read39 = ViewInfo.read(db, "project_attached_to_account");
                if (!roomSqlitexpected39.equals(read39)) {
                    return new ValidationResult(false, "project_attached_to_account(com.rensabex.masterconnect.room.internal.scheme.ProjectAttachedToAccount).\n Expected:\n" + roomSqlitexpected39 + "\n Found:\n" + read39);
                }
                ViewInfo roomSqlitexpected40 = new ViewInfo("group_attached_to_account", "CREATE VIEW `group_attached_to_account` AS SELECT\n         id AS group_id\n        FROM groups\n        WHERE project_id IN project_attached_to_account");
                ViewInfo read40 = ViewInfo.read(db, "group_attached_to_account");
                if (!roomSqlitexpected40.equals(read40)) {
                    return new ValidationResult(false, "group_attached_to_account(com.rensabex.masterconnect.room.internal.scheme.GroupAttachedToAccount).\n Expected:\n" + roomSqlitexpected40 + "\n Found:\n" + read40);
                }
                ViewInfo roomSqlitexpected41 = new ViewInfo("zone_attached_to_account", "CREATE VIEW `zone_attached_to_account` AS SELECT\n         id AS zone_id\n        FROM zones\n        WHERE group_id IN group_attached_to_account");
                ViewInfo read41 = ViewInfo.read(db, "zone_attached_to_account");
                if (!roomSqlitexpected41.equals(read41)) {
                    return new ValidationResult(false, "zone_attached_to_account(com.rensabex.masterconnect.room.internal.scheme.ZoneAttachedToAccount).\n Expected:\n" + roomSqlitexpected41 + "\n Found:\n" + read41);
                }
                ViewInfo roomSqlitexpected42 = new ViewInfo("light_attached_to_account", "CREATE VIEW `light_attached_to_account` AS SELECT\n         lights.id AS light_id\n        FROM lights\n        WHERE zone_id IN zone_attached_to_account");
                ViewInfo read42 = ViewInfo.read(db, "light_attached_to_account");
                if (!roomSqlitexpected42.equals(read42)) {
                    return new ValidationResult(false, "light_attached_to_account(com.rensabex.masterconnect.room.internal.scheme.LightAttachedToAccount).\n Expected:\n" + roomSqlitexpected42 + "\n Found:\n" + read42);
                }
                ViewInfo roomSqlitexpected43 = new ViewInfo("switch_attached_to_account", "CREATE VIEW `switch_attached_to_account` AS SELECT\n         switches.id AS switch_id\n        FROM switches\n        WHERE zone_id IN zone_attached_to_account");
                ViewInfo read43 = ViewInfo.read(db, "switch_attached_to_account");
                if (!roomSqlitexpected43.equals(read43)) {
                    return new ValidationResult(false, "switch_attached_to_account(com.rensabex.masterconnect.room.internal.scheme.SwitchAttachedToAccount).\n Expected:\n" + roomSqlitexpected43 + "\n Found:\n" + read43);
                }
                ViewInfo roomSqlitexpected44 = new ViewInfo("daylight_area_attached_to_account", "CREATE VIEW `daylight_area_attached_to_account` AS SELECT\n         daylight_areas.daylight_area_id AS daylight_area_id\n        FROM daylight_areas\n        WHERE zone_id IN zone_attached_to_account");
                ViewInfo read44 = ViewInfo.read(db, "daylight_area_attached_to_account");
                if (!roomSqlitexpected44.equals(read44)) {
                    return new ValidationResult(false, "daylight_area_attached_to_account(com.rensabex.masterconnect.room.internal.scheme.DaylightAreaAttachedToAccount).\n Expected:\n" + roomSqlitexpected44 + "\n Found:\n" + read44);
                }
                ViewInfo roomSqlitexpected45 = new ViewInfo("gateways_with_type", "CREATE VIEW `gateways_with_type` AS SELECT\n        gateways.id AS id,\n        mac_address,\n        short_address,\n        gateways.name,\n        serial_number,\n        firmware_id,\n        zone_id,\n        gateways.created_at,\n        gateways.updated_at,\n        gateways.updated_by,\n        type.id AS type_id,\n        type.name AS type_name,\n        type.model AS type_model,\n        type.brand AS type_brand,\n        type.created_at AS type_created_at,\n        type.updated_at AS type_updated_at,\n        type.updated_by AS type_updated_by\n    FROM gateways\n        JOIN gateway_types AS type ON gateways.type_id = type.id");
                ViewInfo read45 = ViewInfo.read(db, "gateways_with_type");
                if (!roomSqlitexpected45.equals(read45)) {
                    return new ValidationResult(false, "gateways_with_type(com.rensabex.masterconnect.room.internal.scheme.GatewayWithType).\n Expected:\n" + roomSqlitexpected45 + "\n Found:\n" + read45);
                }
                ViewInfo roomSqlitexpected46 = new ViewInfo("sensors_with_type", "CREATE VIEW `sensors_with_type` AS SELECT\n            sensors.id AS id,\n            zgp_options,\n            zgp_source_id,\n            zgp_gpd_security_frm_counter,\n            zgp_gpd_cmd_id,\n            zgp_device_id,\n            zgp_gpdf_options,\n            zgp_ext_options,\n            zgp_key,\n            zgp_gpd_outgoing_counter,\n            zgp_app_info,\n            zgp_manufacturer_id,\n            zgp_model_id,\n            zgp_command_list_payload,\n            zgp_command_list_payload_length,\n            zgp_cluster_list_payload,\n            zgp_cluster_list_payload_length,\n            zgp_sink_group_alias,\n            zgp_sink_alias,\n            zgp_sink_security_options,\n            zgp_sink_gpd_security_frame_count,\n            zone_id,\n            created_at,\n            updated_at,\n            updated_by,\n            type.id AS type_id,\n            type.name AS type_name,\n            type.model AS type_model,\n            type.brand AS type_brand,\n            type.sensor_type_identification AS type_sensor_type_identification\n        FROM sensors\n            JOIN sensor_types AS type ON sensors.type_id = type.id");
                ViewInfo read46 = ViewInfo.read(db, "sensors_with_type");
                // The last check is inverted: success is returned only here, once every earlier
                // table and view has matched.
                if (roomSqlitexpected46.equals(read46)) {
                    return new ValidationResult(true, null);
                }
                // Reached only when sensors_with_type differs. Like the other failures, it returns
                // the view name, the entity class and both descriptions.
                return new ValidationResult(false, "sensors_with_type(com.rensabex.masterconnect.room.internal.scheme.SensorWithType).\n Expected:\n" + roomSqlitexpected46 + "\n Found:\n" + read46);
            }

            // Nothing to do after a migration.
            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {}

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Before migrations run, drops the triggers Room uses to keep full-text-search
                // tables in sync. This schema declares no such tables, and the shadow-table map in
                // createInvalidationTracker is empty.
                DBUtil.dropFtsSyncTriggers(db);
            }
        }, "ae173a3f70dc471437bbfa48a710a516", "acfa080ece5518b8148f05a32fd0d939");
        // configuration.name may be null; the platform SQLiteOpenHelper treats a null name as an
        // in-memory database.
        Context context = configuration.context;
        String name = configuration.name;
        // The context check runs after the Room delegate is built but before the framework helper
        // is created, so a missing context fails here with IllegalArgumentException.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // Wraps the Room delegate in the platform-backed helper. The file is opened on the first
        // getWritableDatabase or getReadableDatabase call, which then triggers the create, migrate
        // and open callbacks above.
        return new FrameworkSQLiteOpenHelper(context, name, openHelper, false, false);
    }

    // Every table is emptied in one transaction; foreign keys are checked only at its end, so the
    // order of the deletes does not matter.
    @Override
    public void clearAllTables() {
        // Throws if called on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        // Gets the writable connection before starting the transaction; the same handle runs the
        // deletes and the checkpoint and VACUUM afterwards.
        final SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            // Opens the transaction through RoomDatabase. If the caller already holds one, this
            // level nests inside it.
            super.beginTransaction();
            // SQLite resets defer_foreign_keys when the transaction ends, so the relaxed checking
            // lasts only for these deletes.
            database.execSQL("PRAGMA defer_foreign_keys = TRUE");
            // DELETE without WHERE removes every row. With foreign keys on, cascades from earlier
            // deletes may already have emptied later child tables, and those later statements then
            // have nothing left to delete.
            database.execSQL("DELETE FROM `lights`");
            database.execSQL("DELETE FROM `switches`");
            database.execSQL("DELETE FROM `gateways`");
            database.execSQL("DELETE FROM `groups`");
            database.execSQL("DELETE FROM `zones`");
            database.execSQL("DELETE FROM `daylight_areas`");
            database.execSQL("DELETE FROM `daylight_area_to_light`");
            database.execSQL("DELETE FROM `daylight_area_to_sensor`");
            database.execSQL("DELETE FROM `energy_reports`");
            database.execSQL("DELETE FROM `energy_report_measurements`");
            database.execSQL("DELETE FROM `energy_report_to_group`");
            database.execSQL("DELETE FROM `energy_report_to_zone`");
            database.execSQL("DELETE FROM `projects`");
            database.execSQL("DELETE FROM `project_to_account`");
            database.execSQL("DELETE FROM `accounts`");
            database.execSQL("DELETE FROM `raw_state`");
            database.execSQL("DELETE FROM `switch_types`");
            database.execSQL("DELETE FROM `gateway_types`");
            database.execSQL("DELETE FROM `sensor_types`");
            database.execSQL("DELETE FROM `scenes`");
            database.execSQL("DELETE FROM `scene_by_light`");
            database.execSQL("DELETE FROM `sensors`");
            database.execSQL("DELETE FROM `configuration_properties`");
            database.execSQL("DELETE FROM `template_properties`");
            database.execSQL("DELETE FROM `configurations`");
            database.execSQL("DELETE FROM `templates`");
            database.execSQL("DELETE FROM `iot_backup_metadata_project`");
            database.execSQL("DELETE FROM `iot_backup_metadata_group`");
            database.execSQL("DELETE FROM `iot_backup_metadata_zone`");
            database.execSQL("DELETE FROM `iot_backup_metadata_daylight_area`");
            database.execSQL("DELETE FROM `iot_backup_incomplete_device`");
            database.execSQL("DELETE FROM `project_local_data`");
            database.execSQL("DELETE FROM `light_to_switch`");
            database.execSQL("DELETE FROM `light_to_sensor`");
            database.execSQL("DELETE FROM `emergency_test_results`");
            database.execSQL("DELETE FROM `emergency_test_schedule`");
            // Marks the work as successful. If any DELETE throws first, this is skipped and
            // endTransaction rolls back every deletion, leaving all tables as they were.
            super.setTransactionSuccessful();
        } finally {
            // Ends the transaction in finally, so a failure never leaves it open; the commit
            // happens here only if setTransactionSuccessful ran.
            super.endTransaction();
            // Forces a full WAL checkpoint, so the deletions are copied into the main database
            // file. The cursor returned by query is closed at once because only the side effect
            // matters.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. When clearAllTables ran nested in a
            // caller's transaction, inTransaction is still true here, and the file is not
            // compacted.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    // Maps each view to the tables it reads from, so that observers of a view see changes to those tables.
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No full-text-search tables exist, so no shadow tables are mapped.
        HashMap<String, String> shadowTables = new HashMap<>(0);
        // Maps ten views, each to the tables named in its own FROM and JOIN clauses. A view that
        // reaches another view only through IN, such as group_attached_to_account, lists just its
        // own base table.
        HashMap viewTables = new HashMap<>(10);
        HashSet switchesWithType = new HashSet<>(2);
        switchesWithType.add("switches");
        switchesWithType.add("switch_types");
        viewTables.put("switches_with_type", switchesWithType);
        HashSet state = new HashSet<>(3);
        state.add("raw_state");
        state.add("projects");
        state.add("accounts");
        viewTables.put("state", state);
        HashSet projectAttachedToAccount = new HashSet<>(2);
        projectAttachedToAccount.add("project_to_account");
        projectAttachedToAccount.add("raw_state");
        viewTables.put("project_attached_to_account", projectAttachedToAccount);
        HashSet groupAttachedToAccount = new HashSet<>(1);
        groupAttachedToAccount.add("groups");
        viewTables.put("group_attached_to_account", groupAttachedToAccount);
        HashSet zoneAttachedToAccount = new HashSet<>(1);
        zoneAttachedToAccount.add("zones");
        viewTables.put("zone_attached_to_account", zoneAttachedToAccount);
        HashSet lightAttachedToAccount = new HashSet<>(1);
        lightAttachedToAccount.add("lights");
        viewTables.put("light_attached_to_account", lightAttachedToAccount);
        HashSet switchAttachedToAccount = new HashSet<>(1);
        switchAttachedToAccount.add("switches");
        viewTables.put("switch_attached_to_account", switchAttachedToAccount);
        HashSet daylightAreaAttachedToAccount = new HashSet<>(1);
        daylightAreaAttachedToAccount.add("daylight_areas");
        viewTables.put("daylight_area_attached_to_account", daylightAreaAttachedToAccount);
        HashSet gatewaysWithType = new HashSet<>(2);
        gatewaysWithType.add("gateways");
        gatewaysWithType.add("gateway_types");
        viewTables.put("gateways_with_type", gatewaysWithType);
        HashSet sensorsWithType = new HashSet<>(2);
        sensorsWithType.add("sensors");
        sensorsWithType.add("sensor_types");
        viewTables.put("sensors_with_type", sensorsWithType);
        // The varargs list names all 36 tables to track, in createAllTables order. Views are not
        // in it; they are reached through viewTables, so observing state reacts to writes on
        // raw_state, projects or accounts.
        return new InvalidationTracker(this, shadowTables, viewTables, "lights", "switches", "gateways", "groups", "zones", "daylight_areas", "daylight_area_to_light", "daylight_area_to_sensor", "energy_reports", "energy_report_measurements", "energy_report_to_group", "energy_report_to_zone", "projects", "project_to_account", "accounts", "raw_state", "switch_types", "gateway_types", "sensor_types", "scenes", "scene_by_light", "sensors", "configuration_properties", "template_properties", "configurations", "templates", "iot_backup_metadata_project", "iot_backup_metadata_group", "iot_backup_metadata_zone", "iot_backup_metadata_daylight_area", "iot_backup_incomplete_device", "project_local_data", "light_to_switch", "light_to_sensor", "emergency_test_results", "emergency_test_schedule");
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[]{new Migration30To31(), new Migration35To36()});
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();

        hashMap.put(StateDao.class, Collections.emptyList());
        hashMap.put(ProjectHierarchyDao.class, Collections.emptyList());
        hashMap.put(Disposable.class, Collections.emptyList());
        hashMap.put(ZoneStore.class, Collections.emptyList());
        hashMap.put(SceneCache.class, Collections.emptyList());
        hashMap.put(Dao2.class, Collections.emptyList());
        hashMap.put(TemplateStore.class, Collections.emptyList());
        hashMap.put(Versioned.class, Collections.emptyList());
        hashMap.put(ExecutorHolder.class, Collections.emptyList());
        hashMap.put(Dao.class, Collections.emptyList());
        hashMap.put(Observable.class, Collections.emptyList());
        hashMap.put(AccountDao.class, Collections.emptyList());
        hashMap.put(LinkDao.class, Collections.emptyList());
        hashMap.put(RecordType54.class, Collections.emptyList());
        hashMap.put(ProjectStore.class, Collections.emptyList());
        hashMap.put(RoomStore.class, Collections.emptyList());

        return hashMap;
    }

    @Override
    public final AccountDao getAccountDao() {
        if (configurationDao != null) {
            return configurationDao;
        } else {
            synchronized (this) {
                if (configurationDao == null) {
                    configurationDao = new AccountDaoImpl(this);
                }
                return configurationDao;
            }
        }
    }

    @Override
    public final LinkDao getLinkDao() {
        if (projectDao != null) {
            return projectDao;
        } else {
            synchronized (this) {
                if (projectDao == null) {
                    projectDao = new ProjectDao(this);
                }
                return projectDao;
            }
        }
    }

    @Override
    public final ExecutorHolder getEmergencyTestResultDao() {
        if (switchTypeDao != null) {
            return switchTypeDao;
        } else {
            synchronized (this) {
                if (switchTypeDao == null) {
                    switchTypeDao = new ProjectExecutorHolder();
                }
                return switchTypeDao;
            }
        }
    }

    @Override
    public final StateDao getStateDao() {
        if (sensorDao != null) {
            return sensorDao;
        } else {
            synchronized (this) {
                if (sensorDao == null) {
                    sensorDao = new StateDaoImpl(this);
                }
                return sensorDao;
            }
        }
    }

    @Override
    public final Versioned getAccountStore() {
        if (daylightAreaDao != null) {
            return daylightAreaDao;
        } else {
            synchronized (this) {
                if (daylightAreaDao == null) {
                    daylightAreaDao = new AccountLocalStore();
                }
                return daylightAreaDao;
            }
        }
    }

    @Override
    public final Dao getSceneStore() {
        if (gatewayTypeDao != null) {
            return gatewayTypeDao;
        } else {
            synchronized (this) {
                if (gatewayTypeDao == null) {
                    gatewayTypeDao = new SceneLocalStore();
                }
                return gatewayTypeDao;
            }
        }
    }

    @Override
    public final Disposable getLightStore() {
        if (templateDao != null) {
            return templateDao;
        } else {
            synchronized (this) {
                if (templateDao == null) {
                    templateDao = new LightLocalStore();
                }
                return templateDao;
            }
        }
    }

    @Override
    public final TemplateStore getTemplateStore() {
        if (energyReportDao != null) {
            return energyReportDao;
        } else {
            synchronized (this) {
                if (energyReportDao == null) {
                    energyReportDao = new TemplateLocalStore();
                }
                return energyReportDao;
            }
        }
    }

    @Override
    public final RecordType54 getRuleStore() {
        if (lightToSensorDao != null) {
            return lightToSensorDao;
        } else {
            synchronized (this) {
                if (lightToSensorDao == null) {
                    lightToSensorDao = new RuleLocalStore();
                }
                return lightToSensorDao;
            }
        }
    }

    @Override
    public final Observable getGroupStore() {
        if (lightDao != null) {
            return lightDao;
        } else {
            synchronized (this) {
                if (lightDao == null) {
                    lightDao = new GroupLocalStore();
                }
                return lightDao;
            }
        }
    }

    @Override
    public final ProjectStore getProjectStore() {
        if (groupDao != null) {
            return groupDao;
        } else {
            synchronized (this) {
                if (groupDao == null) {
                    groupDao = new ProjectLocalStore();
                }
                return groupDao;
            }
        }
    }

    @Override
    public final RoomStore getEmergencyTestScheduleDao() {
        if (emergencyTestDao != null) {
            return emergencyTestDao;
        } else {
            synchronized (this) {
                if (emergencyTestDao == null) {
                    emergencyTestDao = new RoomLocalStore();
                }
                return emergencyTestDao;
            }
        }
    }

    @Override
    public final Dao2 getCapabilityStore() {
        if (sceneDao != null) {
            return sceneDao;
        } else {
            synchronized (this) {
                if (sceneDao == null) {
                    sceneDao = new CapabilityLocalStore();
                }
                return sceneDao;
            }
        }
    }

    @Override
    public final ZoneStore getZoneStore() {
        if (lightToSwitchDao != null) {
            return lightToSwitchDao;
        } else {
            synchronized (this) {
                if (lightToSwitchDao == null) {
                    lightToSwitchDao = new ZoneLocalStore();
                }
                return lightToSwitchDao;
            }
        }
    }

    @Override
    public final ProjectHierarchyDao getProjectHierarchyDao() {
        if (rawStateDao != null) {
            return rawStateDao;
        } else {
            synchronized (this) {
                if (rawStateDao == null) {
                    rawStateDao = new ProjectHierarchyDao(this);
                }
                return rawStateDao;
            }
        }
    }

    @Override
    public final SceneCache getSceneCache() {
        if (zoneDao != null) {
            return zoneDao;
        } else {
            synchronized (this) {
                if (zoneDao == null) {
                    zoneDao = new SceneCacheStore();
                }
                return zoneDao;
            }
        }
    }
}
