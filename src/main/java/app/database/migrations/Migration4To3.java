/*
 * Downgrades the lights table from 4 to 3 by removing dimming_level_min and dimming_level_max. It
 * rebuilds rather than alters the table: it creates lights_new without those two columns, moves
 * the indexes, copies every other column of each row, drops lights and renames the new table, all
 * in one transaction.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration4To3 extends Migration {

    public static final Migration4To3 INSTANCE = new Migration4To3();

    /**
     * A start version higher than the end version makes this a downgrade step for Room. It
     * reverses Migration3To4.
     */
    public Migration4To3() {
        super(4, 3);
    }

    @Override
    public void migrate(final SupportSQLiteDatabase database) {
        database.beginTransaction();
        try {
            // Matches the version 4 table in Migration3To4 except that the two dimming columns are
            // gone. The two definitions must stay in step when either one changes.
            database.execSQL("CREATE TABLE IF NOT EXISTS `lights_new` (\n" +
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
                    " FOREIGN KEY(`configuration_id`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )\n ");
            // The old index names must be freed first. Otherwise the IF NOT EXISTS creates below
            // would be skipped and the renamed table would have no indexes.
            database.execSQL("DROP INDEX IF EXISTS `index_lights_mac_address`");
            database.execSQL("DROP INDEX IF EXISTS `index_lights_zone_id`");
            database.execSQL("DROP INDEX IF EXISTS `index_lights_configuration_id`");
            // Because this unique index is built before the copy, duplicate mac_address values
            // abort the INSERT and roll back the whole downgrade.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_lights_mac_address` ON `lights_new` (`mac_address`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_lights_zone_id` ON `lights_new` (`zone_id`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_lights_configuration_id` ON `lights_new` (`configuration_id`)");
            // The dimming columns appear in neither list, so their values are discarded. A later
            // upgrade through Migration3To4 fills them with NULL, not the old numbers.
            database.execSQL("INSERT INTO `lights_new`(\n" +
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
                    "   `color_temperature_min`,\n" +
                    "   `color_temperature_max`,\n" +
                    "   `operational_certificate`,\n" +
                    "   `operational_encrypted_pk`\n" +
                    "FROM `lights`;\n ");
            // Dropping lights removes the old table. The rename then gives the copied rows and
            // their new indexes the name lights.
            database.execSQL("DROP TABLE `lights`;");
            database.execSQL("ALTER TABLE `lights_new` RENAME TO `lights`;");

            // Reached only if no statement threw. endTransaction commits when it is marked and
            // rolls back otherwise.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
