/*
 * Describes part of a SQLite schema as table and view descriptors: each table gets its CREATE
 * statement, a list of column name and type records, and named CREATE INDEX statements. The SQL
 * leaves the object's name as a {{TABLE_NAME}} or {{VIEW_NAME}} placeholder, and the real name is
 * passed separately as the first constructor argument. Three public static final fields hold the
 * results and are set once during class initialization: lightsTable by its own initializer, then
 * daylightAreasTable and the view inside the static block. The static block also steps through
 * column lists and index statements for many other tables (switches, gateways, groups, zones,
 * energy reports, projects, accounts, scenes, sensors, configurations, templates and more), but
 * stores none of them in a field.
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
 * Holds only static state; nothing here needs an instance, and the three public fields are the
 * only values other code can read.
 */
public final class DatabaseSchema7 {
  /**
   * Runs before the static block because static initializers execute in textual order, so
   * lightsTable exists even while the block is still running. The record list mirrors the CREATE
   * statement column for column, 32 entries in the same order with the same type words, but
   * carries no NOT NULL flags. The zone foreign key cascades, so deleting zone 5 deletes every
   * light whose zone_id is 5. The configuration key uses SET NULL instead, which is why
   * configuration_id is the nullable one. The unique mac_address index rejects a second light with
   * the same MAC.
   */
  public static final TableInfo lightsTable = new TableInfo("lights", "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mac_address` TEXT NOT NULL, `name` TEXT, `short_address` TEXT NOT NULL, `light_type` TEXT NOT NULL, `zone_id` INTEGER NOT NULL, `configuration_id` INTEGER, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, `fw_revision` TEXT, `cwp_version` TEXT, `uuid` TEXT NOT NULL, `device_12NC` TEXT NOT NULL, `device_tag` TEXT NOT NULL, `ble_mac_address` BLOB NOT NULL, `zigbee_install_code` BLOB, `extended_mac_address` BLOB, `proof_of_ownership` BLOB, `brightness_level` INTEGER, `task_level` INTEGER, `is_turned_on` INTEGER, `calibrated_point` INTEGER, `energy_value` REAL, `burning_hours` REAL, `color_temperature_min` REAL, `color_temperature_max` REAL, `dimming_level_min` INTEGER, `dimming_level_max` INTEGER, `last_successful_network_refresh_at` INTEGER, `operational_certificate` BLOB NOT NULL, `operational_encrypted_pk` BLOB NOT NULL, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`configuration_id`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )", s_2.J(new Record[] {
  new Record("id", "INTEGER"),new Record("mac_address", "TEXT"),new Record("name", "TEXT"),new Record("short_address", "TEXT"),new Record("light_type", "TEXT"),new Record("zone_id", "INTEGER"),new Record("configuration_id", "INTEGER"),new Record("created_at", "INTEGER"),new Record("updated_at", "INTEGER"),new Record("updated_by", "TEXT"),new Record("fw_revision", "TEXT"),new Record("cwp_version", "TEXT"),new Record("uuid", "TEXT"),new Record("device_12NC", "TEXT"),new Record("device_tag", "TEXT"),new Record("ble_mac_address", "BLOB"),new Record("zigbee_install_code", "BLOB"),new Record("extended_mac_address", "BLOB"),new Record("proof_of_ownership", "BLOB"),new Record("brightness_level", "INTEGER"),new Record("task_level", "INTEGER"),new Record("is_turned_on", "INTEGER"),new Record("calibrated_point", "INTEGER"),new Record("energy_value", "REAL"),new Record("burning_hours", "REAL"),new Record("color_temperature_min", "REAL"),new Record("color_temperature_max", "REAL"),new Record("dimming_level_min", "INTEGER"),new Record("dimming_level_max", "INTEGER"),new Record("last_successful_network_refresh_at", "INTEGER"),new Record("operational_certificate", "BLOB"),new Record("operational_encrypted_pk", "BLOB")}), q_2.Z(new Pair<>("index_lights_mac_address", "CREATE UNIQUE INDEX IF NOT EXISTS `index_lights_mac_address` ON `{{TABLE_NAME}}` (`mac_address`)"),new Pair<>("index_lights_zone_id", "CREATE INDEX IF NOT EXISTS `index_lights_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"),new Pair<>("index_lights_configuration_id", "CREATE INDEX IF NOT EXISTS `index_lights_configuration_id` ON `{{TABLE_NAME}}` (`configuration_id`)")));

