/*
 * Builds the schema descriptions for the lights, emergency test result and emergency test schedule
 * tables, once, when the class initializes. Each description is a TableInfo holding a table name,
 * a CREATE TABLE statement that names its own table through a {{TABLE_NAME}} placeholder, the
 * column names with their SQL types, and the index definitions. All the work happens in one static
 * initializer that assigns the three public constants, so the first read of any constant runs the
 * whole block. Between the lights table and the two emergency tables, the block also builds column
 * and index lists for many other tables and hands each one to a helper call without keeping it.
 * Each kept column list repeats the columns of its CREATE statement in the same order and with the
 * same types, so a schema change must edit both the SQL text and the list.
 */
package app.database.schema;

import androidx.activity.e_2;
import androidx.camera.core.d_2;
import com.google.android.gms.internal.mlkit_common.s_2;
import index.IndexSpec;
import java.util.List;
import kotlin.collections.q_2;
import schema.TableInfo;
import store.Record;

/**
 * Holds no instance state, and every member is static. If any step of the static initializer
 * throws, the first access to the class fails with an ExceptionInInitializerError, and each later
 * access fails with a NoClassDefFoundError. None of the three constants can be read after such a
 * failure, even the ones assigned before the failing step.
 */
public final class DatabaseTables2 {

    /**
     * Its SQL names the foreign-key targets zones and configurations as literal table names, not
     * through the placeholder. Renaming either of those tables therefore means editing the
     * statement text below.
     */
    public static final TableInfo lightsTable;

    /**
     * One row per schedule, with zone_id, first_test_date, test_interval and test_type all NOT
     * NULL. Its zone_id references zones with ON DELETE CASCADE, so deleting a zone also deletes
     * its schedules when SQLite foreign-key enforcement is on.
     */
    public static final TableInfo emergencyTestScheduleTable;

    /**
     * Its light_id references lights with cascading update and delete. Because lights cascade from
     * zones, deleting zone 5 can remove its lights and then those lights' test results in one
     * chain, when SQLite enforcement is on.
     */
    public static final TableInfo emergencyTestResultsTable;

