/*
 * Defines, during class loading, the column lists and index statements for a set of SQLite tables,
 * and keeps two results: the daylight_areas table definition and the
 * daylight_area_attached_to_account view. Each table's columns are written as Record(name, SQL
 * type) pairs in declaration order. Its indexes are written as (index name, CREATE INDEX
 * statement) pairs whose target is the {{TABLE_NAME}} placeholder rather than a real table name.
 * Everything runs once in the static initializer, top to bottom. An exception thrown by any step
 * aborts class initialisation, so neither public field becomes readable.
 */
package app.database.schema;

import index.IndexSpec;
import java.util.List;

import androidx.activity.e_2;
import androidx.camera.core.d_2;
import com.google.android.gms.internal.mlkit_common.s_2;
import kotlin.Pair;
import kotlin.collections.q_2;
import store.Record;
import schema.TableInfo;

/**
 * All state is static and is built by the initializer below when the class is first initialised,
 * in the order the statements are written.
 */
public final class LightingSchema {
    /**
     * Definition of the daylight_areas table, assigned once in the initializer from its create
     * statement, its four columns and its index set.
     */
    public static final TableInfo daylightAreaTable;
    /**
     * Definition of the daylight_area_attached_to_account view, assigned last in the initializer,
     * after every table list has been built.
     */
    public static final StatusRecord daylightAreaView;

