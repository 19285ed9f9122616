/*
 * Downgrades version 2 to 1 by rebuilding lights: it creates lights_new with the version-1
 * columns, moves the lights indexes to it, copies every row, drops the old table and renames the
 * copy. Any column of the old table not named in the copy is lost, and the whole sequence runs in
 * one transaction so a failure leaves the version-2 table intact.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration2To1 extends Migration {
    public static final Migration2To1 INSTANCE = new Migration2To1();

    public Migration2To1() {
        super(2, 1);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        SupportSQLiteDatabase sqLiteDatabase = database;
        sqLiteDatabase.beginTransaction();
        try {
            // zigbee_install_code, extended_mac_address, energy_value and burning_hours are NOT
            // NULL here, so the copy below must supply values where old rows hold NULL.
            sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `lights_new` (\n `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n `mac_address` TEXT NOT NULL,\n `name` TEXT,\n `short_address` TEXT NOT NULL,\n `light_type` TEXT NOT NULL,\n `zone_id` INTEGER NOT NULL,\n `configuration_id` INTEGER,\n `created_at` INTEGER NOT NULL,\n `fw_revision` TEXT,\n `uuid` TEXT NOT NULL,\n `device_12NC` TEXT NOT NULL,\n `device_tag` TEXT NOT NULL,\n `ble_mac_address` BLOB NOT NULL,\n `zigbee_install_code` BLOB NOT NULL,\n `extended_mac_address` BLOB NOT NULL,\n `proof_of_ownership` BLOB,\n `brightness_level` INTEGER,\n `is_turned_on` INTEGER,\n `energy_value` REAL NOT NULL,\n `burning_hours` REAL NOT NULL,\n `operational_certificate` BLOB NOT NULL,\n `operational_encrypted_pk` BLOB NOT NULL,\n FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE ,\n FOREIGN KEY(`configuration_id`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )\n ");
            // Index names are unique across the whole schema, so the old indexes must be dropped
            // first, or IF NOT EXISTS would skip creating same-named ones on lights_new.
            sqLiteDatabase.execSQL("DROP INDEX IF EXISTS `index_lights_mac_address`");
            sqLiteDatabase.execSQL("DROP INDEX IF EXISTS `index_lights_zone_id`");
            sqLiteDatabase.execSQL("DROP INDEX IF EXISTS `index_lights_configuration_id`");
            sqLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_lights_mac_address` ON `lights_new` (`mac_address`)");
            sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_lights_zone_id` ON `lights_new` (`zone_id`)");
            sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_lights_configuration_id` ON `lights_new` (`configuration_id`)");
            // IFNULL fills the new NOT NULL columns: a NULL install code or extended address
            // becomes the empty blob X'', and a NULL energy_value or burning_hours becomes 0.
            // Copying id explicitly keeps every row's id value.
            sqLiteDatabase.execSQL("INSERT INTO `lights_new`(\n   `id`,\n   `mac_address`,\n   `name`,\n   `short_address`,\n   `light_type`,\n   `zone_id`,\n   `configuration_id`,\n   `created_at`,\n   `fw_revision`,\n   `uuid`,\n   `device_12NC`,\n   `device_tag`,\n   `ble_mac_address`,\n   `zigbee_install_code`,\n   `extended_mac_address`,\n   `proof_of_ownership`,\n   `brightness_level`,\n   `is_turned_on`,\n   `energy_value`,\n   `burning_hours`,\n   `operational_certificate`,\n   `operational_encrypted_pk`\n) SELECT \n   `id`,\n   `mac_address`,\n   `name`,\n   `short_address`,\n   `light_type`,\n   `zone_id`,\n   `configuration_id`,\n   `created_at`,\n   `fw_revision`,\n   `uuid`,\n   `device_12NC`,\n   `device_tag`,\n   `ble_mac_address`,\n   IFNULL(`zigbee_install_code`, X''),\n   IFNULL(`extended_mac_address`, X''),\n   `proof_of_ownership`,\n   `brightness_level`,\n   `is_turned_on`,\n   IFNULL(`energy_value`, 0),\n   IFNULL(`burning_hours`, 0),\n   `operational_certificate`,\n   `operational_encrypted_pk`\nFROM `lights`;\n ");
            // The drop must precede the rename, since lights_new cannot take a name that still
            // exists; SQLite carries the indexes along with the renamed table.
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
