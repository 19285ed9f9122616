/*
 * Declares one SQLite schema as static constants. Each TableInfo pairs a table name with its
 * CREATE TABLE statement, a Record per column giving the name and declared type, and a list of
 * IndexSpec statements. Each StatusRecord pairs a view name with its CREATE VIEW statement. The
 * statements write their own name as a {{TABLE_NAME}} or {{VIEW_NAME}} token, but foreign keys and
 * view bodies name other tables literally. The tables form a tree joined by cascading foreign
 * keys: projects, then groups, then zones, then devices. Several views read one another to find
 * what belongs to the account in raw_state.
 */
package app.database.schema;

import index.IndexSpec;
import store.Record;
import schema.TableInfo;

/**
 * Final holder class with only public static final fields and no methods. The JVM builds every
 * field in declaration order the first time the class is used, so a constructor that throws here
 * breaks class loading for every field. Each Record list repeats the column names and declared
 * types in the same order as its CREATE statement. Nullability, keys and foreign keys appear only
 * in the SQL text, so a column change means editing both the statement and the Record array.
 */
public final class DatabaseSchema12 {

	/**
	 * Device table for lights. Each light belongs to a zone and may point to a configuration. With
	 * SQLite foreign-key enforcement on, deleting the zone deletes the light, and deleting the
	 * configuration only sets configuration_id to NULL. The unique index on mac_address makes a
	 * second insert with an existing address fail with a constraint error, whatever zone it
	 * targets. AUTOINCREMENT keeps SQLite from reusing the id of a deleted light, so link rows in
	 * other tables never point at a recycled id.
	 */
	public static final TableInfo lightsTable = new TableInfo(
		"lights",
		 (""
	    	+ "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mac_address` TEXT NOT NULL, `name` TEXT, `short_address` TEXT NOT NULL, "
	    	+ "`light_type` TEXT NOT NULL, `zone_id` INTEGER NOT NULL, `configuration_id` INTEGER, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, "
	    	+ "`updated_by` TEXT, `fw_revision` TEXT, `cwp_version` TEXT, `operational_certificate` BLOB, `uuid` TEXT NOT NULL, `device_12NC` TEXT NOT NULL, "
	    	+ "`device_tag` TEXT NOT NULL, `ble_mac_address` BLOB NOT NULL, `zigbee_install_code` BLOB, `extended_mac_address` BLOB, `proof_of_ownership` BLOB, "
	    	+ "`brightness_level` INTEGER, `task_level` INTEGER, `is_turned_on` INTEGER, `calibrated_point` INTEGER, `energy_value` REAL, `burning_hours` REAL, "
	    	+ "`color_temperature_min` REAL, `color_temperature_max` REAL, `dimming_level_min` INTEGER, `dimming_level_max` INTEGER, "
	    	+ "`last_successful_network_refresh_at` INTEGER, `commissioning_status_turned_on` INTEGER NOT NULL, "
	    	+ "`commissioning_status_assigned_to_endpoints` INTEGER NOT NULL, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , "
	    	+ "FOREIGN KEY(`configuration_id`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )"),
		com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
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
				new Record("operational_certificate", "BLOB"),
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
				new Record("commissioning_status_turned_on", "INTEGER"),
				new Record("commissioning_status_assigned_to_endpoints", "INTEGER")
		}),
		kotlin.collections.q_2.Z(
				IndexSpec.of("index_lights_mac_address", "CREATE UNIQUE INDEX IF NOT EXISTS `index_lights_mac_address` ON `{{TABLE_NAME}}` (`mac_address`)"),
				IndexSpec.of("index_lights_zone_id", "CREATE INDEX IF NOT EXISTS `index_lights_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"),
				IndexSpec.of("index_lights_configuration_id", "CREATE INDEX IF NOT EXISTS `index_lights_configuration_id` ON `{{TABLE_NAME}}` (`configuration_id`)")
		)
	);

	/**
	 * Switch rows hang off a zone and a row in switch_types. Deleting either parent cascades to
	 * the switch, and through scenes and scene_by_light to their rows too. Most zgp_ columns are
	 * NOT NULL, so an insert must give all of them. The four zgp_sink_ columns are the only
	 * nullable ones. Both foreign-key columns get a plain, non-unique index, so many switches can
	 * share a zone or a type.
	 */
	public static final TableInfo switchesTable = new TableInfo(
		"switches",
		 (""
		    + "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zone_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, "
		    + "`created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, `zgp_options` INTEGER NOT NULL, `zgp_source_id` INTEGER NOT NULL, "
		    + "`zgp_gpd_security_frm_counter` INTEGER NOT NULL, `zgp_gpd_cmd_id` INTEGER NOT NULL, `zgp_device_id` INTEGER NOT NULL, `zgp_gpdf_options` INTEGER NOT NULL, "
		    + "`zgp_ext_options` INTEGER NOT NULL, `zgp_key` TEXT NOT NULL, `zgp_gpd_outgoing_counter` INTEGER NOT NULL, `zgp_app_info` INTEGER NOT NULL, "
		    + "`zgp_manufacturer_id` INTEGER NOT NULL, `zgp_model_id` INTEGER NOT NULL, `zgp_command_list_payload` TEXT NOT NULL, "
		    + "`zgp_command_list_payload_length` INTEGER NOT NULL, `zgp_cluster_list_payload` TEXT NOT NULL, `zgp_cluster_list_payload_length` INTEGER NOT NULL, "
		    + "`zgp_sink_group_alias` INTEGER, `zgp_sink_alias` INTEGER, `zgp_sink_security_options` INTEGER, "
		    + "`zgp_sink_gpd_security_frame_count` INTEGER, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , "
		    + "FOREIGN KEY(`type_id`) REFERENCES `switch_types`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"),
		 com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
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
		}),
		 kotlin.collections.q_2.Z(
				IndexSpec.of("index_switches_zone_id", "CREATE INDEX IF NOT EXISTS `index_switches_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"),
				IndexSpec.of("index_switches_type_id", "CREATE INDEX IF NOT EXISTS `index_switches_type_id` ON `{{TABLE_NAME}}` (`type_id`)")
		)
	);

	/**
	 * Gateway rows need a zone and a gateway_types row and cascade away with either one. The
	 * unique index is on name alone, not on name plus zone. Two gateways called "Hall" therefore
	 * cannot exist even in different zones or projects, and the second insert fails. mac_address
	 * is nullable here, unlike in lights, and carries no index.
	 */
	public static final TableInfo gatewaysTable = new TableInfo(
		"gateways",
		 (""
		        + "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mac_address` TEXT, `short_address` TEXT NOT NULL, "
		        + "`name` TEXT NOT NULL, `serial_number` TEXT, `firmware_id` TEXT, `type_id` INTEGER NOT NULL, `zone_id` INTEGER NOT NULL, "
		        + "`created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) "
		        + "ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`type_id`) REFERENCES `gateway_types`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"),
		 com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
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
		 kotlin.collections.q_2.Z(
				IndexSpec.of("index_gateways_name", "CREATE UNIQUE INDEX IF NOT EXISTS `index_gateways_name` ON `{{TABLE_NAME}}` (`name`)"),
				IndexSpec.of("index_gateways_zone_id", "CREATE INDEX IF NOT EXISTS `index_gateways_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)")
		)
	);

	/**
	 * Groups sit under a project and cascade away with it. Deleting a configuration only clears
	 * last_applied_configuration. The unique index pairs name with project_id, but name is
	 * nullable, and SQLite treats NULLs as distinct in a unique index. Two rows (NULL, 3) are both
	 * accepted, while two rows ("A", 3) are not. The network_* columns, stack_profile and
	 * node_type are all NOT NULL, so every insert must supply them.
	 */
	public static final TableInfo groupsTable = new TableInfo(
		"groups",
		(""
		        + "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `project_id` INTEGER NOT NULL, "
		        + "`last_applied_configuration` INTEGER, `is_auto_created` INTEGER NOT NULL, `task_level` INTEGER NOT NULL, `network_key` TEXT NOT NULL, "
		        + "`network_pan_id` INTEGER NOT NULL, `radio_tx_power` INTEGER NOT NULL, `network_channel` INTEGER NOT NULL, `stack_profile` INTEGER NOT NULL, "
		        + "`node_type` INTEGER NOT NULL, `network_update_id` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, "
		        + "FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`last_applied_configuration`) "
		        + "REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )"),
		 com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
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
		 kotlin.collections.q_2.Z(
				IndexSpec.of("index_groups_name_project_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_groups_name_project_id` ON `{{TABLE_NAME}}` (`name`, `project_id`)"),
				IndexSpec.of("index_groups_last_applied_configuration", "CREATE INDEX IF NOT EXISTS `index_groups_last_applied_configuration` ON `{{TABLE_NAME}}` (`last_applied_configuration`)"),
				IndexSpec.of("index_groups_project_id", "CREATE INDEX IF NOT EXISTS `index_groups_project_id` ON `{{TABLE_NAME}}` (`project_id`)")
		)
	);

	/**
	 * Zones sit under a group and cascade away with it. Zone rows are what lights, switches,
	 * sensors, gateways and daylight areas point at. Two unique indexes work per group. A nullable
	 * name may repeat only as NULL, and zcl_zone_id is NOT NULL, so its pairing with group_id is
	 * strictly unique. Group 10 can hold zcl_zone_id 1 once, while group 11 may reuse 1.
	 */
	public static final TableInfo zonesTable = new TableInfo(
		"zones",
		(""
		        + "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `zcl_zone_id` INTEGER NOT NULL, "
		        + "`group_id` INTEGER NOT NULL, `last_applied_configuration` INTEGER, `task_level` INTEGER NOT NULL, `is_auto_created` INTEGER NOT NULL, "
		        + "`created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`group_id`) REFERENCES `groups`(`id`) "
		        + "ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`last_applied_configuration`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )"),
		 com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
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
		 kotlin.collections.q_2.Z(
				IndexSpec.of("index_zones_name_group_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_zones_name_group_id` ON `{{TABLE_NAME}}` (`name`, `group_id`)"),
				IndexSpec.of("index_zones_zcl_zone_id_group_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_zones_zcl_zone_id_group_id` ON `{{TABLE_NAME}}` (`zcl_zone_id`, `group_id`)"),
				IndexSpec.of("index_zones_last_applied_configuration", "CREATE INDEX IF NOT EXISTS `index_zones_last_applied_configuration` ON `{{TABLE_NAME}}` (`last_applied_configuration`)"),
				IndexSpec.of("index_zones_group_id", "CREATE INDEX IF NOT EXISTS `index_zones_group_id` ON `{{TABLE_NAME}}` (`group_id`)")
		)
	);

	/**
	 * Its key column is daylight_area_id rather than id, which is why the link tables and
	 * iot_backup_metadata_daylight_area name daylight_areas(daylight_area_id) in their foreign
	 * keys. Rows cascade away with their zone. No IndexSpec entry is given, so zone_id gets only
	 * the lookup support SQLite creates on its own.
	 */
	public static final TableInfo daylightAreasTable = new TableInfo(
		"daylight_areas",
		(""
		        + "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`daylight_area_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `area_address` INTEGER NOT NULL, "
		        + "`zone_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) "
		        + "ON UPDATE CASCADE ON DELETE CASCADE )"),
		 com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
				new Record("daylight_area_id", "INTEGER"),
				new Record("name", "TEXT"),
				new Record("area_address", "INTEGER"),
				new Record("zone_id", "INTEGER"),
				new Record("created_at", "INTEGER"),
				new Record("updated_at", "INTEGER"),
				new Record("updated_by", "TEXT")
		}),
		 kotlin.collections.q_2.X()
	);

	/**
	 * Link table between daylight areas and lights, where `id` holds the light id. The composite
	 * primary key blocks repeated pairs, and the extra unique index on `id` alone lets a light sit
	 * in at most one area. After (1, 5) is stored, inserting (2, 5) fails even though the pair is
	 * new. Deleting the area or the light removes the link.
	 */
	public static final TableInfo daylightAreaToLightTable = new TableInfo(
		"daylight_area_to_light",
		"CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`daylight_area_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`daylight_area_id`, `id`), FOREIGN KEY(`daylight_area_id`) REFERENCES `daylight_areas`(`daylight_area_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`id`) REFERENCES `lights`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
		 com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
				new Record("daylight_area_id", "INTEGER"),
				new Record("id", "INTEGER")
		}),
		 IndexSpec.singleList(IndexSpec.of("index_daylight_area_to_light_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_daylight_area_to_light_id` ON `{{TABLE_NAME}}` (`id`)"))
	);

	/**
	 * Same shape as daylight_area_to_light, but `id` refers to sensors(id). The unique index on
	 * `id` limits each sensor to one daylight area. A sensor can therefore be moved only by
	 * deleting or updating its existing link, not by adding a second one. Cascades on either side
	 * drop the link with its area or sensor.
	 */
	public static final TableInfo daylightAreaToSensorTable = new TableInfo(
		"daylight_area_to_sensor",
		"CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`daylight_area_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`daylight_area_id`, `id`), FOREIGN KEY(`daylight_area_id`) REFERENCES `daylight_areas`(`daylight_area_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`id`) REFERENCES `sensors`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
		 com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
				new Record("daylight_area_id", "INTEGER"),
				new Record("id", "INTEGER")
		}),
		 IndexSpec.singleList(IndexSpec.of("index_daylight_area_to_sensor_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_daylight_area_to_sensor_id` ON `{{TABLE_NAME}}` (`id`)"))
	);

	/**
	 * Header rows for energy reports. They hold only timestamp, referent_timestamp and audit
	 * columns, with no foreign keys, so no parent deletion reaches them. Measurements and the
	 * group and zone link tables point here and cascade away when a report is deleted.
	 */
	public static final TableInfo energyReportsTable = new TableInfo(
		"energy_reports",
		 (""
		        + "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, "
		        + "`referent_timestamp` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)"),
		 com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
				new Record("id", "INTEGER"),
				new Record("timestamp", "INTEGER"),
				new Record("referent_timestamp", "INTEGER"),
				new Record("created_at", "INTEGER"),
				new Record("updated_at", "INTEGER"),
				new Record("updated_by", "TEXT")
		}),
		kotlin.collections.q_2.X()
	);

	/**
	 * Per-device readings that belong to one energy report. energy_report_id is NOT NULL and
	 * cascades, so a measurement cannot outlive its report. Devices are stored by name and address
	 * text, not by foreign keys to lights or gateways. A measurement therefore survives later
	 * removal of the device it describes. The non-unique index on energy_report_id serves fetching
	 * all readings of one report.
	 */
	public static final TableInfo energyReportMeasurementsTable = new TableInfo(
		"energy_report_measurements",
		 (""
		        + "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, "
		        + "`current_energy_value` REAL NOT NULL, `referent_energy_value` REAL NOT NULL, `current_burning_hours_value` REAL NOT NULL, "
		        + "`referent_burning_hours_value` REAL NOT NULL, `device_name` TEXT NOT NULL, "
		        + "`device_address` TEXT NOT NULL, `bridge_device_address` TEXT NOT NULL, `referent_timestamp` INTEGER NOT NULL, `energy_report_id` INTEGER NOT NULL, "
		        + "`created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, FOREIGN KEY(`energy_report_id`) REFERENCES `energy_reports`(`id`) "
		        + "ON UPDATE CASCADE ON DELETE CASCADE )"),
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
				new Record("updated_by", "TEXT")
		}),
		 IndexSpec.singleList(IndexSpec.of("index_energy_report_measurements_energy_report_id", "CREATE INDEX IF NOT EXISTS `index_energy_report_measurements_energy_report_id` ON `{{TABLE_NAME}}` (`energy_report_id`)"))
	);

	/**
	 * Links reports to groups by the composite primary key (report_id, group_id), so a pair can be
	 * stored once and an identical insert fails. Either parent's deletion removes the link. Only
	 * the primary key orders rows, by report_id first, with no separate index starting with
	 * group_id.
	 */
	public static final TableInfo energyReportToGroupTable = new TableInfo(
		"energy_report_to_group",
		 (""
		        + "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`report_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, "
		        + "`updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`report_id`, `group_id`), FOREIGN KEY(`report_id`) REFERENCES `energy_reports`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , "
		        + "FOREIGN KEY(`group_id`) REFERENCES `groups`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"),
		 com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
				new Record("report_id", "INTEGER"),
				new Record("group_id", "INTEGER"),
				new Record("created_at", "INTEGER"),
				new Record("updated_at", "INTEGER"),
				new Record("updated_by", "TEXT")
		}),
		 kotlin.collections.q_2.X()
	);

	/**
	 * Same structure as energy_report_to_group, keyed by (report_id, zone_id). Deleting a zone
	 * through a group or project cascade also clears its report links here. The reports themselves
	 * stay, because the cascade runs only from parent to link.
	 */
	public static final TableInfo energyReportToZoneTable = new TableInfo(
		"energy_report_to_zone",
		 (""
		        + "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`report_id` INTEGER NOT NULL, `zone_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, "
		        + "`updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`report_id`, `zone_id`), FOREIGN KEY(`report_id`) REFERENCES `energy_reports`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , "
		        + "FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"),
		 com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
				new Record("report_id", "INTEGER"),
				new Record("zone_id", "INTEGER"),
				new Record("created_at", "INTEGER"),
				new Record("updated_at", "INTEGER"),
				new Record("updated_by", "TEXT")
		}),
		 kotlin.collections.q_2.X()
	);

	/**
	 * Top of the ownership tree. Deleting a project cascades to its groups, then zones, then
	 * lights, switches, sensors, gateways and daylight areas. It also reaches project_to_account,
	 * the backup metadata rows, the incomplete-device rows and project_local_data. raw_state rows
	 * only have project_id set to NULL. site_ca_certificate and site_ca_encrypted_pk are NOT NULL,
	 * so a project cannot be inserted without both blobs.
	 */
	public static final TableInfo projectsTable = new TableInfo(
		"projects",
		 (""
			+ "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, "
			+ "`description` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, "
			+ "`site_ca_certificate` BLOB NOT NULL, `site_ca_encrypted_pk` BLOB NOT NULL)"),
		 com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
				new Record("id", "INTEGER"),
				new Record("name", "TEXT"),
				new Record("description", "TEXT"),
				new Record("created_at", "INTEGER"),
				new Record("updated_at", "INTEGER"),
				new Record("updated_by", "TEXT"),
				new Record("site_ca_certificate", "BLOB"),
				new Record("site_ca_encrypted_pk", "BLOB")
		}),
		 kotlin.collections.q_2.X()
	);

	/**
	 * Many-to-many link between projects and accounts, keyed by (project_id, account_id), so an
	 * account joins a given project once. Each link must carry both operational blobs, since they
	 * are NOT NULL. project_attached_to_account joins this table with raw_state to find the
	 * current account's projects. Removing a link therefore hides that project's groups, zones and
	 * devices from the attached_to_account views.
	 */
	public static final TableInfo projectToAccountTable = new TableInfo(
		"project_to_account",
		"CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`project_id` INTEGER NOT NULL, `account_id` INTEGER NOT NULL, "
			+ "`operational_certificate` BLOB NOT NULL, `operational_encrypted_pk` BLOB NOT NULL, PRIMARY KEY(`project_id`, `account_id`), "
			+ "FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , "
			+ "FOREIGN KEY(`account_id`) REFERENCES `accounts`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
		 com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
				new Record("project_id", "INTEGER"),
				new Record("account_id", "INTEGER"),
				new Record("operational_certificate", "BLOB"),
				new Record("operational_encrypted_pk", "BLOB")
		}),
		kotlin.collections.q_2.X()
	);

	/**
	 * Account rows with a required name and a required encryptedPassword blob. The token blobs are
	 * nullable. No unique index is given on name, so the schema alone does not stop two accounts
	 * with the same name. Deleting an account cascades to project_to_account and sets
	 * raw_state.account_id to NULL.
	 */
	public static final TableInfo accountsTable = new TableInfo(
		"accounts",
		 (""
			+ "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
			+ "`name` TEXT NOT NULL, `display_name` TEXT, `encryptedPassword` BLOB NOT NULL, `encryptedAccessToken` BLOB, "
			+ "`encryptedRefreshToken` BLOB, `avatar_resource` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)"),
		 com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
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
		 kotlin.collections.q_2.X()
	);

	/**
	 * Holds project and account pointers that the state view and the attached_to_account chain
	 * read. Both foreign keys use SET NULL, so deleting the project or the account keeps the
	 * raw_state row and blanks the pointer. Its LEFT JOINs in the state view then give NULL
	 * project or account columns, not a missing row.
	 */
	public static final TableInfo rawStateTable = new TableInfo(
		"raw_state",
		 (""
			+ "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
			+ "`project_id` INTEGER, `account_id` INTEGER, FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE SET NULL , "
			+ "FOREIGN KEY(`account_id`) REFERENCES `accounts`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )"),
		 com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
			new Record("id", "INTEGER"),
			new Record("project_id", "INTEGER"),
			new Record("account_id", "INTEGER")
		}),
		 kotlin.collections.q_2.Z(
			IndexSpec.of("index_raw_state_project_id", "CREATE INDEX IF NOT EXISTS `index_raw_state_project_id` ON `{{TABLE_NAME}}` (`project_id`)"),
			IndexSpec.of("index_raw_state_account_id", "CREATE INDEX IF NOT EXISTS `index_raw_state_account_id` ON `{{TABLE_NAME}}` (`account_id`)")
		)
	);

	/**
	 * Catalogue of switch kinds referenced by switches.type_id. Deleting a type cascades to every
	 * switch of that type, and onward to their scenes and scene_by_light rows. The
	 * switches_with_type view copies every column of this table except id under a type_ prefix, so
	 * a new column here does not reach that view until the view lists it.
	 */
	public static final TableInfo switchTypesTable = new TableInfo(
		"switch_types",
		 (""
			+ "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
			+ "`name` TEXT NOT NULL, `scene_count` INTEGER NOT NULL, `brand` TEXT, `model` TEXT, `switch_identification` TEXT, "
			+ "`translation_table` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)"),
		 com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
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
		 kotlin.collections.q_2.X()
	);

	/**
	 * Catalogue of gateway kinds. Name, brand and model are all NOT NULL. gateways.type_id points
	 * here with cascade, so deleting a type removes its gateways. gateways_with_type reads name,
	 * model, brand and the audit columns under a type_ prefix.
	 */
	public static final TableInfo gatewayTypesTable = new TableInfo(
		"gateway_types",
		 (""
			+ "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
			+ "`name` TEXT NOT NULL, `brand` TEXT NOT NULL, `model` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)"),
		 com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
				new Record("id", "INTEGER"),
				new Record("name", "TEXT"),
				new Record("brand", "TEXT"),
				new Record("model", "TEXT"),
				new Record("created_at", "INTEGER"),
				new Record("updated_at", "INTEGER"),
				new Record("updated_by", "TEXT")
		}),
		 kotlin.collections.q_2.X()
	);

	/**
	 * Catalogue of sensor kinds. Unlike the switch and gateway type tables, it has no created_at,
	 * updated_at or updated_by columns. sensors_with_type relies on that absence when it selects
	 * those names without a table prefix. Deleting a type cascades to its sensors.
	 */
	public static final TableInfo sensorTypesTable = new TableInfo(
		"sensor_types",
		 (""
				+ "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
				+ "`name` TEXT NOT NULL, `brand` TEXT NOT NULL, `model` TEXT NOT NULL, `sensor_type_identification` TEXT)"),
		 com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
				new Record("id", "INTEGER"),
				new Record("name", "TEXT"),
				new Record("brand", "TEXT"),
				new Record("model", "TEXT"),
				new Record("sensor_type_identification", "TEXT")
		}),
		 kotlin.collections.q_2.X()
	);

	/**
	 * Scenes belong to one switch and vanish with it. button_index and light_level are NOT NULL,
	 * while color_temperature_level may be NULL. No unique index covers (switch_id, button_index),
	 * so the schema allows two scenes on the same button of one switch. Per-light overrides live
	 * in scene_by_light.
	 */
	public static final TableInfo scenesTable = new TableInfo(
		"scenes",
		 (""
				+ "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
				+ "`switch_id` INTEGER NOT NULL, `button_index` INTEGER NOT NULL, `light_level` INTEGER NOT NULL, "
				+ "`color_temperature_level` REAL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, "
				+ "`updated_by` TEXT, FOREIGN KEY(`switch_id`) REFERENCES `switches`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"),
		 com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
				new Record("id", "INTEGER"),
				new Record("switch_id", "INTEGER"),
				new Record("button_index", "INTEGER"),
				new Record("light_level", "INTEGER"),
				new Record("color_temperature_level", "REAL"),
				new Record("created_at", "INTEGER"),
				new Record("updated_at", "INTEGER"),
				new Record("updated_by", "TEXT")
		}),
		 IndexSpec.singleList(IndexSpec.of("index_scenes_switch_id", "CREATE INDEX IF NOT EXISTS `index_scenes_switch_id` ON `{{TABLE_NAME}}` (`switch_id`)"))
	);

	/**
	 * Per-light levels inside a scene. The unique index on (scene_id, light_id) lets each light
	 * appear once per scene: a second row for scene 4 and light 9 fails. A row cascades away when
	 * either its scene or its light is deleted. The separate index on scene_id alone is declared
	 * non-unique.
	 */
	public static final TableInfo sceneByLightTable = new TableInfo(
		"scene_by_light",
		 (""
				+ "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
				+ "`scene_id` INTEGER NOT NULL, `light_id` INTEGER NOT NULL, `light_level` INTEGER NOT NULL, "
				+ "`color_temperature_level` REAL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, "
				+ "`updated_by` TEXT, FOREIGN KEY(`scene_id`) REFERENCES `scenes`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , "
				+ "FOREIGN KEY(`light_id`) REFERENCES `lights`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"),
		 com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
				new Record("id", "INTEGER"),
				new Record("scene_id", "INTEGER"),
				new Record("light_id", "INTEGER"),
				new Record("light_level", "INTEGER"),
				new Record("color_temperature_level", "REAL"),
				new Record("created_at", "INTEGER"),
				new Record("updated_at", "INTEGER"),
				new Record("updated_by", "TEXT")
		}),
		 kotlin.collections.q_2.Z(
				IndexSpec.of("index_scene_by_light_scene_id_light_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_scene_by_light_scene_id_light_id` ON `{{TABLE_NAME}}` (`scene_id`, `light_id`)"),
				IndexSpec.of("index_scene_by_light_scene_id", "CREATE INDEX IF NOT EXISTS `index_scene_by_light_scene_id` ON `{{TABLE_NAME}}` (`scene_id`)")
		)
	);

	/**
	 * Sensor rows mirror switches: the same zone foreign key, the same block of zgp_ columns, and
	 * a type_id that points at sensor_types. Both parents cascade deletes here, and on to
	 * sensor_to_light and daylight_area_to_sensor. The four zgp_sink_ columns are the only
	 * nullable device columns. Both foreign keys get non-unique indexes.
	 */
	public static final TableInfo sensorsTable = new TableInfo(
		"sensors",
		 (""
				+ "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
				+ "`zone_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, "
				+ "`updated_by` TEXT, `zgp_options` INTEGER NOT NULL, `zgp_source_id` INTEGER NOT NULL, `zgp_gpd_security_frm_counter` INTEGER NOT NULL, "
				+ "`zgp_gpd_cmd_id` INTEGER NOT NULL, `zgp_device_id` INTEGER NOT NULL, "
				+ "`zgp_gpdf_options` INTEGER NOT NULL, `zgp_ext_options` INTEGER NOT NULL, `zgp_key` TEXT NOT NULL, `zgp_gpd_outgoing_counter` INTEGER NOT NULL, "
				+ "`zgp_app_info` INTEGER NOT NULL, `zgp_manufacturer_id` INTEGER NOT NULL, `zgp_model_id` INTEGER NOT NULL, `zgp_command_list_payload` TEXT NOT NULL, "
				+ "`zgp_command_list_payload_length` INTEGER NOT NULL, `zgp_cluster_list_payload` TEXT NOT NULL, "
				+ "`zgp_cluster_list_payload_length` INTEGER NOT NULL, `zgp_sink_group_alias` INTEGER, `zgp_sink_alias` INTEGER, "
				+ "`zgp_sink_security_options` INTEGER, `zgp_sink_gpd_security_frame_count` INTEGER, "
				+ "FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`type_id`) REFERENCES `sensor_types`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"),
		 com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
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
		}),
		 kotlin.collections.q_2.Z(
				IndexSpec.of("index_sensors_zone_id", "CREATE INDEX IF NOT EXISTS `index_sensors_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"),
				IndexSpec.of("index_sensors_type_id", "CREATE INDEX IF NOT EXISTS `index_sensors_type_id` ON `{{TABLE_NAME}}` (`type_id`)")
		)
	);

	/**
	 * Many-to-many link between sensors and lights keyed by (sensor_id, light_id). A pair is
	 * stored once, but a sensor may drive many lights and a light may hear many sensors. Only
	 * repeated pairs are blocked. Either side's deletion drops the link, and no extra IndexSpec is
	 * listed.
	 */
	public static final TableInfo sensorToLightTable = new TableInfo(
		"sensor_to_light",
		 (""
				+ "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`sensor_id` INTEGER NOT NULL, `light_id` INTEGER NOT NULL, "
				+ "PRIMARY KEY(`sensor_id`, `light_id`), FOREIGN KEY(`sensor_id`) REFERENCES `sensors`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , "
				+ "FOREIGN KEY(`light_id`) REFERENCES `lights`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"),
		 com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
				new Record("sensor_id", "INTEGER"),
				new Record("light_id", "INTEGER")
		}),
		kotlin.collections.q_2.X()
	);

	/**
	 * Key/value rows of a configuration. value and key are TEXT and type is an INTEGER kept beside
	 * them. Nothing unique covers (configuration_id, key), so the schema allows a key to repeat
	 * within one configuration. Rows cascade away with their configuration, while lights, groups
	 * and zones that referred to it keep their rows with the pointer set to NULL.
	 */
	public static final TableInfo configurationPropertiesTable = new TableInfo(
		"configuration_properties",
		 (""
				+ "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
				+ "`value` TEXT NOT NULL, `key` TEXT NOT NULL, `type` INTEGER NOT NULL, `configuration_id` INTEGER NOT NULL, "
				+ "FOREIGN KEY(`configuration_id`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"),
		 com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
				new Record("id", "INTEGER"),
				new Record("value", "TEXT"),
				new Record("key", "TEXT"),
				new Record("type", "INTEGER"),
				new Record("configuration_id", "INTEGER")
		}),
		 IndexSpec.singleList(IndexSpec.of("index_configuration_properties_configuration_id", "CREATE INDEX IF NOT EXISTS `index_configuration_properties_configuration_id` ON `{{TABLE_NAME}}` (`configuration_id`)"))
	);

	/**
	 * Key/value rows belonging to a template, with the same column set as
	 * configuration_properties. template_id is NOT NULL and cascades, so deleting a template
	 * removes its properties. Configurations that used the template only have their template_id
	 * set to NULL.
	 */
	public static final TableInfo templatePropertiesTable = new TableInfo(
		"template_properties",
		 (""
			+ "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
			+ "`value` TEXT NOT NULL, `key` TEXT NOT NULL, `type` INTEGER NOT NULL, `template_id` INTEGER NOT NULL, "
			+ "FOREIGN KEY(`template_id`) REFERENCES `templates`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"),
		 com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
				new Record("id", "INTEGER"),
				new Record("value", "TEXT"),
				new Record("key", "TEXT"),
				new Record("type", "INTEGER"),
				new Record("template_id", "INTEGER")
		}),
		 IndexSpec.singleList(IndexSpec.of("index_template_properties_template_id", "CREATE INDEX IF NOT EXISTS `index_template_properties_template_id` ON `{{TABLE_NAME}}` (`template_id`)"))
	);

	/**
	 * A configuration records a timestamp and optionally the template it came from. Lights, groups
	 * and zones refer to configurations with SET NULL, while configuration_properties cascades.
	 * Deleting one configuration therefore removes its properties but leaves every device and
	 * group in place with a NULL reference.
	 */
	public static final TableInfo configurationsTable = new TableInfo(
		"configurations",
		 (""
			+ "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
			+ "`timestamp` INTEGER NOT NULL, `template_id` INTEGER, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, "
			+ "FOREIGN KEY(`template_id`) REFERENCES `templates`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )"),
		 com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
				new Record("id", "INTEGER"),
				new Record("timestamp", "INTEGER"),
				new Record("template_id", "INTEGER"),
				new Record("created_at", "INTEGER"),
				new Record("updated_at", "INTEGER"),
				new Record("updated_by", "TEXT")
		}),
		 IndexSpec.singleList(IndexSpec.of("index_configurations_template_id", "CREATE INDEX IF NOT EXISTS `index_configurations_template_id` ON `{{TABLE_NAME}}` (`template_id`)"))
	);

	/**
	 * Templates are unique by name through a unique index, so inserting a second template called
	 * "Office" fails. Deleting a template cascades to template_properties and clears
	 * configurations.template_id.
	 */
	public static final TableInfo templatesTable = new TableInfo(
		"templates",
		 (""
			+ "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
			+ "`name` TEXT NOT NULL, `description` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT)"),
		 com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
				new Record("id", "INTEGER"),
				new Record("name", "TEXT"),
				new Record("description", "TEXT"),
				new Record("created_at", "INTEGER"),
				new Record("updated_at", "INTEGER"),
				new Record("updated_by", "TEXT")
		}),
		IndexSpec.singleList(IndexSpec.of("index_templates_name", "CREATE UNIQUE INDEX IF NOT EXISTS `index_templates_name` ON `{{TABLE_NAME}}` (`name`)"))
	);

	/**
	 * Backup metadata keyed by project_id itself, so each project has at most one row. Writing a
	 * second row for the same project fails unless it replaces the first. The TEXT `id` and e_tag
	 * columns are plain NOT NULL fields, not keys. The row cascades away with its project.
	 */
	public static final TableInfo iotBackupMetadataProjectTable = new TableInfo(
		"iot_backup_metadata_project",
		"CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`name` TEXT NOT NULL, `id` TEXT NOT NULL, "
			+ "`e_tag` TEXT NOT NULL, `location` TEXT, `synced_at` INTEGER NOT NULL, `synced_by` TEXT, `project_id` INTEGER NOT NULL, "
			+ "`created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`project_id`), "
			+ "FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
		 com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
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
		 kotlin.collections.q_2.X()
	);

	/**
	 * Backup metadata with one row per group, because group_id is the primary key. It follows the
	 * same layout as the project variant. Deleting a group removes it, and so does deleting the
	 * project above that group, through the groups cascade.
	 */
	public static final TableInfo iotBackupMetadataGroupTable = new TableInfo(
		"iot_backup_metadata_group",
		"CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`name` TEXT NOT NULL, `id` TEXT NOT NULL, "
			+ "`e_tag` TEXT NOT NULL, `location` TEXT, `synced_at` INTEGER NOT NULL, `synced_by` TEXT, `group_id` INTEGER NOT NULL, "
			+ "`created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`group_id`), "
			+ "FOREIGN KEY(`group_id`) REFERENCES `groups`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
		 com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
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
		 kotlin.collections.q_2.X()
	);

	/**
	 * Backup metadata with one row per zone, keyed by zone_id. The zone cascade means deleting a
	 * group or project above the zone also removes this row.
	 */
	public static final TableInfo iotBackupMetadataZoneTable = new TableInfo(
		"iot_backup_metadata_zone",
		"CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`name` TEXT NOT NULL, `id` TEXT NOT NULL, "
			+ "`e_tag` TEXT NOT NULL, `location` TEXT, `synced_at` INTEGER NOT NULL, `synced_by` TEXT, `zone_id` INTEGER NOT NULL, "
			+ "`created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`zone_id`), "
			+ "FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
		 com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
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
		 kotlin.collections.q_2.X()
	);

	/**
	 * Backup metadata with one row per daylight area. The key and foreign key use
	 * daylight_area_id, matching the primary key column of daylight_areas. The row disappears when
	 * the area, or any zone, group or project above it, is deleted.
	 */
	public static final TableInfo iotBackupMetadataDaylightAreaTable = new TableInfo(
		"iot_backup_metadata_daylight_area",
		"CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`name` TEXT NOT NULL, `id` TEXT NOT NULL, "
			+ "`e_tag` TEXT NOT NULL, `location` TEXT, `synced_at` INTEGER NOT NULL, `synced_by` TEXT, `daylight_area_id` INTEGER NOT NULL, "
			+ "`created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by` TEXT, PRIMARY KEY(`daylight_area_id`), "
			+ "FOREIGN KEY(`daylight_area_id`) REFERENCES `daylight_areas`(`daylight_area_id`) ON UPDATE CASCADE ON DELETE CASCADE )",
		 com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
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
		}),
		kotlin.collections.q_2.X()
	);

	/**
	 * Device entries tied to a project by project_id with cascade. They have their own
	 * AUTOINCREMENT id, and ble_address, parent_uuid and name are required. zigbee_address may be
	 * NULL. No unique index is given, so the same ble_address can be recorded more than once for
	 * one project.
	 */
	public static final TableInfo iotBackupIncompleteDeviceTable = new TableInfo(
		"iot_backup_incomplete_device",
		"CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, "
			+ "`zigbee_address` TEXT, `ble_address` TEXT NOT NULL, `parent_uuid` TEXT NOT NULL, `project_id` INTEGER NOT NULL, "
			+ "FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
		 com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
				new Record("id", "INTEGER"),
				new Record("name", "TEXT"),
				new Record("zigbee_address", "TEXT"),
				new Record("ble_address", "TEXT"),
				new Record("parent_uuid", "TEXT"),
				new Record("project_id", "INTEGER")
		}),
		 kotlin.collections.q_2.X()
	);

	/**
	 * Extra per-project fields, keyed by project_id, so a project has at most one row. The row
	 * cascades away with its project. Unlike most tables it has created_at and updated_at but no
	 * updated_by column.
	 */
	public static final TableInfo projectLocalDataTable = new TableInfo(
		"project_local_data",
		"CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`project_id` INTEGER NOT NULL, "
			+ "`name` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`project_id`), "
			+ "FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
		 com.google.android.gms.internal.mlkit_common.s_2.J(new Record[]{
				new Record("project_id", "INTEGER"),
				new Record("name", "TEXT"),
				new Record("created_at", "INTEGER"),
				new Record("updated_at", "INTEGER")
		}),
		 kotlin.collections.q_2.X()
	);

	/**
	 * View that adds each switch's type fields to the switch's own columns. The inner JOIN drops
	 * any switch whose type_id matches no switch_types row. Columns that exist in both tables,
	 * such as id and the audit columns, carry a table prefix. Unprefixed names like zone_id and
	 * the zgp_ columns resolve only because switch_types lacks them.
	 */
	public static final StatusRecord switchesWithTypeView = new StatusRecord(
		"switches_with_type",
			 (""
				+ "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n"
				+ "        switches.id AS id,\n"
				+ "        zgp_options,\n"
				+ "        zgp_source_id,\n"
				+ "        zgp_gpd_security_frm_counter,\n"
				+ "        zgp_gpd_cmd_id,\n"
				+ "        zgp_device_id,\n"
				+ "        zgp_gpdf_options,\n"
				+ "        zgp_ext_options,\n"
				+ "        zgp_key,\n"
				+ "        zgp_gpd_outgoing_counter,\n"
				+ "        zgp_app_info,\n"
				+ "        zgp_manufacturer_id,\n"
				+ "        zgp_model_id,\n"
				+ "        zgp_command_list_payload,\n"
				+ "        zgp_command_list_payload_length,\n"
				+ "        zgp_cluster_list_payload,\n"
				+ "        zgp_cluster_list_payload_length,\n"
				+ "        zgp_sink_group_alias,\n"
				+ "        zgp_sink_alias,\n"
				+ "        zgp_sink_security_options,\n"
				+ "        zgp_sink_gpd_security_frame_count,\n"
				+ "        zone_id,\n"
				+ "        switches.created_at,\n"
				+ "        switches.updated_at,\n"
				+ "        switches.updated_by,\n"
				+ "        type.id AS type_id,\n"
				+ "        type.name AS type_name,\n"
				+ "        type.scene_count AS type_scene_count,\n"
				+ "        type.model AS type_model,\n"
				+ "        type.brand AS type_brand,\n"
				+ "        type.switch_identification AS type_switch_identification,\n"
				+ "        type.translation_table AS type_translation_table,\n"
				+ "        type.created_at AS type_created_at,\n"
				+ "        type.updated_at AS type_updated_at,\n"
				+ "        type.updated_by AS type_updated_by\n"
				+ "    FROM switches\n"
				+ "        JOIN switch_types AS type ON switches.type_id = type.id"),
			4
	);

	/**
	 * Gives one row per raw_state row, with its project and account columns side by side. LEFT
	 * JOIN keeps the row when either pointer is NULL or matches nothing, giving NULL in that
	 * side's columns. From accounts it selects encryptedPassword, but not the access or refresh
	 * token columns.
	 */
	public static final StatusRecord stateView = new StatusRecord(
		"state",
			 (""
				+ "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n"
				+ "        projects.id AS project_id,\n"
				+ "        projects.name AS project_name,\n"
				+ "        projects.description AS project_description,\n"
				+ "        projects.site_ca_certificate AS project_site_ca_certificate,\n"
				+ "        projects.site_ca_encrypted_pk AS project_site_ca_encrypted_pk,\n"
				+ "        projects.created_at AS project_created_at,\n"
				+ "        projects.updated_at AS project_updated_at,\n"
				+ "        projects.updated_by AS project_updated_by,\n"
				+ "        accounts.id AS account_id,\n"
				+ "        accounts.name AS account_name,\n"
				+ "        accounts.display_name AS account_display_name,\n"
				+ "        accounts.avatar_resource AS account_avatar_resource,\n"
				+ "        accounts.encryptedPassword AS account_encryptedPassword,\n"
				+ "        accounts.created_at AS account_created_at,\n"
				+ "        accounts.updated_at AS account_updated_at,\n"
				+ "        accounts.updated_by AS account_updated_by\n"
				+ "    FROM raw_state\n"
				+ "        LEFT JOIN projects ON raw_state.project_id = projects.id\n"
				+ "        LEFT JOIN accounts ON raw_state.account_id = accounts.id"),
			4
	);

	/**
	 * Lists the project ids linked in project_to_account to any account that raw_state points at.
	 * With account 7 in raw_state and links (3,7) and (5,7), it yields 3 and 5. Nothing removes
	 * repeats, so a project can appear more than once. The views below use it only through IN,
	 * where repeats do not change the result.
	 */
	public static final StatusRecord projectAttachedToAccountView = new StatusRecord(
		"project_attached_to_account",
			 (""
				+ "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n"
				+ "         project_to_account.project_id\n"
				+ "        FROM project_to_account JOIN raw_state ON raw_state.account_id = project_to_account.account_id"),
			4
	);

	/**
	 * Narrows groups to those whose project_id appears in project_attached_to_account. SQLite's
	 * `IN viewname` form needs that view to return one column, which it does. Continuing the
	 * example, projects 3 and 5 give every group with project_id 3 or 5.
	 */
	public static final StatusRecord groupAttachedToAccountView = new StatusRecord(
		"group_attached_to_account",
			 (""
				+ "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n"
				+ "         id AS group_id\n"
				+ "        FROM groups\n"
				+ "        WHERE project_id IN project_attached_to_account"),
			4
	);

	/**
	 * Next step of the chain: zones whose group_id is among the account's groups. If group 10 came
	 * from project 3, every zone with group_id 10 is listed. The light, switch and daylight-area
	 * views filter through this view.
	 */
	public static final StatusRecord zoneAttachedToAccountView = new StatusRecord(
		"zone_attached_to_account",
			 (""
				+ "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n"
				+ "         id AS zone_id\n"
				+ "        FROM zones\n"
				+ "        WHERE group_id IN group_attached_to_account"),
			4
	);

	/**
	 * Lights whose zone_id falls in zone_attached_to_account, returned as light_id. A light
	 * belongs to the account only through the project, group and zone chain. Removing the
	 * project_to_account link therefore drops the light from this view without touching the light
	 * row.
	 */
	public static final StatusRecord lightAttachedToAccountView = new StatusRecord(
		"light_attached_to_account",
			 (""
				+ "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n"
				+ "         lights.id AS light_id\n"
				+ "        FROM lights\n"
				+ "        WHERE zone_id IN zone_attached_to_account"),
			4
	);

	/**
	 * Switch ids whose zone is in zone_attached_to_account, using the same zone filter as the
	 * light view. The switches table is read directly, not switches_with_type, so a switch appears
	 * here even when its type row matches nothing.
	 */
	public static final StatusRecord switchAttachedToAccountView = new StatusRecord(
		"switch_attached_to_account",
			 (""
				+ "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n"
				+ "         switches.id AS switch_id\n"
				+ "        FROM switches\n"
				+ "        WHERE zone_id IN zone_attached_to_account"),
			4
	);

	/**
	 * Daylight areas whose zone lies in zone_attached_to_account, returned under their own key
	 * name daylight_area_id. The lights and sensors linked to those areas are reached only through
	 * the link tables, not through this view.
	 */
	public static final StatusRecord daylightAreaAttachedToAccountView = new StatusRecord(
		"daylight_area_attached_to_account",
			 (""
				+ "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n"
				+ "         daylight_areas.daylight_area_id AS daylight_area_id\n"
				+ "        FROM daylight_areas\n"
				+ "        WHERE zone_id IN zone_attached_to_account"),
			4
	);

	/**
	 * View that combines each gateway with its gateway_types fields under a type_ prefix. The
	 * inner JOIN omits gateways whose type row matches nothing. name and the audit columns carry
	 * the gateways prefix because both tables have them. mac_address, short_address,
	 * serial_number, firmware_id and zone_id resolve without a prefix because only gateways has
	 * them.
	 */
	public static final StatusRecord gatewaysWithTypeView = new StatusRecord(
		"gateways_with_type",
			 (""
				+ "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n"
				+ "        gateways.id AS id,\n"
				+ "        mac_address,\n"
				+ "        short_address,\n"
				+ "        gateways.name,\n"
				+ "        serial_number,\n"
				+ "        firmware_id,\n"
				+ "        zone_id,\n"
				+ "        gateways.created_at,\n"
				+ "        gateways.updated_at,\n"
				+ "        gateways.updated_by,\n"
				+ "        type.id AS type_id,\n"
				+ "        type.name AS type_name,\n"
				+ "        type.model AS type_model,\n"
				+ "        type.brand AS type_brand,\n"
				+ "        type.created_at AS type_created_at,\n"
				+ "        type.updated_at AS type_updated_at,\n"
				+ "        type.updated_by AS type_updated_by\n"
				+ "    FROM gateways\n"
				+ "        JOIN gateway_types AS type ON gateways.type_id = type.id"),
			4
	);

	/**
	 * View that combines each sensor with its sensor_types fields, joined on type_id. created_at,
	 * updated_at and updated_by carry no table prefix. They resolve to the sensors columns only
	 * because sensor_types has no such columns. Adding them to sensor_types would make those names
	 * ambiguous and break the view. The type fields here are limited to id, name, model, brand and
	 * sensor_type_identification.
	 */
	public static final StatusRecord sensorsWithTypeView = new StatusRecord(
		"sensors_with_type",
			 (""
					+ "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n"
					+ "            sensors.id AS id,\n"
					+ "            zgp_options,\n"
					+ "            zgp_source_id,\n"
					+ "            zgp_gpd_security_frm_counter,\n"
					+ "            zgp_gpd_cmd_id,\n"
					+ "            zgp_device_id,\n"
					+ "            zgp_gpdf_options,\n"
					+ "            zgp_ext_options,\n"
					+ "            zgp_key,\n"
					+ "            zgp_gpd_outgoing_counter,\n"
					+ "            zgp_app_info,\n"
					+ "            zgp_manufacturer_id,\n"
					+ "            zgp_model_id,\n"
					+ "            zgp_command_list_payload,\n"
					+ "            zgp_command_list_payload_length,\n"
					+ "            zgp_cluster_list_payload,\n"
					+ "            zgp_cluster_list_payload_length,\n"
					+ "            zgp_sink_group_alias,\n"
					+ "            zgp_sink_alias,\n"
					+ "            zgp_sink_security_options,\n"
					+ "            zgp_sink_gpd_security_frame_count,\n"
					+ "            zone_id,\n"
					+ "            created_at,\n"
					+ "            updated_at,\n"
					+ "            updated_by,\n"
					+ "            type.id AS type_id,\n"
					+ "            type.name AS type_name,\n"
					+ "            type.model AS type_model,\n"
					+ "            type.brand AS type_brand,\n"
					+ "            type.sensor_type_identification AS type_sensor_type_identification\n"
					+ "        FROM sensors\n"
					+ "            JOIN sensor_types AS type ON sensors.type_id = type.id"),
			4
	);
}