  /**
   * Blank final, so Java requires the static block to assign it exactly once; if any call in that
   * block throws, class initialization fails and this field can never be read.
   */
  public static final TableInfo daylightAreasTable;

  /**
   * Assigned last in the static block, after every other list has been built, so it depends on all
   * earlier steps completing without an exception.
   */
  public static final StatusRecord daylightZoneAttachedToAccountView;

  // Field lists and index definitions of the other tables are built and checked here; only the daylight area table and view are kept.
  static {
    // Switch columns: the zgp group, device and key values are stored next to a zone and a type
    // id, with the usual audit columns created_at, updated_at and updated_by at the end.
    List list = s_2.J(new Record[] {
    new Record("id", "INTEGER"),new Record("zgp_group_id", "INTEGER"),new Record("zgp_device_id", "INTEGER"),new Record("zgp_key", "TEXT"),new Record("zone_id", "INTEGER"),new Record("type_id", "INTEGER"),new Record("created_at", "INTEGER"),new Record("updated_at", "INTEGER"),new Record("updated_by", "TEXT")});
    // The index pairs built here are not stored in any variable; only list goes on to the next
    // call.
    q_2.Z(new Pair<>("index_switches_zone_id", "CREATE INDEX IF NOT EXISTS `index_switches_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"),new Pair<>("index_switches_type_id", "CREATE INDEX IF NOT EXISTS `index_switches_type_id` ON `{{TABLE_NAME}}` (`type_id`)"));
    // Same pattern as the later blocks: the column list built first is passed here with the label
    // "fields", and the result is discarded.
    d_2.l(list, "fields");

    List list1 = s_2.J(new Record[] {
    new Record("id", "INTEGER"),new Record("mac_address", "TEXT"),new Record("short_address", "TEXT"),new Record("name", "TEXT"),new Record("serial_number", "TEXT"),new Record("firmware_id", "TEXT"),new Record("type_id", "INTEGER"),new Record("zone_id", "INTEGER"),new Record("created_at", "INTEGER"),new Record("updated_at", "INTEGER"),new Record("updated_by", "TEXT")});
    // The gateway name index is unique across the whole table, so two gateways cannot share a name
    // even in different zones.
    q_2.Z(new Pair<>("index_gateways_name", "CREATE UNIQUE INDEX IF NOT EXISTS `index_gateways_name` ON `{{TABLE_NAME}}` (`name`)"),new Pair<>("index_gateways_zone_id", "CREATE INDEX IF NOT EXISTS `index_gateways_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"));
    d_2.l(list1, "fields");

    // Group columns include Zigbee network settings (key, PAN id, channel, TX power, stack
    // profile, node type) along with the configuration last applied.
    List list2 = s_2.J(new Record[] {
    new Record("id", "INTEGER"),new Record("name", "TEXT"),new Record("project_id", "INTEGER"),new Record("last_applied_configuration", "INTEGER"),new Record("is_auto_created", "INTEGER"),new Record("task_level", "INTEGER"),new Record("network_key", "TEXT"),new Record("network_pan_id", "INTEGER"),new Record("radio_tx_power", "INTEGER"),new Record("network_channel", "INTEGER"),new Record("stack_profile", "INTEGER"),new Record("node_type", "INTEGER"),new Record("network_update_id", "TEXT"),new Record("created_at", "INTEGER"),new Record("updated_at", "INTEGER"),new Record("updated_by", "TEXT")});
    // The name uniqueness is scoped to a project: groups ("Floor 1", project 2) and ("Floor 1",
    // project 3) can coexist, but a second ("Floor 1", project 2) is rejected.
    q_2.Z(new Pair<>("index_groups_name_project_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_groups_name_project_id` ON `{{TABLE_NAME}}` (`name`, `project_id`)"),new Pair<>("index_groups_last_applied_configuration", "CREATE INDEX IF NOT EXISTS `index_groups_last_applied_configuration` ON `{{TABLE_NAME}}` (`last_applied_configuration`)"),new Pair<>("index_groups_project_id", "CREATE INDEX IF NOT EXISTS `index_groups_project_id` ON `{{TABLE_NAME}}` (`project_id`)"));
    d_2.l(list2, "fields");

    List list3 = s_2.J(new Record[] {
    new Record("id", "INTEGER"),new Record("name", "TEXT"),new Record("zcl_zone_id", "INTEGER"),new Record("group_id", "INTEGER"),new Record("last_applied_configuration", "INTEGER"),new Record("task_level", "INTEGER"),new Record("is_auto_created", "INTEGER"),new Record("created_at", "INTEGER"),new Record("updated_at", "INTEGER"),new Record("updated_by", "TEXT")});
    // Zones are doubly unique within a group: both the name and zcl_zone_id must be distinct per
    // group_id, so zcl_zone_id 4 may repeat only across different groups.
    q_2.Z(new Pair<>("index_zones_name_group_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_zones_name_group_id` ON `{{TABLE_NAME}}` (`name`, `group_id`)"),new Pair<>("index_zones_zcl_zone_id_group_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_zones_zcl_zone_id_group_id` ON `{{TABLE_NAME}}` (`zcl_zone_id`, `group_id`)"),new Pair<>("index_zones_last_applied_configuration", "CREATE INDEX IF NOT EXISTS `index_zones_last_applied_configuration` ON `{{TABLE_NAME}}` (`last_applied_configuration`)"),new Pair<>("index_zones_group_id", "CREATE INDEX IF NOT EXISTS `index_zones_group_id` ON `{{TABLE_NAME}}` (`group_id`)"));
    d_2.l(list3, "fields");

    // Unlike lightsTable, this descriptor gets no index statements, and its primary key column is
    // daylight_area_id rather than id.
    daylightAreasTable = new TableInfo("daylight_areas", "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`daylight_area_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `zone_id` INTEGER NOT NULL)", s_2.J(new Record[] {
    new Record("daylight_area_id", "INTEGER"),new Record("name", "TEXT"),new Record("zone_id", "INTEGER")}), q_2.X());

    // The unique index is on id alone, not on (daylight_area_id, id), so a given light id can
    // appear in at most one row of this mapping, which puts each light in at most one daylight
    // area.
    IndexSpec.putPairChecked("index_daylight_area_to_light_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_daylight_area_to_light_id` ON `{{TABLE_NAME}}` (`id`)", s_2.J(new Record[] {
    new Record("daylight_area_id", "INTEGER"),new Record("id", "INTEGER")}), "fields");
    // Same shape as the light mapping above: the unique index on id lets each sensor id belong to
    // at most one daylight area.
    IndexSpec.putPairChecked("index_daylight_area_to_sensor_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_daylight_area_to_sensor_id` ON `{{TABLE_NAME}}` (`id`)", s_2.J(new Record[] {
    new Record("daylight_area_id", "INTEGER"),new Record("id", "INTEGER")}), "fields");
    // Energy report header columns; no index statement accompanies this list.
    e_2.B(new Record[] {
    new Record("id", "INTEGER"),new Record("timestamp", "INTEGER"),new Record("referent_timestamp", "INTEGER"),new Record("created_at", "INTEGER"),new Record("updated_at", "INTEGER"),new Record("updated_by", "TEXT")}, "fields");
    // The index covers energy_report_id, the column that links each measurement row to its report;
    // the rows store current and referent values for both energy and burning hours.
    IndexSpec.putPairChecked("index_energy_report_measurements_energy_report_id", "CREATE INDEX IF NOT EXISTS `index_energy_report_measurements_energy_report_id` ON `{{TABLE_NAME}}` (`energy_report_id`)", s_2.J(new Record[] {
    new Record("id", "INTEGER"),new Record("timestamp", "INTEGER"),new Record("current_energy_value", "REAL"),new Record("referent_energy_value", "REAL"),new Record("current_burning_hours_value", "REAL"),new Record("referent_burning_hours_value", "REAL"),new Record("device_name", "TEXT"),new Record("device_address", "TEXT"),new Record("bridge_device_address", "TEXT"),new Record("referent_timestamp", "INTEGER"),new Record("energy_report_id", "INTEGER"),new Record("created_at", "INTEGER"),new Record("updated_at", "INTEGER"),new Record("updated_by", "TEXT")}), "fields");
    // Links a report to a group; the next list has the same shape but uses zone_id in place of
    // group_id.
    e_2.B(new Record[] {
    new Record("report_id", "INTEGER"),new Record("group_id", "INTEGER"),new Record("created_at", "INTEGER"),new Record("updated_at", "INTEGER"),new Record("updated_by", "TEXT")}, "fields");
    e_2.B(new Record[] {
    new Record("report_id", "INTEGER"),new Record("zone_id", "INTEGER"),new Record("created_at", "INTEGER"),new Record("updated_at", "INTEGER"),new Record("updated_by", "TEXT")}, "fields");
    // Project columns; the site CA certificate and its private key are stored as BLOB columns.
    e_2.B(new Record[] {
    new Record("id", "INTEGER"),new Record("name", "TEXT"),new Record("description", "TEXT"),new Record("created_at", "INTEGER"),new Record("updated_at", "INTEGER"),new Record("updated_by", "TEXT"),new Record("site_ca_certificate", "BLOB"),new Record("site_ca_encrypted_pk", "BLOB")}, "fields");
    // Per-project, per-account operational credentials, again as BLOBs, keyed by the project_id
    // and account_id pair.
    e_2.B(new Record[] {
    new Record("project_id", "INTEGER"),new Record("account_id", "INTEGER"),new Record("operational_certificate", "BLOB"),new Record("operational_encrypted_pk", "BLOB")}, "fields");
    // Account columns: the password and both tokens are stored as encrypted BLOBs, while the names
    // and avatar are plain TEXT.
    e_2.B(new Record[] {
    new Record("id", "INTEGER"),new Record("name", "TEXT"),new Record("display_name", "TEXT"),new Record("encryptedPassword", "BLOB"),new Record("encryptedAccessToken", "BLOB"),new Record("encryptedRefreshToken", "BLOB"),new Record("avatar_resource", "TEXT"),new Record("created_at", "INTEGER"),new Record("updated_at", "INTEGER"),new Record("updated_by", "TEXT")}, "fields");

    List list4 = s_2.J(new Record[] {
    new Record("id", "INTEGER"),new Record("project_id", "INTEGER"),new Record("account_id", "INTEGER")});
    // Both raw_state indexes are non-unique, so several rows can share the same project or
    // account.
    q_2.Z(new Pair<>("index_raw_state_project_id", "CREATE INDEX IF NOT EXISTS `index_raw_state_project_id` ON `{{TABLE_NAME}}` (`project_id`)"),new Pair<>("index_raw_state_account_id", "CREATE INDEX IF NOT EXISTS `index_raw_state_account_id` ON `{{TABLE_NAME}}` (`account_id`)"));
    d_2.l(list4, "fields");

    // Switch type catalog: scene_count and translation_table describe what a switch model offers.
    e_2.B(new Record[] {
    new Record("id", "INTEGER"),new Record("name", "TEXT"),new Record("scene_count", "INTEGER"),new Record("brand", "TEXT"),new Record("model", "TEXT"),new Record("switch_identification", "TEXT"),new Record("translation_table", "TEXT"),new Record("created_at", "INTEGER"),new Record("updated_at", "INTEGER"),new Record("updated_by", "TEXT")}, "fields");
    e_2.B(new Record[] {
    new Record("id", "INTEGER"),new Record("name", "TEXT"),new Record("brand", "TEXT"),new Record("model", "TEXT"),new Record("created_at", "INTEGER"),new Record("updated_at", "INTEGER"),new Record("updated_by", "TEXT")}, "fields");
    e_2.B(new Record[] {
    new Record("id", "INTEGER"),new Record("name", "TEXT"),new Record("brand", "TEXT"),new Record("model", "TEXT"),new Record("sensor_type_identification", "TEXT")}, "fields");
    // Scene rows belong to a switch and record the button_index that triggers them, plus a light
    // level and a colour temperature level.
    IndexSpec.putPairChecked("index_scenes_switch_id", "CREATE INDEX IF NOT EXISTS `index_scenes_switch_id` ON `{{TABLE_NAME}}` (`switch_id`)", s_2.J(new Record[] {
    new Record("id", "INTEGER"),new Record("switch_id", "INTEGER"),new Record("button_index", "INTEGER"),new Record("light_level", "INTEGER"),new Record("color_temperature_level", "INTEGER"),new Record("created_at", "INTEGER"),new Record("updated_at", "INTEGER"),new Record("updated_by", "TEXT")}), "fields");

    List list5 = s_2.J(new Record[] {
    new Record("id", "INTEGER"),new Record("scene_id", "INTEGER"),new Record("light_id", "INTEGER"),new Record("light_level", "INTEGER"),new Record("color_temperature_level", "INTEGER"),new Record("created_at", "INTEGER"),new Record("updated_at", "INTEGER"),new Record("updated_by", "TEXT")});
    // The unique pair index lets a light appear at most once per scene: inserting (scene 3, light
    // 7) a second time fails, while (scene 4, light 7) succeeds.
    q_2.Z(new Pair<>("index_scene_by_light_scene_id_light_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_scene_by_light_scene_id_light_id` ON `{{TABLE_NAME}}` (`scene_id`, `light_id`)"),new Pair<>("index_scene_by_light_scene_id", "CREATE INDEX IF NOT EXISTS `index_scene_by_light_scene_id` ON `{{TABLE_NAME}}` (`scene_id`)"));
    d_2.l(list5, "fields");

    // Sensor columns extend the switch layout with manufacturer and model ids and two payloads,
    // each paired with a separate length column.
    List list6 = s_2.J(new Record[] {
    new Record("id", "INTEGER"),new Record("zgp_group_id", "INTEGER"),new Record("zgp_device_id", "INTEGER"),new Record("zgp_key", "TEXT"),new Record("zgp_manufacturer_id", "INTEGER"),new Record("zgp_model_id", "INTEGER"),new Record("zgp_command_list_payload", "TEXT"),new Record("zgp_command_list_payload_length", "INTEGER"),new Record("zgp_cluster_list_payload", "TEXT"),new Record("zgp_cluster_list_payload_length", "INTEGER"),new Record("zone_id", "INTEGER"),new Record("type_id", "INTEGER"),new Record("created_at", "INTEGER"),new Record("updated_at", "INTEGER"),new Record("updated_by", "TEXT")});
    q_2.Z(new Pair<>("index_sensors_zone_id", "CREATE INDEX IF NOT EXISTS `index_sensors_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"),new Pair<>("index_sensors_type_id", "CREATE INDEX IF NOT EXISTS `index_sensors_type_id` ON `{{TABLE_NAME}}` (`type_id`)"));
    d_2.l(list6, "fields");

    // Sensor-to-light mapping with only the two id columns and no index statement.
    e_2.B(new Record[] {
    new Record("sensor_id", "INTEGER"),new Record("light_id", "INTEGER")}, "fields");

    // Key/value properties of a configuration; type is an integer stored next to each value
    // string.
    List list7 = s_2.J(new Record[] {
    new Record("id", "INTEGER"),new Record("value", "TEXT"),new Record("key", "TEXT"),new Record("type", "INTEGER"),new Record("configuration_id", "INTEGER")});
    IndexSpec.singleList(IndexSpec.of("index_configuration_properties_configuration_id", "CREATE INDEX IF NOT EXISTS `index_configuration_properties_configuration_id` ON `{{TABLE_NAME}}` (`configuration_id`)"));
    d_2.l(list7, "fields");

    List list8 = s_2.J(new Record[] {
    new Record("id", "INTEGER"),new Record("value", "TEXT"),new Record("key", "TEXT"),new Record("type", "INTEGER"),new Record("template_id", "INTEGER")});
    // Template properties use the same key/value layout as configuration properties, indexed on
    // template_id instead.
    IndexSpec.singleList(IndexSpec.of("index_template_properties_template_id", "CREATE INDEX IF NOT EXISTS `index_template_properties_template_id` ON `{{TABLE_NAME}}` (`template_id`)"));
    d_2.l(list8, "fields");

    // Configurations record a timestamp and the template they come from.
    List list9 = s_2.J(new Record[] {
    new Record("id", "INTEGER"),new Record("timestamp", "INTEGER"),new Record("template_id", "INTEGER"),new Record("created_at", "INTEGER"),new Record("updated_at", "INTEGER"),new Record("updated_by", "TEXT")});
    IndexSpec.singleList(IndexSpec.of("index_configurations_template_id", "CREATE INDEX IF NOT EXISTS `index_configurations_template_id` ON `{{TABLE_NAME}}` (`template_id`)"));
    d_2.l(list9, "fields");

    List list10 = s_2.J(new Record[] {
    new Record("id", "INTEGER"),new Record("name", "TEXT"),new Record("description", "TEXT"),new Record("created_at", "INTEGER"),new Record("updated_at", "INTEGER"),new Record("updated_by", "TEXT")});
    // Template names are unique across the table.
    IndexSpec.singleList(IndexSpec.of("index_templates_name", "CREATE UNIQUE INDEX IF NOT EXISTS `index_templates_name` ON `{{TABLE_NAME}}` (`name`)"));
    d_2.l(list10, "fields");

    // Sync-tracking rows keyed by a TEXT id with e_tag and location; this list and the next two
    // differ only in the owner column: project_id, then group_id, then zone_id.
    e_2.B(new Record[] {
    new Record("name", "TEXT"),new Record("id", "TEXT"),new Record("e_tag", "TEXT"),new Record("location", "TEXT"),new Record("synced_at", "INTEGER"),new Record("synced_by", "TEXT"),new Record("project_id", "INTEGER"),new Record("created_at", "INTEGER"),new Record("updated_at", "INTEGER"),new Record("updated_by", "TEXT")}, "fields");
    e_2.B(new Record[] {
    new Record("name", "TEXT"),new Record("id", "TEXT"),new Record("e_tag", "TEXT"),new Record("location", "TEXT"),new Record("synced_at", "INTEGER"),new Record("synced_by", "TEXT"),new Record("group_id", "INTEGER"),new Record("created_at", "INTEGER"),new Record("updated_at", "INTEGER"),new Record("updated_by", "TEXT")}, "fields");
    e_2.B(new Record[] {
    new Record("name", "TEXT"),new Record("id", "TEXT"),new Record("e_tag", "TEXT"),new Record("location", "TEXT"),new Record("synced_at", "INTEGER"),new Record("synced_by", "TEXT"),new Record("zone_id", "INTEGER"),new Record("created_at", "INTEGER"),new Record("updated_at", "INTEGER"),new Record("updated_by", "TEXT")}, "fields");
    // Device address records with Zigbee and BLE addresses, a parent_uuid and a project.
    e_2.B(new Record[] {
    new Record("id", "INTEGER"),new Record("name", "TEXT"),new Record("zigbee_address", "TEXT"),new Record("ble_address", "TEXT"),new Record("parent_uuid", "TEXT"),new Record("project_id", "INTEGER")}, "fields");

    // Unlike most lists here, this one has no id column and no updated_by column.
    List list11 = s_2.J(new Record[] {
    new Record("project_id", "INTEGER"),new Record("name", "TEXT"),new Record("created_at", "INTEGER"),new Record("updated_at", "INTEGER")});
    // No index pairs are passed here, unlike the other lists that have their own index statements.
    q_2.X();
    d_2.l(list11, "fields");

    // The view is created without IF NOT EXISTS, unlike every table statement, so running it while
    // the view already exists raises an error. In SQLite, "zone_id IN zone_attached_to_account"
    // treats the right side as a table or view name, which must exist and have exactly one column
    // when the view is queried.
    daylightZoneAttachedToAccountView = new StatusRecord("daylight_zone_attached_to_account", "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n         daylight_areas.daylight_area_id AS daylight_area_id\n        FROM daylight_areas\n        WHERE zone_id IN zone_attached_to_account", 4);
  }
}