    static {

        // Reused for two tables: it first holds the lights table and later the emergency test
        // results table. Each time it is read only once, to assign a constant right after
        // construction.
        TableInfo tableInfo;
        // Table semantics live only in the SQL: NOT NULL, AUTOINCREMENT, the primary key and both
        // foreign keys. Each Record carries just a column name and a type. The 34 Records follow
        // the 34 SQL columns in the same order and with the same types (for example, energy_value
        // REAL and ble_mac_address BLOB), and they have to stay in step with it. Deleting a zone
        // removes its lights. Deleting a configuration leaves the light in place and sets
        // configuration_id to NULL, which works because that column has no NOT NULL.
        tableInfo = new TableInfo("lights",
                "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mac_address` TEXT NOT NULL, `name` TEXT, `short_address` TEXT NOT NULL, `light_type` TEXT NOT NULL, `zone_id` INTEGER NOT NULL, `configuration_id` INTEGER, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, `fw_revision` TEXT, `ia_ready_version` TEXT NOT NULL, `operational_certificate` BLOB, `uuid` TEXT NOT NULL, `device_12NC` TEXT NOT NULL, `device_tag` TEXT NOT NULL, `ble_mac_address` BLOB NOT NULL, `extended_mac_address` BLOB, `proof_of_ownership` BLOB, `light_capabilities` INTEGER, `brightness_level` INTEGER, `task_level` INTEGER, `is_turned_on` INTEGER, `calibrated_point` INTEGER, `energy_value` REAL, `burning_hours` REAL, `color_temperature_min` REAL, `color_temperature_max` REAL, `dimming_level_min` INTEGER, `dimming_level_max` INTEGER, `last_successful_network_refresh_at` INTEGER, `commissioning_status_turned_on` INTEGER NOT NULL, `commissioning_status_function_test_schedule_configured` INTEGER NOT NULL, `commissioning_status_duration_test_schedule_configured` INTEGER NOT NULL, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`configuration_id`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )",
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
                        new Record("extended_mac_address", "BLOB"),
                        new Record("proof_of_ownership", "BLOB"),
                        new Record("light_capabilities", "INTEGER"),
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
                        new Record("commissioning_status_function_test_schedule_configured", "INTEGER"),
                        new Record("commissioning_status_duration_test_schedule_configured", "INTEGER")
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
        // Assigned before any of the unkept lists are built. If a later step throws, class
        // initialization still fails as a whole, and this value cannot be reached.
        lightsTable = tableInfo;

        // Field and index lists of the remaining tables are built and checked but not kept.
        List<Record> switchFields;
        // Switch columns: 6 common columns (id, zone_id, type_id and three audit columns) followed
        // by 20 zgp_ columns. The list matches the sensor list further down entry for entry, in
        // name, order and type. No CREATE statement accompanies it here.
        switchFields = s_2.J(new Record[]{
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
        });
        // Two non-unique indexes, so many switches may share a zone_id or a type_id. The value
        // returned by the call is not stored.
        q_2.Z(
                IndexSpec.of(
                        "index_switches_zone_id",
                        "CREATE INDEX IF NOT EXISTS `index_switches_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"
                ),
                IndexSpec.of(
                        "index_switches_type_id",
                        "CREATE INDEX IF NOT EXISTS `index_switches_type_id` ON `{{TABLE_NAME}}` (`type_id`)"
                )
        );
        d_2.l(switchFields, "fields");

        List<Record> gatewayFields;
        // Gateway columns. zone_id and type_id sit alongside text identifiers such as mac_address,
        // short_address and serial_number.
        gatewayFields = s_2.J(new Record[]{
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
        });
        // The unique index on name alone makes gateway names unique across the whole table, not
        // per zone. By contrast, zone names are unique only within a group.
        q_2.Z(
                IndexSpec.of(
                        "index_gateways_name",
                        "CREATE UNIQUE INDEX IF NOT EXISTS `index_gateways_name` ON `{{TABLE_NAME}}` (`name`)"
                ),
                IndexSpec.of(
                        "index_gateways_zone_id",
                        "CREATE INDEX IF NOT EXISTS `index_gateways_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"
                )
        );
        d_2.l(gatewayFields, "fields");

        List<Record> groupFields;
        // Group columns. masterId and slaveId are camelCase, unlike the snake_case columns around
        // them. Column names must be used exactly as written, because they are matched against the
        // SQL text by name.
        groupFields = s_2.J(new Record[]{
                new Record("id", "INTEGER"),
                new Record("name", "TEXT"),
                new Record("masterId", "INTEGER"),
                new Record("slaveId", "INTEGER"),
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
        });
        // The unique index on (name, project_id) scopes names to a project. Two groups named A in
        // projects 1 and 2 are accepted, but a second A in project 1 is rejected. In SQLite, NULL
        // values never collide in a unique index, so rows with a NULL in either column are not
        // deduplicated.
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
        );
        d_2.l(groupFields, "fields");

        List<Record> zoneFields;
        // Zone columns. group_id ties a zone to a group, and zcl_zone_id is a separate numeric
        // identifier next to the row id.
        zoneFields = s_2.J(new Record[]{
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
        });
        // Two unique composite indexes apply inside one group: zone names cannot repeat, and
        // zcl_zone_id values cannot repeat. Both indexes lead with a column other than group_id,
        // so SQLite cannot use them for lookups by group_id alone. Those lookups rely on the
        // separate group_id index.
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
        );
        d_2.l(zoneFields, "fields");

        // Daylight area columns. There is no id column; daylight_area_id comes first. This array
        // goes straight to the helper with the label "fields". No index list is built for it.
        e_2.B(new Record[]{
                new Record("daylight_area_id", "INTEGER"),
                new Record("name", "TEXT"),
                new Record("area_address", "INTEGER"),
                new Record("zone_id", "INTEGER"),
                new Record("created_at", "INTEGER"),
                new Record("updated_at", "INTEGER"),
                new Record("updated_by", "TEXT")
        }, "fields");

        List<Record> daylightAreaLightFields;
        // Link columns with just daylight_area_id and id.
        daylightAreaLightFields = s_2.J(new Record[]{
                new Record("daylight_area_id", "INTEGER"),
                new Record("id", "INTEGER")
        });
        // The unique index is on id alone, so each id can appear in only one row and maps to a
        // single daylight_area_id. Inserting id 7 for area 1 and then id 7 for area 2 fails on the
        // second insert.
        IndexSpec.singleList(
                IndexSpec.of(
                        "index_daylight_area_to_light_id",
                        "CREATE UNIQUE INDEX IF NOT EXISTS `index_daylight_area_to_light_id` ON `{{TABLE_NAME}}` (`id`)"
                )
        );
        d_2.l(daylightAreaLightFields, "fields");