    static {
        // Column and index definitions are built and checked here; only the daylight area table and view are kept.
        List<Record> lightFields = s_2.J(new Record[]{new Record("id", "INTEGER"), new Record("mac_address", "TEXT"), new Record("name", "TEXT"), new Record("short_address", "TEXT"), new Record("light_type", "TEXT"), new Record("zone_id", "INTEGER"), new Record("configuration_id", "INTEGER"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT"), new Record("fw_revision", "TEXT"), new Record("cwp_version", "TEXT"), new Record("uuid", "TEXT"), new Record("device_12NC", "TEXT"), new Record("device_tag", "TEXT"), new Record("ble_mac_address", "BLOB"), new Record("zigbee_install_code", "BLOB"), new Record("extended_mac_address", "BLOB"), new Record("proof_of_ownership", "BLOB"), new Record("brightness_level", "INTEGER"), new Record("task_level", "INTEGER"), new Record("is_turned_on", "INTEGER"), new Record("calibrated_point", "INTEGER"), new Record("energy_value", "REAL"), new Record("burning_hours", "REAL"), new Record("color_temperature_min", "REAL"), new Record("color_temperature_max", "REAL"), new Record("dimming_level_min", "INTEGER"), new Record("dimming_level_max", "INTEGER"), new Record("last_successful_network_refresh_at", "INTEGER"), new Record("operational_certificate", "BLOB"), new Record("operational_encrypted_pk", "BLOB")});
        // The MAC address index is UNIQUE, so two light rows can never share a mac_address.
        // Lookups by zone_id or configuration_id get plain indexes that allow repeated values.
        q_2.Z(new Pair<>("index_lights_mac_address", "CREATE UNIQUE INDEX IF NOT EXISTS `index_lights_mac_address` ON `{{TABLE_NAME}}` (`mac_address`)"), new Pair<>("index_lights_zone_id", "CREATE INDEX IF NOT EXISTS `index_lights_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"), new Pair<>("index_lights_configuration_id", "CREATE INDEX IF NOT EXISTS `index_lights_configuration_id` ON `{{TABLE_NAME}}` (`configuration_id`)"));
        d_2.l(lightFields, "fields");
        // The zgp_group_id, zgp_device_id and zgp_key columns recur with the same types in the
        // sensor list further down, so a change to one list may need the same change in the other.
        List<Record> switchFields = s_2.J(new Record[]{new Record("id", "INTEGER"), new Record("zgp_group_id", "INTEGER"), new Record("zgp_device_id", "INTEGER"), new Record("zgp_key", "TEXT"), new Record("zone_id", "INTEGER"), new Record("type_id", "INTEGER"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")});
        // Both switch indexes are non-unique, so any number of switches may share a zone or a
        // type.
        q_2.Z(new Pair<>("index_switches_zone_id", "CREATE INDEX IF NOT EXISTS `index_switches_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"), new Pair<>("index_switches_type_id", "CREATE INDEX IF NOT EXISTS `index_switches_type_id` ON `{{TABLE_NAME}}` (`type_id`)"));
        d_2.l(switchFields, "fields");
        // Like the lights list, this holds mac_address and short_address as TEXT, with zone_id as
        // INTEGER for the index below.
        List<Record> gatewayFields = s_2.J(new Record[]{new Record("id", "INTEGER"), new Record("mac_address", "TEXT"), new Record("short_address", "TEXT"), new Record("name", "TEXT"), new Record("serial_number", "TEXT"), new Record("firmware_id", "TEXT"), new Record("type_id", "INTEGER"), new Record("zone_id", "INTEGER"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")});
        // Here uniqueness is on name, not on mac_address: inserting a second gateway with an
        // existing name fails, while a repeated MAC address is accepted by these indexes.
        q_2.Z(new Pair<>("index_gateways_name", "CREATE UNIQUE INDEX IF NOT EXISTS `index_gateways_name` ON `{{TABLE_NAME}}` (`name`)"), new Pair<>("index_gateways_zone_id", "CREATE INDEX IF NOT EXISTS `index_gateways_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"));
        d_2.l(gatewayFields, "fields");
        // Flags such as is_auto_created are held as INTEGER, since SQLite has no boolean type. The
        // network settings (key, PAN id, channel, power, profile, node type) sit on each group
        // row.
        List<Record> groupFields = s_2.J(new Record[]{new Record("id", "INTEGER"), new Record("name", "TEXT"), new Record("project_id", "INTEGER"), new Record("last_applied_configuration", "INTEGER"), new Record("is_auto_created", "INTEGER"), new Record("task_level", "INTEGER"), new Record("network_key", "TEXT"), new Record("network_pan_id", "INTEGER"), new Record("radio_tx_power", "INTEGER"), new Record("network_channel", "INTEGER"), new Record("stack_profile", "INTEGER"), new Record("node_type", "INTEGER"), new Record("network_update_id", "TEXT"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")});
        // The UNIQUE pair (name, project_id) lets two groups share a name only if they belong to
        // different projects. The separate project_id index serves lookups by project alone.
        q_2.Z(new Pair<>("index_groups_name_project_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_groups_name_project_id` ON `{{TABLE_NAME}}` (`name`, `project_id`)"), new Pair<>("index_groups_last_applied_configuration", "CREATE INDEX IF NOT EXISTS `index_groups_last_applied_configuration` ON `{{TABLE_NAME}}` (`last_applied_configuration`)"), new Pair<>("index_groups_project_id", "CREATE INDEX IF NOT EXISTS `index_groups_project_id` ON `{{TABLE_NAME}}` (`project_id`)"));
        d_2.l(groupFields, "fields");
        // The zcl_zone_id column is distinct from the row id, and its uniqueness depends on
        // group_id, as the next line shows.
        List<Record> zoneFields = s_2.J(new Record[]{new Record("id", "INTEGER"), new Record("name", "TEXT"), new Record("zcl_zone_id", "INTEGER"), new Record("group_id", "INTEGER"), new Record("last_applied_configuration", "INTEGER"), new Record("task_level", "INTEGER"), new Record("is_auto_created", "INTEGER"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")});
        // Both UNIQUE pairs are scoped by group_id. For example, two zones named "Hall" may exist
        // in groups 1 and 2, but not twice in group 1. The same holds for a zcl_zone_id value.
        q_2.Z(new Pair<>("index_zones_name_group_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_zones_name_group_id` ON `{{TABLE_NAME}}` (`name`, `group_id`)"), new Pair<>("index_zones_zcl_zone_id_group_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_zones_zcl_zone_id_group_id` ON `{{TABLE_NAME}}` (`zcl_zone_id`, `group_id`)"), new Pair<>("index_zones_last_applied_configuration", "CREATE INDEX IF NOT EXISTS `index_zones_last_applied_configuration` ON `{{TABLE_NAME}}` (`last_applied_configuration`)"), new Pair<>("index_zones_group_id", "CREATE INDEX IF NOT EXISTS `index_zones_group_id` ON `{{TABLE_NAME}}` (`group_id`)"));
        d_2.l(zoneFields, "fields");
        // The column list matches the create statement column for column. daylight_area_id is an
        // AUTOINCREMENT key. area_address and zone_id are NOT NULL, so an insert without either is
        // rejected. name may be null.
        daylightAreaTable = new TableInfo("daylight_areas", "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`daylight_area_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `area_address` INTEGER NOT NULL, `zone_id` INTEGER NOT NULL)", s_2.J(new Record[]{new Record("daylight_area_id", "INTEGER"), new Record("name", "TEXT"), new Record("area_address", "INTEGER"), new Record("zone_id", "INTEGER")}), q_2.X());
        // The index is UNIQUE on id alone, so a given id can appear in only one row of this
        // two-column table and can therefore be tied to at most one daylight_area_id.
        IndexSpec.putPairChecked("index_daylight_area_to_light_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_daylight_area_to_light_id` ON `{{TABLE_NAME}}` (`id`)", s_2.J(new Record[]{new Record("daylight_area_id", "INTEGER"), new Record("id", "INTEGER")}), "fields");
        // Same shape and rule as the previous line: each id may be paired with at most one
        // daylight_area_id.
        IndexSpec.putPairChecked("index_daylight_area_to_sensor_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_daylight_area_to_sensor_id` ON `{{TABLE_NAME}}` (`id`)", s_2.J(new Record[]{new Record("daylight_area_id", "INTEGER"), new Record("id", "INTEGER")}), "fields");
        // Six columns and no index pairs, so nothing here restricts duplicate timestamps.
        e_2.B(new Record[]{new Record("id", "INTEGER"), new Record("timestamp", "INTEGER"), new Record("referent_timestamp", "INTEGER"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")}, "fields");
        // The energy_report_id index is not UNIQUE, so many measurement rows may point at one
        // report. Each row stores current and referent values side by side for energy and burning
        // hours.
        IndexSpec.putPairChecked("index_energy_report_measurements_energy_report_id", "CREATE INDEX IF NOT EXISTS `index_energy_report_measurements_energy_report_id` ON `{{TABLE_NAME}}` (`energy_report_id`)", s_2.J(new Record[]{new Record("id", "INTEGER"), new Record("timestamp", "INTEGER"), new Record("current_energy_value", "REAL"), new Record("referent_energy_value", "REAL"), new Record("current_burning_hours_value", "REAL"), new Record("referent_burning_hours_value", "REAL"), new Record("device_name", "TEXT"), new Record("device_address", "TEXT"), new Record("bridge_device_address", "TEXT"), new Record("referent_timestamp", "INTEGER"), new Record("energy_report_id", "INTEGER"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")}), "fields");
        // A report_id paired with a group_id, with no id column of its own.
        e_2.B(new Record[]{new Record("report_id", "INTEGER"), new Record("group_id", "INTEGER"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")}, "fields");
        // The same layout as the previous line, with zone_id in place of group_id.
        e_2.B(new Record[]{new Record("report_id", "INTEGER"), new Record("zone_id", "INTEGER"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")}, "fields");
        // The CA certificate and its encrypted private key are held as BLOB, so they are stored as
        // raw bytes rather than text.
        e_2.B(new Record[]{new Record("id", "INTEGER"), new Record("name", "TEXT"), new Record("description", "TEXT"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT"), new Record("site_ca_certificate", "BLOB"), new Record("site_ca_encrypted_pk", "BLOB")}, "fields");
        // No id column: rows are identified by the project_id and account_id pair, and each
        // carries its own certificate and encrypted key as BLOB.
        e_2.B(new Record[]{new Record("project_id", "INTEGER"), new Record("account_id", "INTEGER"), new Record("operational_certificate", "BLOB"), new Record("operational_encrypted_pk", "BLOB")}, "fields");
        // The column names encryptedPassword, encryptedAccessToken and encryptedRefreshToken are
        // camel case, unlike the rest. Queries must spell them exactly this way.
        e_2.B(new Record[]{new Record("id", "INTEGER"), new Record("name", "TEXT"), new Record("display_name", "TEXT"), new Record("encryptedPassword", "BLOB"), new Record("encryptedAccessToken", "BLOB"), new Record("encryptedRefreshToken", "BLOB"), new Record("avatar_resource", "TEXT"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")}, "fields");
        List<Record> rawStateFields = s_2.J(new Record[]{new Record("id", "INTEGER"), new Record("project_id", "INTEGER"), new Record("account_id", "INTEGER")});
        // Both indexes are non-unique, so one project or one account may have several raw_state
        // rows.
        q_2.Z(new Pair<>("index_raw_state_project_id", "CREATE INDEX IF NOT EXISTS `index_raw_state_project_id` ON `{{TABLE_NAME}}` (`project_id`)"), new Pair<>("index_raw_state_account_id", "CREATE INDEX IF NOT EXISTS `index_raw_state_account_id` ON `{{TABLE_NAME}}` (`account_id`)"));
        d_2.l(rawStateFields, "fields");
        // translation_table and switch_identification are TEXT, and scene_count is an INTEGER.
        e_2.B(new Record[]{new Record("id", "INTEGER"), new Record("name", "TEXT"), new Record("scene_count", "INTEGER"), new Record("brand", "TEXT"), new Record("model", "TEXT"), new Record("switch_identification", "TEXT"), new Record("translation_table", "TEXT"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")}, "fields");
        // The same brand and model columns as the previous list, without scene or identification
        // data.
        e_2.B(new Record[]{new Record("id", "INTEGER"), new Record("name", "TEXT"), new Record("brand", "TEXT"), new Record("model", "TEXT"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")}, "fields");
        // This list has no created_at, updated_at or updated_by columns, unlike most lists here.
        e_2.B(new Record[]{new Record("id", "INTEGER"), new Record("name", "TEXT"), new Record("brand", "TEXT"), new Record("model", "TEXT"), new Record("sensor_type_identification", "TEXT")}, "fields");
        // The switch_id index is non-unique, so one switch may have a scene row for each
        // button_index.
        IndexSpec.putPairChecked("index_scenes_switch_id", "CREATE INDEX IF NOT EXISTS `index_scenes_switch_id` ON `{{TABLE_NAME}}` (`switch_id`)", s_2.J(new Record[]{new Record("id", "INTEGER"), new Record("switch_id", "INTEGER"), new Record("button_index", "INTEGER"), new Record("light_level", "INTEGER"), new Record("color_temperature_level", "INTEGER"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")}), "fields");
        // Each row holds one light's level and colour temperature for one scene.
        List<Record> sceneByLightFields = s_2.J(new Record[]{new Record("id", "INTEGER"), new Record("scene_id", "INTEGER"), new Record("light_id", "INTEGER"), new Record("light_level", "INTEGER"), new Record("color_temperature_level", "INTEGER"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")});
        // The UNIQUE pair (scene_id, light_id) allows a light at most one entry per scene. For
        // example, a second row for scene 3 and light 7 is rejected.
        q_2.Z(new Pair<>("index_scene_by_light_scene_id_light_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_scene_by_light_scene_id_light_id` ON `{{TABLE_NAME}}` (`scene_id`, `light_id`)"), new Pair<>("index_scene_by_light_scene_id", "CREATE INDEX IF NOT EXISTS `index_scene_by_light_scene_id` ON `{{TABLE_NAME}}` (`scene_id`)"));
        d_2.l(sceneByLightFields, "fields");
        // Each payload is TEXT with its length in a separate INTEGER column, so the two must be
        // written together to stay consistent.
        List<Record> sensorFields = s_2.J(new Record[]{new Record("id", "INTEGER"), new Record("zgp_group_id", "INTEGER"), new Record("zgp_device_id", "INTEGER"), new Record("zgp_key", "TEXT"), new Record("zgp_manufacturer_id", "INTEGER"), new Record("zgp_model_id", "INTEGER"), new Record("zgp_command_list_payload", "TEXT"), new Record("zgp_command_list_payload_length", "INTEGER"), new Record("zgp_cluster_list_payload", "TEXT"), new Record("zgp_cluster_list_payload_length", "INTEGER"), new Record("zone_id", "INTEGER"), new Record("type_id", "INTEGER"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")});
        // Zone and type indexes mirror the switch table's, and both are non-unique.
        q_2.Z(new Pair<>("index_sensors_zone_id", "CREATE INDEX IF NOT EXISTS `index_sensors_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"), new Pair<>("index_sensors_type_id", "CREATE INDEX IF NOT EXISTS `index_sensors_type_id` ON `{{TABLE_NAME}}` (`type_id`)"));
        d_2.l(sensorFields, "fields");
        // A bare pair of sensor_id and light_id with no key or timestamps of its own.
        e_2.B(new Record[]{new Record("sensor_id", "INTEGER"), new Record("light_id", "INTEGER")}, "fields");
        // Properties are key/value rows typed by an INTEGER type column. The configuration_id
        // index is non-unique, so one configuration may hold many properties.
        IndexSpec.putPairChecked("index_configuration_properties_configuration_id", "CREATE INDEX IF NOT EXISTS `index_configuration_properties_configuration_id` ON `{{TABLE_NAME}}` (`configuration_id`)", s_2.J(new Record[]{new Record("id", "INTEGER"), new Record("value", "TEXT"), new Record("key", "TEXT"), new Record("type", "INTEGER"), new Record("configuration_id", "INTEGER")}), "fields");
        // This has the same key/value layout as the configuration properties, with template_id as
        // the owning column.
        IndexSpec.putPairChecked("index_template_properties_template_id", "CREATE INDEX IF NOT EXISTS `index_template_properties_template_id` ON `{{TABLE_NAME}}` (`template_id`)", s_2.J(new Record[]{new Record("id", "INTEGER"), new Record("value", "TEXT"), new Record("key", "TEXT"), new Record("type", "INTEGER"), new Record("template_id", "INTEGER")}), "fields");
        // Many configurations may reference one template, since this index is not UNIQUE.
        IndexSpec.putPairChecked("index_configurations_template_id", "CREATE INDEX IF NOT EXISTS `index_configurations_template_id` ON `{{TABLE_NAME}}` (`template_id`)", s_2.J(new Record[]{new Record("id", "INTEGER"), new Record("timestamp", "INTEGER"), new Record("template_id", "INTEGER"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")}), "fields");
        // Template names are UNIQUE, so a second template with an existing name is rejected.
        IndexSpec.putPairChecked("index_templates_name", "CREATE UNIQUE INDEX IF NOT EXISTS `index_templates_name` ON `{{TABLE_NAME}}` (`name`)", s_2.J(new Record[]{new Record("id", "INTEGER"), new Record("name", "TEXT"), new Record("description", "TEXT"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")}), "fields");
        // Here id is TEXT rather than INTEGER, alongside e_tag and sync columns. The owner is a
        // project_id.
        e_2.B(new Record[]{new Record("name", "TEXT"), new Record("id", "TEXT"), new Record("e_tag", "TEXT"), new Record("location", "TEXT"), new Record("synced_at", "INTEGER"), new Record("synced_by", "TEXT"), new Record("project_id", "INTEGER"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")}, "fields");
        // This is the same layout as the previous list, with group_id as the owner.
        e_2.B(new Record[]{new Record("name", "TEXT"), new Record("id", "TEXT"), new Record("e_tag", "TEXT"), new Record("location", "TEXT"), new Record("synced_at", "INTEGER"), new Record("synced_by", "TEXT"), new Record("group_id", "INTEGER"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")}, "fields");
        // This is the same layout again, with zone_id as the owner.
        e_2.B(new Record[]{new Record("name", "TEXT"), new Record("id", "TEXT"), new Record("e_tag", "TEXT"), new Record("location", "TEXT"), new Record("synced_at", "INTEGER"), new Record("synced_by", "TEXT"), new Record("zone_id", "INTEGER"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER"), new Record("updated_by", "TEXT")}, "fields");
        // parent_uuid is TEXT and both radio addresses are TEXT as well.
        e_2.B(new Record[]{new Record("id", "INTEGER"), new Record("name", "TEXT"), new Record("zigbee_address", "TEXT"), new Record("ble_address", "TEXT"), new Record("parent_uuid", "TEXT"), new Record("project_id", "INTEGER")}, "fields");
        // Four columns, keyed by project_id, with no updated_by column.
        List<Record> projectEntryFields = s_2.J(new Record[]{new Record("project_id", "INTEGER"), new Record("name", "TEXT"), new Record("created_at", "INTEGER"), new Record("updated_at", "INTEGER")});
        q_2.X();
        d_2.l(projectEntryFields, "fields");
        // The SQL uses a {{VIEW_NAME}} placeholder and reads daylight_areas together with a
        // relation named zone_attached_to_account, so both must exist when the statement runs. It
        // has no IF NOT EXISTS, so the view must not already exist under that name.
        daylightAreaView = new StatusRecord("daylight_area_attached_to_account", "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         daylight_areas.daylight_area_id AS daylight_area_id\n        FROM daylight_areas\n        WHERE zone_id IN zone_attached_to_account", 4);
    }
}
