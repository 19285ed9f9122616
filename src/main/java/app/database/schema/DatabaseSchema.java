/*
 * Defines the app's SQL schema as constants. Each table is a TableInfo built from four parts: its
 * name, a CREATE TABLE statement that uses a `{{TABLE_NAME}}` placeholder, one Record per column
 * with its name and declared type, and named CREATE INDEX statements. Each view is a StatusRecord
 * built from a name and a CREATE VIEW statement that uses a `{{VIEW_NAME}}` placeholder. Every
 * constant is public static final and set once when the class loads. The tables form a projects →
 * groups → zones → devices tree held together by cascading foreign keys, and the
 * *_attached_to_account views walk that tree down from the account stored in raw_state.
 */
package app.database.schema;

import com.google.android.gms.internal.mlkit_common.s_2;
import schema.TableInfo;
import kotlin.Pair;
import kotlin.collections.q_2;
import store.Record;

/**
 * Has only static fields and no methods of its own, so it is used purely as a holder for the
 * schema constants below.
 */
public final class DatabaseSchema {

    /* LIGHTS */
    public static final TableInfo lightsTable;

    /**
     * Set by its own field initializer, which runs before the static block because Java runs
     * static initializers in the order they appear in the text. The inner JOIN drops any switch
     * whose type_id matches no switch_types row. Only the columns that exist in both tables (id
     * and name) need a table prefix. zgp_group_id and zone_id exist only in switches, so they stay
     * unqualified without being ambiguous.
     */
    public static final StatusRecord switchesWithTypeView = new StatusRecord(
            "switches_with_type",
            "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n"
                    + "        switches.id AS id,\n"
                    + "        zgp_group_id,\n"
                    + "        zone_id,\n"
                    + "        type.id AS type_id,\n"
                    + "        type.name AS type_name,\n"
                    + "        type.scene_count AS type_scene_count,\n"
                    + "        type.model AS type_model,\n"
                    + "        type.brand AS type_brand,\n"
                    + "        type.switch_identification AS type_switch_identification,\n"
                    + "        type.translation_table AS type_translation_table\n"
                    + "    FROM switches\n"
                    + "        JOIN switch_types AS type ON switches.type_id = type.id",
            4
    );

    /**
     * Assigned in the static block, like every other field declared here without an initializer.
     * Java requires each static final field to be assigned exactly once, so deleting a block
     * without assigning that field another way stops the class from compiling.
     */
    public static final StatusRecord stateView;

    /**
     * Built at the very end of the static block. It has the same shape as switchesWithTypeView,
     * but joins gateways to gateway_types.
     */
    public static final StatusRecord gatewaysWithTypeView;

    /**
     * Parent of scenes through switch_id, and the source for switches_with_type and
     * switch_attached_to_account.
     */
    public static final TableInfo switchesTable;

    /**
     * Sits under projects and above zones. Deleting a group therefore removes its zones and,
     * through them, every device in those zones.
     */
    public static final TableInfo groupsTable;

    /**
     * Central link between groups and all device tables: lights, switches, gateways and sensors
     * each point at zones.id with ON DELETE CASCADE.
     */
    public static final TableInfo zonesTable;

    public static final TableInfo gatewaysTable;

    public static final TableInfo projectsTable;

    /**
     * Header rows. Measurements and the two link tables below hang off this table and cascade when
     * a report is deleted.
     */
    public static final TableInfo energyReportsTable;

    public static final TableInfo energyReportMeasurementsTable;

    public static final TableInfo energyReportToGroupTable;

    public static final TableInfo energyReportToZoneTable;

    /**
     * Link table between projects and accounts. project_attached_to_account reads it to find the
     * projects that belong to the account stored in raw_state.
     */
    public static final TableInfo projectToAccountTable;

    public static final TableInfo accountsTable;

    /**
     * Holds the project and account references that the state view and the *_attached_to_account
     * views start from.
     */
    public static final TableInfo rawStateTable;

    /**
     * First view in the account chain. The group, zone, light and switch views each filter on the
     * view one step above them, so the chain depends on this one.
     */
    public static final StatusRecord projectAttachedToAccountView;

    public static final StatusRecord groupAttachedToAccountView;

    public static final StatusRecord zoneAttachedToAccountView;

