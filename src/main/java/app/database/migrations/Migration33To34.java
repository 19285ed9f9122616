/*
 * Room migration from 33 to 34 that rebuilds the lights table with ia_ready_version declared NOT
 * NULL. It creates _new_lights, copies every old row across in two passes that differ only in how
 * ia_ready_version is filled, drops the old table and renames the new one. It then recreates the
 * three indexes and checks foreign keys, all inside one transaction so a failure at any step
 * leaves the old table as it was.
 */
package app.database.migrations;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;


public final class Migration33To34 extends Migration {
    public static final Migration33To34 INSTANCE = new Migration33To34();

    public Migration33To34() {
        super(33, 34);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        SupportSQLiteDatabase db = database;
        db.beginTransaction();
        try {
            // Every one of these 32 columns is named in both INSERTs below. Any copied row holding
            // a null in a NOT NULL column, such as uuid or ble_mac_address, makes its INSERT
            // throw, and the whole migration rolls back.
            db.execSQL("CREATE TABLE IF NOT EXISTS `_new_lights` (\n" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \n" +
                    "`mac_address` TEXT NOT NULL, " +
                    "`name` TEXT, \n" +
                    "`short_address` TEXT NOT NULL, \n" +
                    "`light_type` TEXT NOT NULL, \n" +
                    "`zone_id` INTEGER NOT NULL, \n" +
                    "`configuration_id` INTEGER, \n" +
                    "`created_at` INTEGER NOT NULL, \n" +
                    "`updated_at` INTEGER NOT NULL, \n" +
                    "`updated_by` TEXT, \n" +
                    "`fw_revision` TEXT, \n" +
                    "`ia_ready_version` TEXT NOT NULL, \n" +
                    "`operational_certificate` BLOB, \n" +
                    "`uuid` TEXT NOT NULL, \n" +
                    "`device_12NC` TEXT NOT NULL, \n" +
                    "`device_tag` TEXT NOT NULL, \n" +
                    "`ble_mac_address` BLOB NOT NULL, \n" +
                    "`zigbee_install_code` BLOB, \n" +
                    "`extended_mac_address` BLOB, \n" +
                    "`proof_of_ownership` BLOB, \n" +
                    "`brightness_level` INTEGER, \n" +
                    "`task_level` INTEGER, \n" +
                    "`is_turned_on` INTEGER, \n" +
                    "`calibrated_point` INTEGER, \n" +
                    "`energy_value` REAL, \n" +
                    "`burning_hours` REAL, \n" +
                    "`color_temperature_min` REAL, \n" +
                    "`color_temperature_max` REAL, \n" +
                    "`dimming_level_min` INTEGER, \n" +
                    "`dimming_level_max` INTEGER, \n" +
                    "`last_successful_network_refresh_at` INTEGER, \n" +
                    "`commissioning_status_turned_on` INTEGER NOT NULL, \n" +
                    "FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , \n" +
                    "FOREIGN KEY(`configuration_id`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )");
            // First pass: rows that already have an ia_ready_version are copied unchanged, id
            // included, so each light keeps its row id after the swap.
            db.execSQL("INSERT INTO `_new_lights` (`calibrated_point`,`created_at`,`uuid`,`last_successful_network_refresh_at`,\n" +
                    "`operational_certificate`,`zone_id`,`light_type`,`updated_at`,`fw_revision`,`mac_address`,`extended_mac_address`,`id`,\n" +
                    "`dimming_level_min`,`configuration_id`,`ble_mac_address`,`task_level`,`device_tag`,`color_temperature_min`,\n" +
                    "`dimming_level_max`,`color_temperature_max`,`brightness_level`,`is_turned_on`,`zigbee_install_code`,`device_12NC`,`name`,\n" +
                    "`updated_by`,`energy_value`,`commissioning_status_turned_on`,`proof_of_ownership`,`ia_ready_version`,`burning_hours`,\n" +
                    "`short_address`) SELECT `calibrated_point`,`created_at`,`uuid`,`last_successful_network_refresh_at`,\n" +
                    "`operational_certificate`,`zone_id`,`light_type`,`updated_at`,`fw_revision`,`mac_address`,`extended_mac_address`,`id`,\n" +
                    "`dimming_level_min`,`configuration_id`,`ble_mac_address`,`task_level`,`device_tag`,`color_temperature_min`,\n" +
                    "`dimming_level_max`,`color_temperature_max`,`brightness_level`,`is_turned_on`,`zigbee_install_code`,`device_12NC`,`name`,\n" +
                    "`updated_by`,`energy_value`,`commissioning_status_turned_on`,`proof_of_ownership`,`ia_ready_version`,`burning_hours`,\n" +
                    "`short_address` FROM `lights` WHERE `ia_ready_version` IS NOT NULL");
            // Second pass: rows with a null ia_ready_version get the literal 1.0, which SQLite
            // stores as the text '1.0' in a TEXT column. The WHERE clauses are IS NOT NULL and IS
            // NULL, so each old row is copied exactly once. Example: a row holding NULL becomes
            // '1.0', while one holding '1.0.0' keeps it until the 37-to-38 migration.
            db.execSQL("INSERT INTO `_new_lights` (`calibrated_point`,`created_at`,`uuid`,`last_successful_network_refresh_at`,\n" +
                    "`operational_certificate`,`zone_id`,`light_type`,`updated_at`,`fw_revision`,`mac_address`,`extended_mac_address`,`id`,\n" +
                    "`dimming_level_min`,`configuration_id`,`ble_mac_address`,`task_level`,`device_tag`,`color_temperature_min`,\n" +
                    "`dimming_level_max`,`color_temperature_max`,`brightness_level`,`is_turned_on`,`zigbee_install_code`,`device_12NC`,`name`,\n" +
                    "`updated_by`,`energy_value`,`commissioning_status_turned_on`,`proof_of_ownership`,`ia_ready_version`,`burning_hours`,\n" +
                    "`short_address`) SELECT `calibrated_point`,`created_at`,`uuid`,`last_successful_network_refresh_at`,\n" +
                    "`operational_certificate`,`zone_id`,`light_type`,`updated_at`,`fw_revision`,`mac_address`,`extended_mac_address`,`id`,\n" +
                    "`dimming_level_min`,`configuration_id`,`ble_mac_address`,`task_level`,`device_tag`,`color_temperature_min`,\n" +
                    "`dimming_level_max`,`color_temperature_max`,`brightness_level`,`is_turned_on`,`zigbee_install_code`,`device_12NC`,`name`,\n" +
                    "`updated_by`,`energy_value`,`commissioning_status_turned_on`,`proof_of_ownership`,1.0,\n" +
                    "`burning_hours`,`short_address` FROM `lights` WHERE `ia_ready_version` IS NULL");
            // The old table must be dropped before the rename, because the name lights has to be
            // free for _new_lights to take it.
            db.execSQL("DROP TABLE `lights`");
            db.execSQL("ALTER TABLE `_new_lights` RENAME TO `lights`");
            // Indexes on the old table were dropped with it, so all three are recreated here; the
            // unique index fails the migration if two copied rows share a mac_address.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_lights_mac_address` ON `lights` (`mac_address`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_lights_zone_id` ON `lights` (`zone_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_lights_configuration_id` ON `lights` (`configuration_id`)");
            // Checks the foreign keys of the rebuilt lights while still inside the transaction, so a
            // violation rolls everything back.
            DBUtil.foreignKeyCheck(database, "lights");
        } catch (Throwable e) {
            db.endTransaction();
            throw e;
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }
}
