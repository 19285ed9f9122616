/*
 * Upgrades schema 13 to 14 by rebuilding the gateways table so that name is NOT NULL and has a
 * unique index, then recreating one view. The code fills missing names, creates gateways_new,
 * copies every row, drops the old table and renames the new one. All of this happens in one
 * transaction, so a failed step leaves the version 13 table untouched.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.database.schema.ColumnTypeConstantsLegacy;
import app.view.ViewCreator;

public final class Migration13To14 extends Migration {

    public static final Migration13To14 INSTANCE = new Migration13To14();
    public static final ColumnTypeConstantsLegacy gatewayTables = ColumnTypeConstantsLegacy.instance;

    public Migration13To14() {
        super(13, 14);
    }

    @Override
    public void migrate(final SupportSQLiteDatabase database) {
        database.beginTransaction();
        try {
            // The backticks make mac_address a column reference, so each row without a name takes
            // its own MAC address. This must run before the copy, or the NOT NULL name column
            // would reject those rows. A row whose mac_address is also NULL still fails the copy
            // and rolls everything back.
            database.execSQL("UPDATE gateways SET name=`mac_address` WHERE name IS NULL;");

            database.execSQL("CREATE TABLE IF NOT EXISTS `gateways_new` (\n" +
                    " `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                    " `mac_address` TEXT,\n" +
                    " `short_address` TEXT NOT NULL,\n" +
                    " `name` TEXT NOT NULL,\n" +
                    " `serial_number` TEXT,\n" +
                    " `firmware_id` TEXT,\n" +
                    " `type_id` INTEGER NOT NULL,\n" +
                    " `zone_id` INTEGER NOT NULL,\n" +
                    " `created_at` INTEGER NOT NULL,\n" +
                    " `updated_at` INTEGER NOT NULL,\n" +
                    " `updated_by` TEXT,\n" +
                    " FOREIGN KEY(`type_id`) REFERENCES `gateway_types`(`id`) ON UPDATE CASCADE ON DELETE CASCADE ,\n" +
                    " FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )\n ");
            // Index names are global in SQLite, so the old ones are dropped before the IF NOT
            // EXISTS creates below, which would otherwise be skipped. The MAC address index is not
            // created again, and uniqueness now sits on name.
            database.execSQL("DROP INDEX IF EXISTS `index_gateways_mac_address`");
            database.execSQL("DROP INDEX IF EXISTS `index_gateways_zone_id`");
            // This unique index exists before the copy. Two gateways with the same name, including
            // one that just received its MAC address as its name, make the INSERT fail and roll
            // the migration back.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_gateways_name` ON `gateways_new` (`name`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_gateways_zone_id` ON `gateways_new` (`zone_id`)");

            // The two column lists match one to one, so ids, type_id and zone_id values carry over
            // unchanged.
            database.execSQL("INSERT INTO `gateways_new` (\n" +
                    "   `id`,\n" +
                    "   `mac_address`,\n" +
                    "   `short_address`,\n" +
                    "   `name`,\n" +
                    "   `serial_number`,\n" +
                    "   `firmware_id`,\n" +
                    "   `type_id`,\n" +
                    "   `zone_id`,\n" +
                    "   `created_at`,\n" +
                    "   `updated_at`,\n" +
                    "   `updated_by`\n" +
                    ") SELECT\n" +
                    "   `id`,\n" +
                    "   `mac_address`,\n" +
                    "   `short_address`,\n" +
                    "   `name`,\n" +
                    "   `serial_number`,\n" +
                    "   `firmware_id`,\n" +
                    "   `type_id`,\n" +
                    "   `zone_id`,\n" +
                    "   `created_at`,\n" +
                    "   `updated_at`,\n" +
                    "   `updated_by`\n" +
                    "FROM `gateways`;\n ");

            // After the rename, SQLite moves the indexes created on gateways_new to the table now
            // called gateways.
            database.execSQL("DROP TABLE `gateways`;");
            database.execSQL("ALTER TABLE `gateways_new` RENAME TO `gateways`;");

            // The view is recreated only after the rename, so it is built while the final gateways
            // table is in place.
            ViewCreator viewCreator = com.google.android.gms.internal.mlkit_common.s_2.U(ColumnTypeConstantsLegacy.connectionType);
            viewCreator.recreateView(database, viewCreator.viewDefinition.primary);

            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
