/*
 * Room step from version 6 to 7 that rebuilds lights with three added columns: task_level,
 * dimming_level_min and dimming_level_max. It creates lights_new and moves the three indexes onto
 * it. It then copies every row with task_level set to 100 and both dimming bounds NULL, drops the
 * old table and renames the new one. DimmingLevelMigration, later in the version chain, fills the
 * dimming bounds this step leaves empty.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class LightsRebuildMigration6To7 extends Migration {

    public static final LightsRebuildMigration6To7 INSTANCE =
        new LightsRebuildMigration6To7();

    public LightsRebuildMigration6To7() {
        super(6, 7);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        SupportSQLiteDatabase sqliteDatabase = database;
        // beginTransaction opens an exclusive transaction, and the changes commit only if
        // setTransactionSuccessful runs before endTransaction.
        sqliteDatabase.beginTransaction();
        try {
            // The three new columns are nullable INTEGER with no default, so they accept the
            // constant and the NULLs the copy writes. The color temperature bounds stay REAL, and
            // the foreign keys keep the same cascade and set-null rules as in
            // LightsRebuildMigration1To2.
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
                    " `task_level` INTEGER,\n" +
                    " `is_turned_on` INTEGER,\n" +
                    " `energy_value` REAL,\n" +
                    " `burning_hours` REAL,\n" +
                    " `color_temperature_min` REAL,\n" +
                    " `color_temperature_max` REAL,\n" +
                    " `dimming_level_min` INTEGER,\n" +
                    " `dimming_level_max` INTEGER,\n" +
                    " `operational_certificate` BLOB NOT NULL,\n" +
                    " `operational_encrypted_pk` BLOB NOT NULL,\n" +
                    " FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE ,\n" +
                    " FOREIGN KEY(`configuration_id`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )\n" +
                    " "
            );
            // Index names are global in an SQLite schema, so these must leave lights before the
            // same names can be created on lights_new. IF EXISTS keeps the step from failing when
            // an index is absent.
            sqliteDatabase.execSQL("DROP INDEX IF EXISTS `index_lights_mac_address`");
            sqliteDatabase.execSQL("DROP INDEX IF EXISTS `index_lights_zone_id`");
            sqliteDatabase.execSQL("DROP INDEX IF EXISTS `index_lights_configuration_id`");
            // mac_address stays unique, so duplicate addresses among the old rows make the copy
            // fail and undo the migration.
            sqliteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_lights_mac_address` ON `lights_new` (`mac_address`)");
            sqliteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_lights_zone_id` ON `lights_new` (`zone_id`)");
            sqliteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_lights_configuration_id` ON `lights_new` (`configuration_id`)");
            // Values pair with target columns by position. For example, each light keeps its
            // brightness_level, gets 100 for task_level regardless of brightness, keeps both color
            // temperature bounds, and gets NULL for dimming_level_min and dimming_level_max. All
            // source columns named here must exist in the old lights table, or the statement
            // fails.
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
                    "   `task_level`,\n" +
                    "   `is_turned_on`,\n" +
                    "   `energy_value`,\n" +
                    "   `burning_hours`,\n" +
                    "   `color_temperature_min`,\n" +
                    "   `color_temperature_max`,\n" +
                    "   `dimming_level_min`,\n" +
                    "   `dimming_level_max`,\n" +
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
                    "   100,\n" +
                    "   `is_turned_on`,\n" +
                    "   `energy_value`,\n" +
                    "   `burning_hours`,\n" +
                    "   `color_temperature_min`,\n" +
                    "   `color_temperature_max`,\n" +
                    "   null,\n" +
                    "   null,\n" +
                    "   `operational_certificate`,\n" +
                    "   `operational_encrypted_pk`\n" +
                    "FROM `lights`;\n" +
                    " "
            );
            // Dropping the old table also drops any indexes or triggers still on it. The three
            // named indexes were already recreated on lights_new.
            sqliteDatabase.execSQL("DROP TABLE `lights`;");
            // After the rename, lights_new's indexes and foreign keys belong to the table named
            // lights, which DimmingLevelMigration later updates.
            sqliteDatabase.execSQL("ALTER TABLE `lights_new` RENAME TO `lights`;");
            sqliteDatabase.setTransactionSuccessful();
        } finally {
            // This runs whether or not a statement threw. Without the success mark it rolls back
            // and leaves the version 6 table untouched.
            sqliteDatabase.endTransaction();
        }
    }
}