        List<Record> daylightAreaSensorFields;
        // Same two-column shape as the light link list. Its own unique index on id gives each id
        // at most one daylight area.
        daylightAreaSensorFields = s_2.J(new Record[]{
                new Record("daylight_area_id", "INTEGER"),
                new Record("id", "INTEGER")
        });
        IndexSpec.singleList(
                IndexSpec.of(
                        "index_daylight_area_to_sensor_id",
                        "CREATE UNIQUE INDEX IF NOT EXISTS `index_daylight_area_to_sensor_id` ON `{{TABLE_NAME}}` (`id`)"
                )
        );
        d_2.l(daylightAreaSensorFields, "fields");

        // Columns pairing a timestamp with a referent_timestamp, plus the audit columns. No index
        // list is built.
        e_2.B(new Record[]{
                new Record("id", "INTEGER"),
                new Record("timestamp", "INTEGER"),
                new Record("referent_timestamp", "INTEGER"),
                new Record("created_at", "INTEGER"),
                new Record("updated_at", "INTEGER"),
                new Record("updated_by", "TEXT")
        }, "fields");

        List<Record> energyMeasurementFields;
        // Each row stores a current value and a referent value side by side for energy and for
        // burning hours (all REAL). It also stores device naming and address text, and an
        // energy_report_id link, 14 columns in all.
        energyMeasurementFields = s_2.J(new Record[]{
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
        });
        // Non-unique index, so any number of measurements can share one energy_report_id.
        IndexSpec.singleList(IndexSpec.of(
                "index_energy_report_measurements_energy_report_id",
                "CREATE INDEX IF NOT EXISTS `index_energy_report_measurements_energy_report_id` ON `{{TABLE_NAME}}` (`energy_report_id`)"
        ));
        d_2.l(energyMeasurementFields, "fields");

        // Link rows from report_id to group_id with audit columns. The next list has the same
        // shape with zone_id in place of group_id.
        e_2.B(new Record[]{
                new Record("report_id", "INTEGER"),
                new Record("group_id", "INTEGER"),
                new Record("created_at", "INTEGER"),
                new Record("updated_at", "INTEGER"),
                new Record("updated_by", "TEXT")
        }, "fields");

        e_2.B(new Record[]{
                new Record("report_id", "INTEGER"),
                new Record("zone_id", "INTEGER"),
                new Record("created_at", "INTEGER"),
                new Record("updated_at", "INTEGER"),
                new Record("updated_by", "TEXT")
        }, "fields");

        // Columns with name and description, the audit fields and two BLOB columns,
        // site_ca_certificate and site_ca_encrypted_pk.
        e_2.B(new Record[]{
                new Record("id", "INTEGER"),
                new Record("name", "TEXT"),
                new Record("description", "TEXT"),
                new Record("created_at", "INTEGER"),
                new Record("updated_at", "INTEGER"),
                new Record("updated_by", "TEXT"),
                new Record("site_ca_certificate", "BLOB"),
                new Record("site_ca_encrypted_pk", "BLOB")
        }, "fields");

        // No id column. Rows carry a project_id and account_id pair together with two BLOB
        // columns.
        e_2.B(new Record[]{
                new Record("project_id", "INTEGER"),
                new Record("account_id", "INTEGER"),
                new Record("operational_certificate", "BLOB"),
                new Record("operational_encrypted_pk", "BLOB")
        }, "fields");

        // Account-style columns. The three encrypted columns are typed BLOB; email, display_name
        // and avatar_resource are TEXT.
        e_2.B(new Record[]{
                new Record("id", "INTEGER"),
                new Record("email", "TEXT"),
                new Record("display_name", "TEXT"),
                new Record("encryptedPassword", "BLOB"),
                new Record("encryptedAccessToken", "BLOB"),
                new Record("encryptedRefreshToken", "BLOB"),
                new Record("avatar_resource", "TEXT"),
                new Record("created_at", "INTEGER"),
                new Record("updated_at", "INTEGER"),
                new Record("updated_by", "TEXT")
        }, "fields");

