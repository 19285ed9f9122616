/*
 * Describes the app's SQLite tables as column-name and storage-type records plus CREATE INDEX and
 * CREATE TABLE statements, all evaluated once in the static initializer when the class is first
 * loaded. Each table's columns go to a helper call tagged "fields", and index statements are
 * grouped as name-to-SQL pairs or passed one at a time to IndexSpec.putPairChecked. Every
 * statement carries the literal placeholder `{{TABLE_NAME}}` where the table name would stand. The
 * single public result is daylightAreaTable.
 */
package app.database.schema;

import index.IndexSpec;
import java.util.List;

import schema.TableInfo;
import kotlin.Pair;
import store.Record;

public final class TableSchemas {

  /**
   * Because this field is final, Java requires it to be assigned exactly once, and that happens
   * only inside the static block below. The assignment runs after every earlier definition in the
   * block. If any earlier call throws, class loading fails with ExceptionInInitializerError, and
   * later uses of the class then fail too, so an error in any table definition also makes this
   * field unreachable.
   */
  public static final TableInfo daylightAreaTable;

  // Field and index definitions of the tables are built and checked here; only the daylight area table is kept.
  static {
    // Column list for the lights table, 32 records in table order. Each Record pairs a column name
    // with an SQLite storage class: INTEGER, TEXT, REAL or BLOB. Flags such as is_turned_on use
    // INTEGER because SQLite has no separate boolean type. Timestamps such as created_at are
    // INTEGER as well. Identifiers and certificate material such as ble_mac_address and
    // operational_certificate are BLOB, so they are stored as raw bytes rather than text.
    List lightFields = com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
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
        new Record("operational_encrypted_pk", "BLOB")});
    // The unique index on mac_address lets the database reject a second light with the same MAC
    // address. SQLite still permits several rows whose mac_address is NULL. The zone_id and
    // configuration_id indexes are non-unique, so many lights can share one zone. IF NOT EXISTS
    // makes each statement harmless to run again against a database that already has the index.
    kotlin.collections.q_2.Z(
        new Pair<>("index_lights_mac_address", "CREATE UNIQUE INDEX IF NOT EXISTS `index_lights_mac_address` ON `{{TABLE_NAME}}` (`mac_address`)"),
        new Pair<>("index_lights_zone_id", "CREATE INDEX IF NOT EXISTS `index_lights_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"),
        new Pair<>("index_lights_configuration_id", "CREATE INDEX IF NOT EXISTS `index_lights_configuration_id` ON `{{TABLE_NAME}}` (`configuration_id`)"));
    // The light column list built above is passed here together with the label "fields".
    androidx.camera.core.d_2.l(lightFields, "fields");

    // Switch columns. There are nine: identifiers from zgp_group_id to zgp_key, the owning zone_id
    // and type_id, and the created_at/updated_at/updated_by trio that many tables in this block
    // repeat.
    List switchFields = com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
        new Record("id", "INTEGER"),
        new Record("zgp_group_id", "INTEGER"),
        new Record("zgp_device_id", "INTEGER"),
        new Record("zgp_key", "TEXT"),
        new Record("zone_id", "INTEGER"),
        new Record("type_id", "INTEGER"),
        new Record("created_at", "INTEGER"),
        new Record("updated_at", "INTEGER"),
        new Record("updated_by", "TEXT")});
    // Both switch indexes are plain, so lookups by zone or by type are indexed while any number of
    // switches may share either value.
    kotlin.collections.q_2.Z(
        new Pair<>("index_switches_zone_id", "CREATE INDEX IF NOT EXISTS `index_switches_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"),
        new Pair<>("index_switches_type_id", "CREATE INDEX IF NOT EXISTS `index_switches_type_id` ON `{{TABLE_NAME}}` (`type_id`)"));
    androidx.camera.core.d_2.l(switchFields, "fields");

    // Gateway columns: eleven records, with mac_address, short_address and serial_number stored as
    // TEXT and type_id and zone_id as INTEGER.
    List gatewayFields = com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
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
        new Record("updated_by", "TEXT")});
    // Gateway names must be unique across the whole table, since the unique index covers name
    // alone. For example, two gateways both named "Hall" conflict even when their zone_id differs.
    kotlin.collections.q_2.Z(
        new Pair<>("index_gateways_name", "CREATE UNIQUE INDEX IF NOT EXISTS `index_gateways_name` ON `{{TABLE_NAME}}` (`name`)"),
        new Pair<>("index_gateways_zone_id", "CREATE INDEX IF NOT EXISTS `index_gateways_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"));
    androidx.camera.core.d_2.l(gatewayFields, "fields");

    // Group columns: sixteen records. The network settings network_key and network_update_id are
    // TEXT, while network_pan_id, radio_tx_power, network_channel, stack_profile and node_type are
    // INTEGER.
    List groupFields = com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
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
        new Record("updated_by", "TEXT")});
    // The unique pair (name, project_id) lets the same group name appear once per project.
    // "Office" in project 1 and "Office" in project 2 both insert, but a second "Office" in
    // project 1 is rejected. SQLite can use a composite index only from its leftmost column, and
    // this one starts with name. A lookup by project_id alone therefore relies on the separate
    // index_groups_project_id.
    kotlin.collections.q_2.Z(
        new Pair<>("index_groups_name_project_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_groups_name_project_id` ON `{{TABLE_NAME}}` (`name`, `project_id`)"),
        new Pair<>("index_groups_last_applied_configuration", "CREATE INDEX IF NOT EXISTS `index_groups_last_applied_configuration` ON `{{TABLE_NAME}}` (`last_applied_configuration`)"),
        new Pair<>("index_groups_project_id", "CREATE INDEX IF NOT EXISTS `index_groups_project_id` ON `{{TABLE_NAME}}` (`project_id`)"));
    // The group column list built above is passed here with the "fields" label.
    androidx.camera.core.d_2.l(groupFields, "fields");

    // Zone columns: ten records. They link each zone to its parent through group_id, and
    // zcl_zone_id is a separate INTEGER identifier.
    List zoneFields = com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
        new Record("id", "INTEGER"),
        new Record("name", "TEXT"),
        new Record("zcl_zone_id", "INTEGER"),
        new Record("group_id", "INTEGER"),
        new Record("last_applied_configuration", "INTEGER"),
        new Record("task_level", "INTEGER"),
        new Record("is_auto_created", "INTEGER"),
        new Record("created_at", "INTEGER"),
        new Record("updated_at", "INTEGER"),
        new Record("updated_by", "TEXT")});
    // Within one group_id, the two unique indexes require both the zone name and the zcl_zone_id
    // to be distinct. For example, zcl_zone_id 3 may exist in group 1 and in group 2, but not
    // twice in group 1. The plain group_id index supports lookups of all zones in a group.
    kotlin.collections.q_2.Z(
        new Pair<>("index_zones_name_group_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_zones_name_group_id` ON `{{TABLE_NAME}}` (`name`, `group_id`)"),
        new Pair<>("index_zones_zcl_zone_id_group_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_zones_zcl_zone_id_group_id` ON `{{TABLE_NAME}}` (`zcl_zone_id`, `group_id`)"),
        new Pair<>("index_zones_last_applied_configuration", "CREATE INDEX IF NOT EXISTS `index_zones_last_applied_configuration` ON `{{TABLE_NAME}}` (`last_applied_configuration`)"),
        new Pair<>("index_zones_group_id", "CREATE INDEX IF NOT EXISTS `index_zones_group_id` ON `{{TABLE_NAME}}` (`group_id`)"));
    // The zone column list built above is passed here with the "fields" label.
    androidx.camera.core.d_2.l(zoneFields, "fields");

    // daylight_area_id is an AUTOINCREMENT primary key, so SQLite never reuses an id, even after
    // the row holding the largest id is deleted. area_address and zone_id are NOT NULL, while name
    // may be NULL. The foreign key cascades to zones.id: deleting zone 5 also deletes its daylight
    // areas, and renumbering zone 5 updates their zone_id. SQLite enforces this only when foreign
    // keys are switched on for the connection. The third argument lists the same four columns in
    // the same order as the CREATE TABLE statement.
    daylightAreaTable = new TableInfo(
        "daylight_areas",
        "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`daylight_area_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `area_address` INTEGER NOT NULL, `zone_id` INTEGER NOT NULL, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
        com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
            new Record("daylight_area_id", "INTEGER"),
            new Record("name", "TEXT"),
            new Record("area_address", "INTEGER"),
            new Record("zone_id", "INTEGER")}),
        kotlin.collections.q_2.X()
    );

    // A unique index on `id` is supplied together with a two-column field list of daylight_area_id
    // and id, both INTEGER.
    IndexSpec.putPairChecked(
        "index_daylight_area_to_light_id",
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_daylight_area_to_light_id` ON `{{TABLE_NAME}}` (`id`)",
        com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
            new Record("daylight_area_id", "INTEGER"),
            new Record("id", "INTEGER")}),
        "fields");

    // Same shape as the call above, a unique `id` index with daylight_area_id and id fields, but
    // under the sensor-side index name.
    IndexSpec.putPairChecked(
        "index_daylight_area_to_sensor_id",
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_daylight_area_to_sensor_id` ON `{{TABLE_NAME}}` (`id`)",
        com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
            new Record("daylight_area_id", "INTEGER"),
            new Record("id", "INTEGER")}),
        "fields");

    // Six columns: an INTEGER id, the two INTEGER time columns timestamp and referent_timestamp,
    // and the audit trio.
    androidx.activity.e_2.B(new Record[]{
        new Record("id", "INTEGER"),
        new Record("timestamp", "INTEGER"),
        new Record("referent_timestamp", "INTEGER"),
        new Record("created_at", "INTEGER"),
        new Record("updated_at", "INTEGER"),
        new Record("updated_by", "TEXT")},
        "fields");

    // The plain index on energy_report_id allows many measurement rows per report while keeping
    // lookups by report indexed. Energy and burning-hour readings appear as current/referent pairs
    // of REAL columns. device_name, device_address and bridge_device_address are TEXT.
    IndexSpec.putPairChecked(
        "index_energy_report_measurements_energy_report_id",
        "CREATE INDEX IF NOT EXISTS `index_energy_report_measurements_energy_report_id` ON `{{TABLE_NAME}}` (`energy_report_id`)",
        com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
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
            new Record("updated_by", "TEXT")}),
        "fields");

    // This table has no id column of its own: each row pairs a report_id with a group_id, plus
    // audit columns.
    androidx.activity.e_2.B(new Record[]{
        new Record("report_id", "INTEGER"),
        new Record("group_id", "INTEGER"),
        new Record("created_at", "INTEGER"),
        new Record("updated_at", "INTEGER"),
        new Record("updated_by", "TEXT")},
        "fields");

    // Mirrors the previous link columns, but pairs report_id with zone_id instead of group_id.
    androidx.activity.e_2.B(new Record[]{
        new Record("report_id", "INTEGER"),
        new Record("zone_id", "INTEGER"),
        new Record("created_at", "INTEGER"),
        new Record("updated_at", "INTEGER"),
        new Record("updated_by", "TEXT")},
        "fields");

    // Eight columns: id, name and description, the audit trio, then site_ca_certificate and
    // site_ca_encrypted_pk as BLOB byte columns.
    androidx.activity.e_2.B(new Record[]{
        new Record("id", "INTEGER"),
        new Record("name", "TEXT"),
        new Record("description", "TEXT"),
        new Record("created_at", "INTEGER"),
        new Record("updated_at", "INTEGER"),
        new Record("updated_by", "TEXT"),
        new Record("site_ca_certificate", "BLOB"),
        new Record("site_ca_encrypted_pk", "BLOB")},
        "fields");

    // This table has no own id column. It keys rows by the project_id and account_id pair and
    // stores an operational certificate and its encrypted key as BLOBs.
    androidx.activity.e_2.B(new Record[]{
        new Record("project_id", "INTEGER"),
        new Record("account_id", "INTEGER"),
        new Record("operational_certificate", "BLOB"),
        new Record("operational_encrypted_pk", "BLOB")},
        "fields");

    // Ten columns. The password and both tokens are BLOB columns, and their names use camelCase
    // rather than the snake_case used elsewhere. Any query has to spell them exactly as written
    // here.
    androidx.activity.e_2.B(new Record[]{
        new Record("id", "INTEGER"),
        new Record("name", "TEXT"),
        new Record("display_name", "TEXT"),
        new Record("encryptedPassword", "BLOB"),
        new Record("encryptedAccessToken", "BLOB"),
        new Record("encryptedRefreshToken", "BLOB"),
        new Record("avatar_resource", "TEXT"),
        new Record("created_at", "INTEGER"),
        new Record("updated_at", "INTEGER"),
        new Record("updated_by", "TEXT")},
        "fields");

    // Three INTEGER columns: id plus the two foreign-looking keys project_id and account_id.
    List rawStateFields = com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
        new Record("id", "INTEGER"),
        new Record("project_id", "INTEGER"),
        new Record("account_id", "INTEGER")});
    // Separate plain indexes on project_id and account_id allow indexed lookups by either column
    // alone. A single composite index would serve only lookups by its leading column.
    kotlin.collections.q_2.Z(
        new Pair<>("index_raw_state_project_id", "CREATE INDEX IF NOT EXISTS `index_raw_state_project_id` ON `{{TABLE_NAME}}` (`project_id`)"),
        new Pair<>("index_raw_state_account_id", "CREATE INDEX IF NOT EXISTS `index_raw_state_account_id` ON `{{TABLE_NAME}}` (`account_id`)"));
    // The three-column list built above is passed here with the "fields" label.
    androidx.camera.core.d_2.l(rawStateFields, "fields");

    // Ten columns: scene_count is INTEGER, while switch_identification and translation_table are
    // stored as TEXT.
    androidx.activity.e_2.B(new Record[]{
        new Record("id", "INTEGER"),
        new Record("name", "TEXT"),
        new Record("scene_count", "INTEGER"),
        new Record("brand", "TEXT"),
        new Record("model", "TEXT"),
        new Record("switch_identification", "TEXT"),
        new Record("translation_table", "TEXT"),
        new Record("created_at", "INTEGER"),
        new Record("updated_at", "INTEGER"),
        new Record("updated_by", "TEXT")},
        "fields");

    // Seven columns: id, name, brand, model and the audit trio.
    androidx.activity.e_2.B(new Record[]{
        new Record("id", "INTEGER"),
        new Record("name", "TEXT"),
        new Record("brand", "TEXT"),
        new Record("model", "TEXT"),
        new Record("created_at", "INTEGER"),
        new Record("updated_at", "INTEGER"),
        new Record("updated_by", "TEXT")},
        "fields");

    // Five columns with no audit trio: id, name, brand, model and sensor_type_identification as
    // TEXT.
    androidx.activity.e_2.B(new Record[]{
        new Record("id", "INTEGER"),
        new Record("name", "TEXT"),
        new Record("brand", "TEXT"),
        new Record("model", "TEXT"),
        new Record("sensor_type_identification", "TEXT")},
        "fields");

    // The plain switch_id index lets several scene rows share one switch. Each row also holds a
    // button_index and INTEGER light and colour-temperature levels.
    IndexSpec.putPairChecked(
        "index_scenes_switch_id",
        "CREATE INDEX IF NOT EXISTS `index_scenes_switch_id` ON `{{TABLE_NAME}}` (`switch_id`)",
        com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
            new Record("id", "INTEGER"),
            new Record("switch_id", "INTEGER"),
            new Record("button_index", "INTEGER"),
            new Record("light_level", "INTEGER"),
            new Record("color_temperature_level", "INTEGER"),
            new Record("created_at", "INTEGER"),
            new Record("updated_at", "INTEGER"),
            new Record("updated_by", "TEXT")}),
        "fields");

    // Eight columns linking a scene_id to a light_id, with per-light INTEGER light_level and
    // color_temperature_level.
    List sceneByLightFields = com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
        new Record("id", "INTEGER"),
        new Record("scene_id", "INTEGER"),
        new Record("light_id", "INTEGER"),
        new Record("light_level", "INTEGER"),
        new Record("color_temperature_level", "INTEGER"),
        new Record("created_at", "INTEGER"),
        new Record("updated_at", "INTEGER"),
        new Record("updated_by", "TEXT")});
    // The unique (scene_id, light_id) index lets a light appear at most once per scene. For
    // example, scene 7 with light 12 can be stored once, and a second such row is rejected.
    kotlin.collections.q_2.Z(
        new Pair<>("index_scene_by_light_scene_id_light_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_scene_by_light_scene_id_light_id` ON `{{TABLE_NAME}}` (`scene_id`, `light_id`)"),
        new Pair<>("index_scene_by_light_scene_id", "CREATE INDEX IF NOT EXISTS `index_scene_by_light_scene_id` ON `{{TABLE_NAME}}` (`scene_id`)"));
    // The scene-by-light column list built above is passed here with the "fields" label.
    androidx.camera.core.d_2.l(sceneByLightFields, "fields");

    // Sensor columns: fifteen records. Each of the two payloads is TEXT and has a matching INTEGER
    // length column, zgp_command_list_payload_length and zgp_cluster_list_payload_length.
    List sensorFields = com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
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
        new Record("updated_by", "TEXT")});
    // Plain indexes on zone_id and type_id, matching the pattern used for switches.
    kotlin.collections.q_2.Z(
        new Pair<>("index_sensors_zone_id", "CREATE INDEX IF NOT EXISTS `index_sensors_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"),
        new Pair<>("index_sensors_type_id", "CREATE INDEX IF NOT EXISTS `index_sensors_type_id` ON `{{TABLE_NAME}}` (`type_id`)"));
    // The sensor column list built above is passed here with the "fields" label.
    androidx.camera.core.d_2.l(sensorFields, "fields");

    // A two-column sensor_id to light_id link with no id or audit columns.
    androidx.activity.e_2.B(new Record[]{
        new Record("sensor_id", "INTEGER"),
        new Record("light_id", "INTEGER")},
        "fields");

    // Key/value property rows: value and key are TEXT, type is INTEGER. The plain index on
    // configuration_id lets many properties belong to one configuration.
    IndexSpec.putPairChecked(
        "index_configuration_properties_configuration_id",
        "CREATE INDEX IF NOT EXISTS `index_configuration_properties_configuration_id` ON `{{TABLE_NAME}}` (`configuration_id`)",
        com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
            new Record("id", "INTEGER"),
            new Record("value", "TEXT"),
            new Record("key", "TEXT"),
            new Record("type", "INTEGER"),
            new Record("configuration_id", "INTEGER")}),
        "fields");

    // Same key/value shape as the configuration properties, but grouped by template_id under a
    // plain index.
    IndexSpec.putPairChecked(
        "index_template_properties_template_id",
        "CREATE INDEX IF NOT EXISTS `index_template_properties_template_id` ON `{{TABLE_NAME}}` (`template_id`)",
        com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
            new Record("id", "INTEGER"),
            new Record("value", "TEXT"),
            new Record("key", "TEXT"),
            new Record("type", "INTEGER"),
            new Record("template_id", "INTEGER")}),
        "fields");

    // Six columns. The plain template_id index allows many configurations per template.
    IndexSpec.putPairChecked(
        "index_configurations_template_id",
        "CREATE INDEX IF NOT EXISTS `index_configurations_template_id` ON `{{TABLE_NAME}}` (`template_id`)",
        com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
            new Record("id", "INTEGER"),
            new Record("timestamp", "INTEGER"),
            new Record("template_id", "INTEGER"),
            new Record("created_at", "INTEGER"),
            new Record("updated_at", "INTEGER"),
            new Record("updated_by", "TEXT")}),
        "fields");

    // The unique index on name lets each template name occur only once in the whole table.
    IndexSpec.putPairChecked(
        "index_templates_name",
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_templates_name` ON `{{TABLE_NAME}}` (`name`)",
        com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
            new Record("id", "INTEGER"),
            new Record("name", "TEXT"),
            new Record("description", "TEXT"),
            new Record("created_at", "INTEGER"),
            new Record("updated_at", "INTEGER"),
            new Record("updated_by", "TEXT")}),
        "fields");

    // The id column here is TEXT rather than INTEGER. e_tag, location, synced_at and synced_by sit
    // alongside the owning project_id.
    androidx.activity.e_2.B(new Record[]{
        new Record("name", "TEXT"),
        new Record("id", "TEXT"),
        new Record("e_tag", "TEXT"),
        new Record("location", "TEXT"),
        new Record("synced_at", "INTEGER"),
        new Record("synced_by", "TEXT"),
        new Record("project_id", "INTEGER"),
        new Record("created_at", "INTEGER"),
        new Record("updated_at", "INTEGER"),
        new Record("updated_by", "TEXT")},
        "fields");

    // Same ten columns as the previous block, except that the owner column is group_id instead of
    // project_id.
    androidx.activity.e_2.B(new Record[]{
        new Record("name", "TEXT"),
        new Record("id", "TEXT"),
        new Record("e_tag", "TEXT"),
        new Record("location", "TEXT"),
        new Record("synced_at", "INTEGER"),
        new Record("synced_by", "TEXT"),
        new Record("group_id", "INTEGER"),
        new Record("created_at", "INTEGER"),
        new Record("updated_at", "INTEGER"),
        new Record("updated_by", "TEXT")},
        "fields");

    // Same ten columns again, with zone_id as the owner column.
    androidx.activity.e_2.B(new Record[]{
        new Record("name", "TEXT"),
        new Record("id", "TEXT"),
        new Record("e_tag", "TEXT"),
        new Record("location", "TEXT"),
        new Record("synced_at", "INTEGER"),
        new Record("synced_by", "TEXT"),
        new Record("zone_id", "INTEGER"),
        new Record("created_at", "INTEGER"),
        new Record("updated_at", "INTEGER"),
        new Record("updated_by", "TEXT")},
        "fields");

    // Six columns with no audit trio: zigbee_address, ble_address and parent_uuid are TEXT, and
    // project_id is INTEGER.
    androidx.activity.e_2.B(new Record[]{
        new Record("id", "INTEGER"),
        new Record("name", "TEXT"),
        new Record("zigbee_address", "TEXT"),
        new Record("ble_address", "TEXT"),
        new Record("parent_uuid", "TEXT"),
        new Record("project_id", "INTEGER")},
        "fields");

    // Four columns: project_id, name, created_at and updated_at, without the updated_by column
    // that other tables carry.
    androidx.activity.e_2.B(new Record[]{
        new Record("project_id", "INTEGER"),
        new Record("name", "TEXT"),
        new Record("created_at", "INTEGER"),
        new Record("updated_at", "INTEGER")},
        "fields");
  }
}
