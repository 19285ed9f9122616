/*
 * Room step from version 1 to 2 that rebuilds the lights table. It creates lights_new with the
 * target columns and foreign keys and moves the three indexes onto it. It then copies every row
 * across with color_temperature_min and color_temperature_max set to NULL, drops lights and
 * renames lights_new in its place. Everything runs in one transaction, so any failing statement
 * leaves the database as it was at version 1.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class LightsRebuildMigration1To2 extends Migration {

    public static final LightsRebuildMigration1To2 INSTANCE =
        new LightsRebuildMigration1To2();

    public LightsRebuildMigration1To2() {
        super(1, 2);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        SupportSQLiteDatabase sqliteDatabase = database;
        sqliteDatabase.beginTransaction();
        try {
            // zone_id cascades updates and deletions from zones, so deleting a zone removes its
            // lights. configuration_id is nullable and becomes NULL when its configuration is
            // deleted. Both color temperature bounds are nullable REAL.
            sqliteDatabase.execSQL(
                "CREATE TABLE IF NOT EXISTS `lights_new` (\n" +
                    " `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                    " `mac_address` TEXT NOT NULL,\n" +
                    " `name` TEXT,\n" +
                    " `short_address` TEXT NOT NULL,\n" +
                    " `light_type` TEXT NOT NULL,\n" +
                    " `zone_id` INTEGER NOT NULL,\n" +
                    " `configuration_id` INTEGER,\n" +
                    " `created_at` INTEGER NOT NULL,\n" +
                    " `fw_revision` TEXT,\n" +
                    " `uuid` TEXT NOT NULL,\n" +
                    " `device_12NC` TEXT NOT NULL,\n" +
                    " `device_tag` TEXT NOT NULL,\n" +
                    " `ble_mac_address` BLOB NOT NULL,\n" +
                    " `zigbee_install_code` BLOB,\n" +
                    " `extended_mac_address` BLOB,\n" +
                    " `proof_of_ownership` BLOB,\n" +
                    " `brightness_level` INTEGER,\n" +
                    " `is_turned_on` INTEGER,\n" +
                    " `energy_value` REAL,\n" +
                    " `burning_hours` REAL,\n" +
                    " `color_temperature_min` REAL,\n" +
                    " `color_temperature_max` REAL,\n" +
                    " `operational_certificate` BLOB NOT NULL,\n" +
                    " `operational_encrypted_pk` BLOB NOT NULL,\n" +
                    " FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE ,\n" +
                    " FOREIGN KEY(`configuration_id`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )\n" +
                    " "
            );
            // SQLite index names are shared across the whole schema, so the old indexes on lights
            // must be dropped before indexes with the same names can be created on lights_new.
            sqliteDatabase.execSQL("DROP INDEX IF EXISTS `index_lights_mac_address`");
            sqliteDatabase.execSQL("DROP INDEX IF EXISTS `index_lights_zone_id`");
            sqliteDatabase.execSQL("DROP INDEX IF EXISTS `index_lights_configuration_id`");
            // The unique index exists before the copy, so two old rows that share a mac_address
            // make the INSERT fail and roll back the whole migration.
            sqliteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_lights_mac_address` ON `lights_new` (`mac_address`)");
            sqliteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_lights_zone_id` ON `lights_new` (`zone_id`)");
            sqliteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_lights_configuration_id` ON `lights_new` (`configuration_id`)");
            // Target and source columns are matched by position. The two literal nulls line up
            // with color_temperature_min and color_temperature_max, so no old value reaches them.
            // Every other column is copied unchanged, including id, which keeps each light's id.
            // Every source column named here must exist in the old table, or the statement fails.
            sqliteDatabase.execSQL(
                "INSERT INTO `lights_new`(\n" +
                    "   `id`,\n" +
                    "   `mac_address`,\n" +
                    "   `name`,\n" +
                    "   `short_address`,\n" +
                    "   `light_type`,\n" +
                    "   `zone_id`,\n" +
                    "   `configuration_id`,\n" +
                    "   `created_at`,\n" +
                    "   `fw_revision`,\n" +
                    "   `uuid`,\n" +
                    "   `device_12NC`,\n" +
                    "   `device_tag`,\n" +
                    "   `ble_mac_address`,\n" +
                    "   `zigbee_install_code`,\n" +
                    "   `extended_mac_address`,\n" +
                    "   `proof_of_ownership`,\n" +
                    "   `brightness_level`,\n" +
                    "   `is_turned_on`,\n" +
                    "   `energy_value`,\n" +
                    "   `burning_hours`,\n" +
                    "   `color_temperature_min`,\n" +
                    "   `color_temperature_max`,\n" +
                    "   `operational_certificate`,\n" +
                    "   `operational_encrypted_pk`\n" +
                    ") SELECT \n" +
                    "   `id`,\n" +
                    "   `mac_address`,\n" +
                    "   `name`,\n" +
                    "   `short_address`,\n" +
                    "   `light_type`,\n" +
                    "   `zone_id`,\n" +
                    "   `configuration_id`,\n" +
                    "   `created_at`,\n" +
                    "   `fw_revision`,\n" +
                    "   `uuid`,\n" +
                    "   `device_12NC`,\n" +
                    "   `device_tag`,\n" +
                    "   `ble_mac_address`,\n" +
                    "   `zigbee_install_code`,\n" +
                    "   `extended_mac_address`,\n" +
                    "   `proof_of_ownership`,\n" +
                    "   `brightness_level`,\n" +
                    "   `is_turned_on`,\n" +
                    "   `energy_value`,\n" +
                    "   `burning_hours`,\n" +
                    "   null,\n" +
                    "   null,\n" +
                    "   `operational_certificate`,\n" +
                    "   `operational_encrypted_pk`\n" +
                    "FROM `lights`;\n" +
                    " "
            );
            // At this point every row is already in lights_new, and dropping lights leaves only
            // the new table and its three indexes.
            sqliteDatabase.execSQL("DROP TABLE `lights`;");
            // The rename keeps the indexes and foreign keys attached, so the index_lights_ indexes
            // now cover the rebuilt table under its original name.
            sqliteDatabase.execSQL("ALTER TABLE `lights_new` RENAME TO `lights`;");
            // Marking success before endTransaction is what makes the changes commit. Without the
            // mark, endTransaction rolls them back.
            sqliteDatabase.setTransactionSuccessful();
        } finally {
            // This runs on both paths, and the exception from a failed statement still propagates
            // to Room after the rollback.
            sqliteDatabase.endTransaction();
        }
    }
}