        List<Record> rawStateFields;
        // Three columns with separate non-unique indexes on project_id and on account_id. Neither
        // index makes the pair unique.
        rawStateFields = s_2.J(new Record[]{
                new Record("id", "INTEGER"),
                new Record("project_id", "INTEGER"),
                new Record("account_id", "INTEGER")
        });
        q_2.Z(
                IndexSpec.of(
                        "index_raw_state_project_id",
                        "CREATE INDEX IF NOT EXISTS `index_raw_state_project_id` ON `{{TABLE_NAME}}` (`project_id`)"
                ),
                IndexSpec.of(
                        "index_raw_state_account_id",
                        "CREATE INDEX IF NOT EXISTS `index_raw_state_account_id` ON `{{TABLE_NAME}}` (`account_id`)"
                )
        );
        d_2.l(rawStateFields, "fields");

        // Type-description columns with brand and model text, an integer scene_count, and text
        // switch_identification and translation_table columns.
        e_2.B(new Record[]{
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
        }, "fields");

        // Same brand and model layout without the scene and identification columns.
        e_2.B(new Record[]{
                new Record("id", "INTEGER"),
                new Record("name", "TEXT"),
                new Record("brand", "TEXT"),
                new Record("model", "TEXT"),
                new Record("created_at", "INTEGER"),
                new Record("updated_at", "INTEGER"),
                new Record("updated_by", "TEXT")
        }, "fields");

        // Adds sensor_type_identification. It has no created_at, updated_at or updated_by columns,
        // unlike the neighboring type lists.
        e_2.B(new Record[]{
                new Record("id", "INTEGER"),
                new Record("name", "TEXT"),
                new Record("brand", "TEXT"),
                new Record("model", "TEXT"),
                new Record("sensor_type_identification", "TEXT")
        }, "fields");

        List<Record> sceneFields;
        // Scene columns keyed to a switch_id and a button_index, with a light level and a REAL
        // color temperature level.
        sceneFields = s_2.J(new Record[]{
                new Record("id", "INTEGER"),
                new Record("switch_id", "INTEGER"),
                new Record("button_index", "INTEGER"),
                new Record("light_level", "INTEGER"),
                new Record("color_temperature_level", "REAL"),
                new Record("created_at", "INTEGER"),
                new Record("updated_at", "INTEGER"),
                new Record("updated_by", "TEXT")
        });
        // Non-unique index on switch_id, so several scenes can belong to one switch.
        IndexSpec.singleList(IndexSpec.of(
                "index_scenes_switch_id",
                "CREATE INDEX IF NOT EXISTS `index_scenes_switch_id` ON `{{TABLE_NAME}}` (`switch_id`)"
        ));
        d_2.l(sceneFields, "fields");

        List<Record> sceneByLightFields;
        // Per-light scene settings. Each row ties a scene_id to a light_id and stores its own
        // light_level and color_temperature_level.
        sceneByLightFields = s_2.J(new Record[]{
                new Record("id", "INTEGER"),
                new Record("scene_id", "INTEGER"),
                new Record("light_id", "INTEGER"),
                new Record("light_level", "INTEGER"),
                new Record("color_temperature_level", "REAL"),
                new Record("created_at", "INTEGER"),
                new Record("updated_at", "INTEGER"),
                new Record("updated_by", "TEXT")
        });
        // The unique pair (scene_id, light_id) allows one setting per light per scene. Scene 3
        // with light 8 can be stored once, while scene 4 with light 8 is a separate, allowed row.
        q_2.Z(
                IndexSpec.of(
                        "index_scene_by_light_scene_id_light_id",
                        "CREATE UNIQUE INDEX IF NOT EXISTS `index_scene_by_light_scene_id_light_id` ON `{{TABLE_NAME}}` (`scene_id`, `light_id`)"
                ),
                IndexSpec.of(
                        "index_scene_by_light_scene_id",
                        "CREATE INDEX IF NOT EXISTS `index_scene_by_light_scene_id` ON `{{TABLE_NAME}}` (`scene_id`)"
                )
        );
        d_2.l(sceneByLightFields, "fields");

