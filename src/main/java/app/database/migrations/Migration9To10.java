/*
 * Upgrades version 9 to 10 by rebuilding lights to add a calibrated_point column: a new table is
 * created with the full column list, the lights indexes are moved onto it, every row is copied,
 * and the old table is dropped and replaced. All steps share one transaction, so an error at any
 * point leaves version-9 data unchanged.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration9To10 extends Migration {
    public static final Migration9To10 INSTANCE = new Migration9To10();

    public Migration9To10() {
        super(9, 10);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        SupportSQLiteDatabase sqLiteDatabase = database;
        sqLiteDatabase.beginTransaction();
        try {
            // Only twelve columns are NOT NULL, and calibrated_point is nullable, which lets the
            // copy fill it with NULL. Deleting a zone deletes its lights, while deleting a
            // configuration only sets configuration_id to NULL.
            sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `lights_new` (\n `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n `mac_address` TEXT NOT NULL,\n `name` TEXT,\n `short_address` TEXT NOT NULL,\n `light_type` TEXT NOT NULL,\n `zone_id` INTEGER NOT NULL,\n `configuration_id` INTEGER,\n `created_at` INTEGER NOT NULL,\n `fw_revision` TEXT,\n `uuid` TEXT NOT NULL,\n `device_12NC` TEXT NOT NULL,\n `device_tag` TEXT NOT NULL,\n `ble_mac_address` BLOB NOT NULL,\n `zigbee_install_code` BLOB,\n `extended_mac_address` BLOB,\n `proof_of_ownership` BLOB,\n `brightness_level` INTEGER,\n `task_level` INTEGER,\n `is_turned_on` INTEGER,\n `calibrated_point` INTEGER,\n `energy_value` REAL,\n `burning_hours` REAL,\n `color_temperature_min` REAL,\n `color_temperature_max` REAL,\n `dimming_level_min` INTEGER,\n `dimming_level_max` INTEGER,\n `operational_certificate` BLOB NOT NULL,\n `operational_encrypted_pk` BLOB NOT NULL,\n FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE ,\n FOREIGN KEY(`configuration_id`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )\n ");
            // The old indexes are dropped by name first because index names are schema-wide;
            // otherwise IF NOT EXISTS below would skip creating them on lights_new.
            sqLiteDatabase.execSQL("DROP INDEX IF EXISTS `index_lights_mac_address`");
            sqLiteDatabase.execSQL("DROP INDEX IF EXISTS `index_lights_zone_id`");
            sqLiteDatabase.execSQL("DROP INDEX IF EXISTS `index_lights_configuration_id`");
            // The unique index on mac_address makes the copy fail if two old rows share a MAC
            // address, which rolls back the whole migration.
            sqLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_lights_mac_address` ON `lights_new` (`mac_address`)");
            sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_lights_zone_id` ON `lights_new` (`zone_id`)");
            sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_lights_configuration_id` ON `lights_new` (`configuration_id`)");
            // Columns are matched by position, so the SELECT list must keep the INSERT list's
            // order; the twentieth position supplies NULL for calibrated_point, so every copied
            // row starts with no value there.
            sqLiteDatabase.execSQL("INSERT INTO `lights_new`(\n   `id`,\n   `mac_address`,\n   `name`,\n   `short_address`,\n   `light_type`,\n   `zone_id`,\n   `configuration_id`,\n   `created_at`,\n   `fw_revision`,\n   `uuid`,\n   `device_12NC`,\n   `device_tag`,\n   `ble_mac_address`,\n   `zigbee_install_code`,\n   `extended_mac_address`,\n   `proof_of_ownership`,\n   `brightness_level`,\n   `task_level`,\n   `is_turned_on`,\n   `calibrated_point`,\n   `energy_value`,\n   `burning_hours`,\n   `color_temperature_min`,\n   `color_temperature_max`,\n   `dimming_level_min`,\n   `dimming_level_max`,\n   `operational_certificate`,\n   `operational_encrypted_pk`\n) SELECT \n   `id`,\n   `mac_address`,\n   `name`,\n   `short_address`,\n   `light_type`,\n   `zone_id`,\n   `configuration_id`,\n   `created_at`,\n   `fw_revision`,\n   `uuid`,\n   `device_12NC`,\n   `device_tag`,\n   `ble_mac_address`,\n   `zigbee_install_code`,\n   `extended_mac_address`,\n   `proof_of_ownership`,\n   `brightness_level`,\n   `task_level`,\n   `is_turned_on`,\n   null,\n   `energy_value`,\n   `burning_hours`,\n   `color_temperature_min`,\n   `color_temperature_max`,\n   `dimming_level_min`,\n   `dimming_level_max`,\n   `operational_certificate`,\n   `operational_encrypted_pk`\nFROM `lights`;\n ");
            // The rename can only follow the drop, since lights_new cannot take the name lights
            // while that table exists.
            sqLiteDatabase.execSQL("DROP TABLE `lights`;");
            sqLiteDatabase.execSQL("ALTER TABLE `lights_new` RENAME TO `lights`;");
        } catch (Throwable e) {
            // end the transaction without marking it successful
            sqLiteDatabase.endTransaction();
            throw e;
        }
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
    }
}