    public static final StatusRecord lightAttachedToAccountView;

    public static final StatusRecord switchAttachedToAccountView;

    public static final TableInfo switchTypesTable;

    public static final TableInfo gatewayTypesTable;

    public static final TableInfo scenesTable;

    public static final TableInfo sceneByLightTable;

    public static final TableInfo sensorsTable;

    public static final TableInfo sensorToLightTable;

    public static final TableInfo configurationPropertiesTable;

    public static final TableInfo templatePropertiesTable;

    /**
     * Referenced with ON DELETE SET NULL by lights.configuration_id and by the
     * last_applied_configuration column of both groups and zones. Deleting a configuration
     * therefore clears those references and keeps the rows.
     */
    public static final TableInfo configurationsTable;

    /**
     * Deleting a template removes its template_properties rows but only sets
     * configurations.template_id to NULL, so the configurations outlive their template.
     */
    public static final TableInfo templatesTable;

    static {
        {
            // The column Records repeat the CREATE statement's columns in the same order and with
            // the same types. A change to one needs the same change in the other to keep them
            // matching. The table name goes into the SQL through the placeholder, while each index
            // name spells "lights" literally, so renaming the table leaves the index names
            // unchanged. Deleting a zone cascades to its lights. Deleting a configuration sets
            // configuration_id to NULL. The unique mac_address index rejects a second light with
            // the same MAC address, while ble_mac_address and the other BLOB identifiers carry no
            // uniqueness constraint.
            lightsTable = new TableInfo("lights",
                    "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mac_address` TEXT NOT NULL, `name` TEXT, `short_address` TEXT NOT NULL, `light_type` TEXT NOT NULL, `zone_id` INTEGER NOT NULL, `configuration_id` INTEGER, `created_at` INTEGER NOT NULL, `fw_revision` TEXT, `uuid` TEXT NOT NULL, `device_12NC` TEXT NOT NULL, `device_tag` TEXT NOT NULL, `ble_mac_address` BLOB NOT NULL, `zigbee_install_code` BLOB, `extended_mac_address` BLOB, `proof_of_ownership` BLOB, `brightness_level` INTEGER, `task_level` INTEGER, `is_turned_on` INTEGER, `calibrated_point` INTEGER, `energy_value` REAL, `burning_hours` REAL, `color_temperature_min` REAL, `color_temperature_max` REAL, `dimming_level_min` INTEGER, `dimming_level_max` INTEGER, `operational_certificate` BLOB NOT NULL, `operational_encrypted_pk` BLOB NOT NULL, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`configuration_id`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )",
                    s_2.J(new Record[]{
                            new Record("id", "INTEGER"),
                            new Record("mac_address", "TEXT"),
                            new Record("name", "TEXT"),
                            new Record("short_address", "TEXT"),
                            new Record("light_type", "TEXT"),
                            new Record("zone_id", "INTEGER"),
                            new Record("configuration_id", "INTEGER"),
                            new Record("created_at", "INTEGER"),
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
                    }),
                    q_2.Z(
                            new Pair<>("index_lights_mac_address", "CREATE UNIQUE INDEX IF NOT EXISTS `index_lights_mac_address` ON `{{TABLE_NAME}}` (`mac_address`)"),
                            new Pair<>("index_lights_zone_id", "CREATE INDEX IF NOT EXISTS `index_lights_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"),
                            new Pair<>("index_lights_configuration_id", "CREATE INDEX IF NOT EXISTS `index_lights_configuration_id` ON `{{TABLE_NAME}}` (`configuration_id`)")
                    ));
        }

        {
            // A switch needs both a zone and a switch type. Deleting either one deletes the switch
            // through ON DELETE CASCADE, and scenes follow the switch in turn. The type_id index
            // serves the join in switches_with_type, and the zone_id index serves the zone lookup
            // in switch_attached_to_account.
            switchesTable = new TableInfo("switches",
                    "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zgp_group_id` INTEGER NOT NULL, `zone_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`type_id`) REFERENCES `switch_types`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                    s_2.J(new Record[]{
                            new Record("id", "INTEGER"),
                            new Record("zgp_group_id", "INTEGER"),
                            new Record("zone_id", "INTEGER"),
                            new Record("type_id", "INTEGER")
                    }),
                    q_2.Z(
                            new Pair<>("index_switches_zone_id", "CREATE INDEX IF NOT EXISTS `index_switches_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"),
                            new Pair<>("index_switches_type_id", "CREATE INDEX IF NOT EXISTS `index_switches_type_id` ON `{{TABLE_NAME}}` (`type_id`)")
                    ));
        }

        {
            // As with lights, mac_address has a unique index, so two gateways cannot share a MAC
            // address. A gateway is deleted together with its zone or its gateway type.
            // serial_number and firmware_id are nullable TEXT with no index.
            gatewaysTable = new TableInfo("gateways",
                    "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mac_address` TEXT NOT NULL, `short_address` TEXT NOT NULL, `name` TEXT, `serial_number` TEXT, `firmware_id` TEXT, `type_id` INTEGER NOT NULL, `zone_id` INTEGER NOT NULL, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`type_id`) REFERENCES `gateway_types`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                    s_2.J(new Record[]{
                            new Record("id", "INTEGER"),
                            new Record("mac_address", "TEXT"),
                            new Record("short_address", "TEXT"),
                            new Record("name", "TEXT"),
                            new Record("serial_number", "TEXT"),
                            new Record("firmware_id", "TEXT"),
                            new Record("type_id", "INTEGER"),
                            new Record("zone_id", "INTEGER")
                    }),
                    q_2.Z(
                            new Pair<>("index_gateways_mac_address", "CREATE UNIQUE INDEX IF NOT EXISTS `index_gateways_mac_address` ON `{{TABLE_NAME}}` (`mac_address`)"),
                            new Pair<>("index_gateways_zone_id", "CREATE INDEX IF NOT EXISTS `index_gateways_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)")
                    ));
        }

        {
            // The unique index on (name, project_id) allows the same group name in different
            // projects but not twice in one project. For example, "Floor 1" may appear once in
            // project 5 and once in project 6. name is nullable, and in a unique index each NULL
            // is treated as distinct, so a project can hold several unnamed groups. The network_*
            // columns, radio_tx_power, stack_profile and node_type are all NOT NULL, so a group
            // row cannot be inserted until these settings are known.
            groupsTable = new TableInfo("groups",
                    "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `project_id` INTEGER NOT NULL, `last_applied_configuration` INTEGER, `is_auto_created` INTEGER NOT NULL, `task_level` INTEGER NOT NULL, `network_key` TEXT NOT NULL, `network_pan_id` INTEGER NOT NULL, `radio_tx_power` INTEGER NOT NULL, `network_channel` INTEGER NOT NULL, `stack_profile` INTEGER NOT NULL, `node_type` INTEGER NOT NULL, `network_update_id` TEXT NOT NULL, FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`last_applied_configuration`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )",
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
                            new Record("network_update_id", "TEXT")
                    }),
                    q_2.Z(
                            new Pair<>("index_groups_name_project_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_groups_name_project_id` ON `{{TABLE_NAME}}` (`name`, `project_id`)"),
                            new Pair<>("index_groups_last_applied_configuration", "CREATE INDEX IF NOT EXISTS `index_groups_last_applied_configuration` ON `{{TABLE_NAME}}` (`last_applied_configuration`)"),
                            new Pair<>("index_groups_project_id", "CREATE INDEX IF NOT EXISTS `index_groups_project_id` ON `{{TABLE_NAME}}` (`project_id`)")
                    ));
        }

        {
            // Each zone is unique twice inside its group. The first index covers its name, with
            // NULL names exempt as for groups. The second covers zcl_zone_id, which is NOT NULL
            // and so fully enforced. Inserting zcl_zone_id 3 twice into group 10 fails, while
            // zcl_zone_id 3 in group 11 is accepted. Deleting a group cascades here, and from here
            // to every light, switch, gateway and sensor in the zone.
            zonesTable = new TableInfo("zones",
                    "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `zcl_zone_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `last_applied_configuration` INTEGER, `task_level` INTEGER NOT NULL, `is_auto_created` INTEGER NOT NULL, FOREIGN KEY(`group_id`) REFERENCES `groups`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`last_applied_configuration`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )",
                    s_2.J(new Record[]{
                            new Record("id", "INTEGER"),
                            new Record("name", "TEXT"),
                            new Record("zcl_zone_id", "INTEGER"),
                            new Record("group_id", "INTEGER"),
                            new Record("last_applied_configuration", "INTEGER"),
                            new Record("task_level", "INTEGER"),
                            new Record("is_auto_created", "INTEGER")
                    }),
                    q_2.Z(
                            new Pair<>("index_zones_name_group_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_zones_name_group_id` ON `{{TABLE_NAME}}` (`name`, `group_id`)"),
                            new Pair<>("index_zones_zcl_zone_id_group_id", "CREATE UNIQUE INDEX IF NOT EXISTS `index_zones_zcl_zone_id_group_id` ON `{{TABLE_NAME}}` (`zcl_zone_id`, `group_id`)"),
                            new Pair<>("index_zones_last_applied_configuration", "CREATE INDEX IF NOT EXISTS `index_zones_last_applied_configuration` ON `{{TABLE_NAME}}` (`last_applied_configuration`)"),
                            new Pair<>("index_zones_group_id", "CREATE INDEX IF NOT EXISTS `index_zones_group_id` ON `{{TABLE_NAME}}` (`group_id`)")
                    ));
        }

        /* ENERGY_REPORT_ENTITY */
        {
            // Has no foreign keys, so reports are not removed when groups or zones go. Only their
            // rows in the two link tables cascade away. timestamp and referent_timestamp are both
            // required INTEGER columns.
            energyReportsTable = new TableInfo("energy_reports",
                    "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `referent_timestamp` INTEGER NOT NULL)",
                    s_2.J(new Record[]{
                            new Record("id", "INTEGER"),
                            new Record("timestamp", "INTEGER"),
                            new Record("referent_timestamp", "INTEGER")
                    }),
                    q_2.X());
        }

        /* ENERGY_REPORT_MEASUREMENT_ENTITY */
        {
            // Stores device_name, device_address and bridge_device_address as text rather than as
            // references to lights or gateways. A measurement therefore survives the deletion of
            // the device it describes and disappears only with its report. Every energy,
            // burning-hours and timestamp column is NOT NULL.
            energyReportMeasurementsTable = new TableInfo("energy_report_measurements",
                    "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `current_energy_value` REAL NOT NULL, `referent_energy_value` REAL NOT NULL, `current_burning_hours_value` REAL NOT NULL, `referent_burning_hours_value` REAL NOT NULL, `device_name` TEXT NOT NULL, `device_address` TEXT NOT NULL, `bridge_device_address` TEXT NOT NULL, `referent_timestamp` INTEGER NOT NULL, `energy_report_id` INTEGER NOT NULL, FOREIGN KEY(`energy_report_id`) REFERENCES `energy_reports`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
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
                            new Record("energy_report_id", "INTEGER")
                    }),
                    index.IndexSpec.singleList(index.IndexSpec.of("index_energy_report_measurements_energy_report_id",
                            "CREATE INDEX IF NOT EXISTS `index_energy_report_measurements_energy_report_id` ON `{{TABLE_NAME}}` (`energy_report_id`)")));
        }

        /* ENERGY_REPORT_TO_GROUP_ENTITY */
        {
            // The composite primary key (report_id, group_id) forbids linking the same report to
            // the same group twice. The row disappears when either the report or the group is
            // deleted.
            energyReportToGroupTable = new TableInfo("energy_report_to_group",
                    "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`report_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, PRIMARY KEY(`report_id`, `group_id`), FOREIGN KEY(`report_id`) REFERENCES `energy_reports`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`group_id`) REFERENCES `groups`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                    s_2.J(new Record[]{
                            new Record("report_id", "INTEGER"),
                            new Record("group_id", "INTEGER")
                    }),
                    q_2.X()
            );
        }

        /* ENERGY_REPORT_TO_ZONE_ENTITY */
        {
            // Mirrors energy_report_to_group for zones. The primary key on (report_id, zone_id)
            // blocks duplicate pairs, and deleting either side cascades.
            energyReportToZoneTable = new TableInfo("energy_report_to_zone",
                    "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`report_id` INTEGER NOT NULL, `zone_id` INTEGER NOT NULL, PRIMARY KEY(`report_id`, `zone_id`), FOREIGN KEY(`report_id`) REFERENCES `energy_reports`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                    s_2.J(new Record[]{
                            new Record("report_id", "INTEGER"),
                            new Record("zone_id", "INTEGER")
                    }),
                    q_2.X()
            );
        }

        {
            // Root of the device tree. Deleting a project cascades through groups, zones and their
            // devices, and removes its project_to_account rows. Its raw_state references are only
            // set to NULL. Both site CA columns are required BLOBs.
            projectsTable = new TableInfo("projects",
                    "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `site_ca_certificate` BLOB NOT NULL, `site_ca_encrypted_pk` BLOB NOT NULL)",
                    s_2.J(new Record[]{
                            new Record("id", "INTEGER"),
                            new Record("name", "TEXT"),
                            new Record("description", "TEXT"),
                            new Record("site_ca_certificate", "BLOB"),
                            new Record("site_ca_encrypted_pk", "BLOB")
                    }),
                    q_2.X());
        }

        /* ACCOUNT_PROJECT_ENTITY */
        {
            // Each (project_id, account_id) pair appears at most once, because the pair is the
            // primary key. The operational certificate and key are stored per pair, so one account
            // holds separate values for each project it belongs to.
            projectToAccountTable = new TableInfo("project_to_account",
                    "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`project_id` INTEGER NOT NULL, `account_id` INTEGER NOT NULL, `operational_certificate` BLOB NOT NULL, `operational_encrypted_pk` BLOB NOT NULL, PRIMARY KEY(`project_id`, `account_id`), FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`account_id`) REFERENCES `accounts`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                    s_2.J(new Record[]{
                            new Record("project_id", "INTEGER"),
                            new Record("account_id", "INTEGER"),
                            new Record("operational_certificate", "BLOB"),
                            new Record("operational_encrypted_pk", "BLOB")
                    }),
                    q_2.X()
            );
        }

        {
            // name is NOT NULL but has no unique index, so two accounts can share a name. Deleting
            // an account cascades to its project_to_account rows and sets account_id to NULL in
            // raw_state.
            accountsTable = new TableInfo("accounts",
                    "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `display_name` TEXT, `encryptedPassword` BLOB NOT NULL, `encryptedAccessToken` BLOB, `encryptedRefreshToken` BLOB, `avatar_resource` TEXT)",
                    s_2.J(new Record[]{
                            new Record("id", "INTEGER"),
                            new Record("name", "TEXT"),
                            new Record("display_name", "TEXT"),
                            new Record("encryptedPassword", "BLOB"),
                            new Record("encryptedAccessToken", "BLOB"),
                            new Record("encryptedRefreshToken", "BLOB"),
                            new Record("avatar_resource", "TEXT")
                    }),
                    q_2.X());
        }

        {
            // Both references are nullable and use ON DELETE SET NULL. A raw_state row outlives
            // the project and account it points to, and after such a deletion it simply refers to
            // nothing.
            rawStateTable = new TableInfo("raw_state",
                    "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `project_id` INTEGER, `account_id` INTEGER, FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE SET NULL , FOREIGN KEY(`account_id`) REFERENCES `accounts`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )",
                    s_2.J(new Record[]{
                            new Record("id", "INTEGER"),
                            new Record("project_id", "INTEGER"),
                            new Record("account_id", "INTEGER")
                    }),
                    q_2.Z(
                            new Pair<>("index_raw_state_project_id", "CREATE INDEX IF NOT EXISTS `index_raw_state_project_id` ON `{{TABLE_NAME}}` (`project_id`)"),
                            new Pair<>("index_raw_state_account_id", "CREATE INDEX IF NOT EXISTS `index_raw_state_account_id` ON `{{TABLE_NAME}}` (`account_id`)")
                    ));
        }

        {
            // The LEFT JOINs keep every raw_state row. When project_id or account_id is NULL, or
            // points at nothing, the project_* or account_* columns come back NULL instead of the
            // row vanishing. A raw_state row with project_id 5 and account_id NULL, for example,
            // yields project 5's columns next to NULL account columns. The view exposes the
            // account's encryptedPassword but not its access or refresh tokens.
            stateView = new StatusRecord("state", "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n"
                    + "        projects.id AS project_id,\n"
                    + "        projects.name AS project_name,\n"
                    + "        projects.description AS project_description,\n"
                    + "        projects.site_ca_certificate AS project_site_ca_certificate,\n"
                    + "        projects.site_ca_encrypted_pk AS project_site_ca_encrypted_pk,\n"
                    + "        accounts.id AS account_id,\n"
                    + "        accounts.name AS account_name,\n"
                    + "        accounts.display_name AS account_display_name,\n"
                    + "        accounts.avatar_resource AS account_avatar_resource,\n"
                    + "        accounts.encryptedPassword AS account_encryptedPassword\n"
                    + "    FROM raw_state\n"
                    + "        LEFT JOIN projects ON raw_state.project_id = projects.id\n"
                    + "        LEFT JOIN accounts ON raw_state.account_id = accounts.id", 4);
        }

        {
            // The inner JOIN matches raw_state rows to project_to_account on account_id, so a
            // raw_state row with a NULL account_id contributes nothing. If raw_state holds
            // account_id 2 and project_to_account holds (5, 2) and (6, 2), the view returns
            // project ids 5 and 6. No DISTINCT is applied, so several matching raw_state rows
            // repeat the same ids.
            projectAttachedToAccountView = new StatusRecord("project_attached_to_account", "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n"
                    + "         project_to_account.project_id\n"
                    + "        FROM project_to_account JOIN raw_state ON raw_state.account_id = project_to_account.account_id", 4);
        }

        {
            // The bare form `IN project_attached_to_account` compares project_id with the single
            // column that view returns, so that view must exist whenever this one is queried.
            // Continuing the example, a group 10 in project 5 is returned and a group 11 in
            // project 9 is not.
            groupAttachedToAccountView = new StatusRecord("group_attached_to_account", "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n"
                    + "         id AS group_id\n"
                    + "        FROM groups\n"
                    + "        WHERE project_id IN project_attached_to_account", 4);
        }

        {
            // Goes one level deeper through group_attached_to_account. A zone 20 in group 10 from
            // the example above is therefore included.
            zoneAttachedToAccountView = new StatusRecord("zone_attached_to_account", "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n"
                    + "         id AS zone_id\n"
                    + "        FROM zones\n"
                    + "        WHERE group_id IN group_attached_to_account", 4);
        }

        {
            // Lights are reached only through their zone. Following the chain raw_state account 2
            // → projects 5 and 6 → group 10 → zone 20, a light 30 with zone_id 20 appears here as
            // light_id 30.
            lightAttachedToAccountView = new StatusRecord("light_attached_to_account", "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n"
                    + "         lights.id AS light_id\n"
                    + "        FROM lights\n"
                    + "        WHERE zone_id IN zone_attached_to_account", 4);
        }

        {
            // Uses the same zone filter as light_attached_to_account, so a switch is attached to
            // the account exactly when its zone is.
            switchAttachedToAccountView = new StatusRecord("switch_attached_to_account", "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n"
                    + "         switches.id AS switch_id\n"
                    + "        FROM switches\n"
                    + "        WHERE zone_id IN zone_attached_to_account", 4);
        }

        {
            // Deleting a switch type cascades to every switch of that type and then to those
            // switches' scenes. Only name and scene_count are required. brand, model,
            // switch_identification and translation_table may be NULL.
            switchTypesTable = new TableInfo("switch_types",
                    "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `scene_count` INTEGER NOT NULL, `brand` TEXT, `model` TEXT, `switch_identification` TEXT, `translation_table` TEXT)",
                    s_2.J(new Record[]{
                            new Record("id", "INTEGER"),
                            new Record("name", "TEXT"),
                            new Record("scene_count", "INTEGER"),
                            new Record("brand", "TEXT"),
                            new Record("model", "TEXT"),
                            new Record("switch_identification", "TEXT"),
                            new Record("translation_table", "TEXT")
                    }),
                    q_2.X());
        }

        {
            // Every column here is NOT NULL. Deleting a gateway type deletes all gateways that use
            // it, through the cascade on gateways.type_id.
            gatewayTypesTable = new TableInfo("gateway_types",
                    "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `brand` TEXT NOT NULL, `model` TEXT NOT NULL)",
                    s_2.J(new Record[]{
                            new Record("id", "INTEGER"),
                            new Record("name", "TEXT"),
                            new Record("brand", "TEXT"),
                            new Record("model", "TEXT")
                    }),
                    q_2.X());
        }

        {
            // Each scene belongs to one switch and goes when the switch goes. Nothing here makes
            // button_index unique per switch. color_temperature_level is the only optional column.
            scenesTable = new TableInfo("scenes",
                    "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `switch_id` INTEGER NOT NULL, `button_index` INTEGER NOT NULL, `light_level` INTEGER NOT NULL, `color_temperature_level` INTEGER, FOREIGN KEY(`switch_id`) REFERENCES `switches`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                    s_2.J(new Record[]{
                            new Record("id", "INTEGER"),
                            new Record("switch_id", "INTEGER"),
                            new Record("button_index", "INTEGER"),
                            new Record("light_level", "INTEGER"),
                            new Record("color_temperature_level", "INTEGER")
                    }),
                    index.IndexSpec.singleList(index.IndexSpec.of(
                            "index_scenes_switch_id",
                            "CREATE INDEX IF NOT EXISTS `index_scenes_switch_id` ON `{{TABLE_NAME}}` (`switch_id`)"
                    )));
        }

        {
            // Stores per-light levels for a scene. The unique index on (scene_id, light_id) allows
            // at most one entry per light in each scene. The row is removed when either the scene
            // or the light is deleted.
            sceneByLightTable = new TableInfo("scene_by_light",
                    "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scene_id` INTEGER NOT NULL, `light_id` INTEGER NOT NULL, `light_level` INTEGER NOT NULL, `color_temperature_level` INTEGER, FOREIGN KEY(`scene_id`) REFERENCES `scenes`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`light_id`) REFERENCES `lights`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                    s_2.J(new Record[]{
                            new Record("id", "INTEGER"),
                            new Record("scene_id", "INTEGER"),
                            new Record("light_id", "INTEGER"),
                            new Record("light_level", "INTEGER"),
                            new Record("color_temperature_level", "INTEGER")
                    }),
                    q_2.Z(
                            new Pair<>(
                                    "index_scene_by_light_scene_id_light_id",
                                    "CREATE UNIQUE INDEX IF NOT EXISTS `index_scene_by_light_scene_id_light_id` ON `{{TABLE_NAME}}` (`scene_id`, `light_id`)"
                            ),
                            new Pair<>(
                                    "index_scene_by_light_scene_id",
                                    "CREATE INDEX IF NOT EXISTS `index_scene_by_light_scene_id` ON `{{TABLE_NAME}}` (`scene_id`)"
                            )
                    ));
        }

        {
            // Stores its type as TEXT instead of referencing a type table. Sensors cascade with
            // their zone, and their sensor_to_light links cascade with them.
            sensorsTable = new TableInfo("sensors",
                    "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zgp_group_id` INTEGER NOT NULL, `zone_id` INTEGER NOT NULL, `type` TEXT NOT NULL, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                    s_2.J(new Record[]{
                            new Record("id", "INTEGER"),
                            new Record("zgp_group_id", "INTEGER"),
                            new Record("zone_id", "INTEGER"),
                            new Record("type", "TEXT")
                    }),
                    index.IndexSpec.singleList(index.IndexSpec.of(
                            "index_sensors_zone_id",
                            "CREATE INDEX IF NOT EXISTS `index_sensors_zone_id` ON `{{TABLE_NAME}}` (`zone_id`)"
                    )));
        }

        {
            // The composite primary key keeps each sensor-light pair unique. Deleting either the
            // sensor or the light removes the link.
            sensorToLightTable = new TableInfo("sensor_to_light",
                    "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`sensor_id` INTEGER NOT NULL, `light_id` INTEGER NOT NULL, PRIMARY KEY(`sensor_id`, `light_id`), FOREIGN KEY(`sensor_id`) REFERENCES `sensors`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`light_id`) REFERENCES `lights`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                    s_2.J(new Record[]{
                            new Record("sensor_id", "INTEGER"),
                            new Record("light_id", "INTEGER")
                    }),
                    q_2.X());
        }

        {
            // Stores key, value and type as separate required columns, with the value kept as
            // TEXT. Rows are deleted with their configuration.
            configurationPropertiesTable = new TableInfo("configuration_properties",
                    "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT NOT NULL, `key` TEXT NOT NULL, `type` INTEGER NOT NULL, `configuration_id` INTEGER NOT NULL, FOREIGN KEY(`configuration_id`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                    s_2.J(new Record[]{
                            new Record("id", "INTEGER"),
                            new Record("value", "TEXT"),
                            new Record("key", "TEXT"),
                            new Record("type", "INTEGER"),
                            new Record("configuration_id", "INTEGER")
                    }),
                    index.IndexSpec.singleList(index.IndexSpec.of(
                            "index_configuration_properties_configuration_id",
                            "CREATE INDEX IF NOT EXISTS `index_configuration_properties_configuration_id` ON `{{TABLE_NAME}}` (`configuration_id`)"
                    )));
        }

        {
            // Same layout as configuration_properties, but keyed by template_id and cascading with
            // the template.
            templatePropertiesTable = new TableInfo("template_properties",
                    "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT NOT NULL, `key` TEXT NOT NULL, `type` INTEGER NOT NULL, `template_id` INTEGER NOT NULL, FOREIGN KEY(`template_id`) REFERENCES `templates`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                    s_2.J(new Record[]{
                            new Record("id", "INTEGER"),
                            new Record("value", "TEXT"),
                            new Record("key", "TEXT"),
                            new Record("type", "INTEGER"),
                            new Record("template_id", "INTEGER")
                    }),
                    index.IndexSpec.singleList(index.IndexSpec.of(
                            "index_template_properties_template_id",
                            "CREATE INDEX IF NOT EXISTS `index_template_properties_template_id` ON `{{TABLE_NAME}}` (`template_id`)"
                    )));
        }

        {
            // template_id is nullable and uses ON DELETE SET NULL, so deleting a template leaves
            // its configurations in place with no template. timestamp is required.
            configurationsTable = new TableInfo("configurations",
                    "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `template_id` INTEGER, FOREIGN KEY(`template_id`) REFERENCES `templates`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )",
                    s_2.J(new Record[]{
                            new Record("id", "INTEGER"),
                            new Record("timestamp", "INTEGER"),
                            new Record("template_id", "INTEGER")
                    }),
                    index.IndexSpec.singleList(index.IndexSpec.of(
                            "index_configurations_template_id",
                            "CREATE INDEX IF NOT EXISTS `index_configurations_template_id` ON `{{TABLE_NAME}}` (`template_id`)"
                    )));
        }

        {
            // The unique index on name forbids two templates with the same name. name is NOT NULL,
            // so the index covers every row.
            templatesTable = new TableInfo("templates",
                    "CREATE TABLE IF NOT EXISTS `{{TABLE_NAME}}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `created_at` INTEGER NOT NULL)",
                    s_2.J(new Record[]{
                            new Record("id", "INTEGER"),
                            new Record("name", "TEXT"),
                            new Record("description", "TEXT"),
                            new Record("created_at", "INTEGER")
                    }),
                    index.IndexSpec.singleList(index.IndexSpec.of(
                            "index_templates_name",
                            "CREATE UNIQUE INDEX IF NOT EXISTS `index_templates_name` ON `{{TABLE_NAME}}` (`name`)"
                    )));
        }

        {
            // The inner JOIN hides any gateway whose type_id matches no gateway_types row.
            // gateways.name keeps its own column name, while the type's name comes out as
            // type_name, so the two do not clash. Only id and name need a prefix, because
            // gateway_types shares only those two column names with gateways.
            gatewaysWithTypeView = new StatusRecord(
                    "gateways_with_type",
                    "CREATE VIEW `{{VIEW_NAME}}` AS SELECT\n"
                            + "        gateways.id AS id,\n"
                            + "        mac_address,\n"
                            + "        short_address,\n"
                            + "        gateways.name,\n"
                            + "        serial_number,\n"
                            + "        firmware_id,\n"
                            + "        zone_id,\n"
                            + "        type.id AS type_id,\n"
                            + "        type.name AS type_name,\n"
                            + "        type.model AS type_model,\n"
                            + "        type.brand AS type_brand\n"
                            + "    FROM gateways\n"
                            + "        JOIN gateway_types AS type ON gateways.type_id = type.id",
                    4
            );
        }
    }
}