        List<Record> sensorFields;
        // Sensor columns, identical to the switch list in name, order and type: 6 common columns
        // followed by 20 zgp_ columns.
        sensorFields = s_2.J(new Record[]{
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
        });
        q_2.Z(
                IndexSpec.of(
                        "index_sensors_zone_id",
                        "CREATE INDEX IF NOT EXISTS `index_sensors_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"
                ),
                IndexSpec.of(
                        "index_sensors_type_id",
                        "CREATE INDEX IF NOT EXISTS `index_sensors_type_id` ON `{{TABLE_NAME}}` (`type_id`)"
                )
        );
        d_2.l(sensorFields, "fields");

        List<Record> configurationPropertyFields;
        // Key, value and integer type rows owned by a configuration_id. The template property list
        // below has the same shape with template_id as the owner column.
        configurationPropertyFields = s_2.J(new Record[]{
                new Record("id", "INTEGER"),
                new Record("value", "TEXT"),
                new Record("key", "TEXT"),
                new Record("type", "INTEGER"),
                new Record("configuration_id", "INTEGER")
        });
        // Non-unique index, so a configuration can own any number of properties.
        IndexSpec.singleList(IndexSpec.of(
                "index_configuration_properties_configuration_id",
                "CREATE INDEX IF NOT EXISTS `index_configuration_properties_configuration_id` ON `{{TABLE_NAME}}` (`configuration_id`)"));
        d_2.l(configurationPropertyFields, "fields");

        List<Record> templatePropertyFields;
        templatePropertyFields = s_2.J(new Record[]{
                new Record("id", "INTEGER"),
                new Record("value", "TEXT"),
                new Record("key", "TEXT"),
                new Record("type", "INTEGER"),
                new Record("template_id", "INTEGER")
        });
        IndexSpec.singleList(IndexSpec.of(
                "index_template_properties_template_id",
                "CREATE INDEX IF NOT EXISTS `index_template_properties_template_id` ON `{{TABLE_NAME}}` (`template_id`)"));
        d_2.l(templatePropertyFields, "fields");

        List<Record> configurationFields;
        // Configuration rows point to a template_id. Their id is what lights.configuration_id
        // refers to in the lights SQL above.
        configurationFields = s_2.J(new Record[]{
                new Record("id", "INTEGER"),
                new Record("timestamp", "INTEGER"),
                new Record("template_id", "INTEGER"),
                new Record("created_at", "INTEGER"),
                new Record("updated_at", "INTEGER"),
                new Record("updated_by", "TEXT")
        });
        IndexSpec.singleList(IndexSpec.of(
                "index_configurations_template_id",
                "CREATE INDEX IF NOT EXISTS `index_configurations_template_id` ON `{{TABLE_NAME}}` (`template_id`)"
        ));
        d_2.l(configurationFields, "fields");

