/*
 * Room migration from schema 10 to 11. In one transaction it creates the gateways table, tied to
 * zones by a cascading foreign key, adds the serial_number and firmware_id columns, and indexes
 * mac_address as unique and zone_id as plain.
 */
package app.database.migrations;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;


public final class Migration10To11 extends Migration {
    public static final Migration10To11 INSTANCE = new Migration10To11();

    public Migration10To11() {
        super(10, 11);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        SupportSQLiteDatabase db = database;
        db.beginTransaction();
        try {
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `gateways` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mac_address` TEXT NOT NULL, `name` TEXT, `short_address` TEXT NOT NULL, `zone_id` INTEGER NOT NULL, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("ALTER TABLE gateways ADD COLUMN serial_number TEXT");
            db.execSQL("ALTER TABLE gateways ADD COLUMN firmware_id TEXT");
            db.execSQL(
                    "CREATE UNIQUE INDEX IF NOT EXISTS `index_gateways_mac_address` ON `gateways` (`mac_address`)");
            db.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_gateways_zone_id` ON `gateways` (`zone_id`)");
        } catch (Throwable e) {
            // A failure skips setTransactionSuccessful, so ending the transaction rolls back every
            // statement above before the error is rethrown.
            db.endTransaction();
            throw e;
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }
}