        List<Record> templateFields;
        templateFields = s_2.J(new Record[]{
                new Record("id", "INTEGER"),
                new Record("name", "TEXT"),
                new Record("description", "TEXT"),
                new Record("created_at", "INTEGER"),
                new Record("updated_at", "INTEGER"),
                new Record("updated_by", "TEXT")
        });
        // Template names are unique across the whole table.
        IndexSpec.singleList(IndexSpec.of(
                "index_templates_name",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_templates_name` ON `{{TABLE_NAME}}` (`name`)"
        ));
        d_2.l(templateFields, "fields");

        // Sync-tracking columns. Unlike most lists here, id is TEXT, and e_tag, location,
        // synced_at and synced_by record sync state. This list and the next three differ only in
        // the owner column: project_id, group_id, zone_id and then daylight_area_id.
        e_2.B(new Record[]{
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
        }, "fields");

        e_2.B(new Record[]{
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
        }, "fields");

        e_2.B(new Record[]{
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
        }, "fields");

        e_2.B(new Record[]{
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
        }, "fields");

        // Node-style columns with a uuid, a parent_uuid text reference, zigbee and BLE address
        // text, and a project_id. There are no audit columns.
        e_2.B(new Record[]{
                new Record("id", "INTEGER"),
                new Record("uuid", "TEXT"),
                new Record("name", "TEXT"),
                new Record("zigbee_address", "TEXT"),
                new Record("ble_address", "TEXT"),
                new Record("parent_uuid", "TEXT"),
                new Record("project_id", "INTEGER")
        }, "fields");

        // Keyed by project_id with a name and two timestamps. Unlike most lists, it has no
        // updated_by column.
        e_2.B(new Record[]{
                new Record("project_id", "INTEGER"),
                new Record("name", "TEXT"),
                new Record("created_at", "INTEGER"),
                new Record("updated_at", "INTEGER")
        }, "fields");

        List<Record> lightToSwitchFields;
        // Two-column link between light_id and switch_id.
        lightToSwitchFields = s_2.J(new Record[]{
                new Record("light_id", "INTEGER"),
                new Record("switch_id", "INTEGER")
        });
        // One non-unique index per side, so lookups by either light or switch have an index. No
        // index makes the pair unique.
        q_2.Z(IndexSpec.of(
                "index_light_to_switch_light_id",
                "CREATE INDEX IF NOT EXISTS `index_light_to_switch_light_id` ON `{{TABLE_NAME}}` (`light_id`)"
        ), IndexSpec.of(
                "index_light_to_switch_switch_id",
                "CREATE INDEX IF NOT EXISTS `index_light_to_switch_switch_id` ON `{{TABLE_NAME}}` (`switch_id`)"
        ));
        d_2.l(lightToSwitchFields, "fields");

        List<Record> lightToSensorFields;
        // Same link shape for light_id and sensor_id, with one non-unique index per side.
        lightToSensorFields = s_2.J(new Record[]{
                new Record("light_id", "INTEGER"),
                new Record("sensor_id", "INTEGER")
        });
        q_2.Z(
                IndexSpec.of(
                        "index_light_to_sensor_light_id",
                        "CREATE INDEX IF NOT EXISTS `index_light_to_sensor_light_id` ON `{{TABLE_NAME}}` (`light_id`)"
                ),
                IndexSpec.of(
                        "index_light_to_sensor_sensor_id",
                        "CREATE INDEX IF NOT EXISTS `index_light_to_sensor_sensor_id` ON `{{TABLE_NAME}}` (`sensor_id`)"
                )
        );
        d_2.l(lightToSensorFields, "fields");

        // The unique index on (light_id, started_at, type) allows one result per light, start time
        // and test type. started_at is nullable, and SQLite treats NULLs as distinct in a unique
        // index. So two rows for light 2, type X, both with a NULL started_at, are both accepted,
        // while two rows with started_at 100 collide.
        tableInfo = new TableInfo(
                "emergency_test_results",
                "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `light_id` INTEGER NOT NULL, `started_at` INTEGER, `ended_at` INTEGER, `result` INTEGER NOT NULL, `type` TEXT NOT NULL, FOREIGN KEY(`light_id`) REFERENCES `lights`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                s_2.J(new Record[]{
                        new Record("id", "INTEGER"),
                        new Record("light_id", "INTEGER"),
                        new Record("started_at", "INTEGER"),
                        new Record("ended_at", "INTEGER"),
                        new Record("result", "INTEGER"),
                        new Record("type", "TEXT")
                }),
                IndexSpec.singleList(IndexSpec.of(
                        "index_emergency_test_results_light_id_started_at_type",
                        "CREATE UNIQUE INDEX IF NOT EXISTS `index_emergency_test_results_light_id_started_at_type` ON `{{TABLE_NAME}}` (`light_id`, `started_at`, `type`)"
                ))
        );
        // Assigned before the schedule table, in the opposite order to the field declarations.
        // Both assignments still happen within the same static block.
        emergencyTestResultsTable = tableInfo;
        // Unlike the other two tables, no IndexSpec is passed for this one, so zone_id has no
        // declared index here even though it carries a foreign key.
        emergencyTestScheduleTable = new TableInfo(
                "emergency_test_schedule",
                "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zone_id` INTEGER NOT NULL, `first_test_date` INTEGER NOT NULL, `test_interval` INTEGER NOT NULL, `test_type` TEXT NOT NULL, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                s_2.J(new Record[]{
                        new Record("id", "INTEGER"),
                        new Record("zone_id", "INTEGER"),
                        new Record("first_test_date", "INTEGER"),
                        new Record("test_interval", "INTEGER"),
                        new Record("test_type", "TEXT")
                }),
                q_2.X()
        );
    }
}
