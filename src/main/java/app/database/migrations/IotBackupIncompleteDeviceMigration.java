/*
 * Room step from version 18 to 19 that first rebuilds the lights table through TableRebuilder. It
 * then rebuilds iot_backup_incomplete_device by creating a new table, copying rows, dropping the
 * old one and renaming, which leaves ble_address NOT NULL and zigbee_address nullable. The rebuild
 * and all four statements share one transaction, so if any of them throws, endTransaction runs
 * without the success mark and every change is rolled back.
 */
package app.database.migrations;

import com.google.android.gms.internal.mlkit_common.s_2;
import com.rensabex.masterconnect.room.internal.migrations.helpers.TableRebuilder;
import androidx.room.migration.Migration;
import app.database.schema.DatabaseSchema7;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class IotBackupIncompleteDeviceMigration extends Migration {

    public static final IotBackupIncompleteDeviceMigration INSTANCE =
        new IotBackupIncompleteDeviceMigration();

    public IotBackupIncompleteDeviceMigration() {
        super(18, 19);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        SupportSQLiteDatabase sqliteDatabase = database;
        sqliteDatabase.beginTransaction();

        try {
            // the last argument of rebuildTable is the default-parameter mask
            TableRebuilder
                .rebuildTable(
                    s_2.T(DatabaseSchema7.lightsTable),
                    database,
                    new columns.ColumnDefaults("NULL", 2).toMap(),
                    null,
                    12
                );
            // The foreign key makes updates to and deletions of a projects row cascade to the rows
            // that point at it.
            sqliteDatabase.execSQL(
                "CREATE TABLE IF NOT EXISTS `iot_backup_incomplete_device_new` (\n" +
                    "                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                    "                `name` TEXT NOT NULL,\n" +
                    "                `zigbee_address` TEXT,\n" +
                    "                `ble_address` TEXT NOT NULL,\n" +
                    "                `parent_uuid` TEXT NOT NULL,\n" +
                    "                `project_id` INTEGER NOT NULL,\n" +
                    "                FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE CASCADE ON DELETE CASCADE\n" +
                    "            )"
            );
            // Rows whose ble_address is NULL are left out, because the NOT NULL column would
            // reject them and abort the whole migration. Copying id explicitly keeps each
            // remaining row's id.
            sqliteDatabase.execSQL(
                "INSERT INTO `iot_backup_incomplete_device_new`(\n" +
                    "   `id`,\n" +
                    "   `name`,\n" +
                    "   `zigbee_address`,\n" +
                    "   `ble_address`,\n" +
                    "   `parent_uuid`,\n" +
                    "   `project_id`\n" +
                    ") SELECT \n" +
                    "   `id`,\n" +
                    "   `name`,\n" +
                    "   `zigbee_address`,\n" +
                    "   `ble_address`,\n" +
                    "   `parent_uuid`,\n" +
                    "   `project_id`\n" +
                    "FROM `iot_backup_incomplete_device` WHERE `ble_address` IS NOT NULL;\n" +
                    " "
            );
            // Dropping the old table also discards the rows that the filter above left behind.
            sqliteDatabase.execSQL("DROP TABLE `iot_backup_incomplete_device`;");
            // After the rename, the table keeps its new definition under the original name.
            sqliteDatabase.execSQL("ALTER TABLE `iot_backup_incomplete_device_new` RENAME TO `iot_backup_incomplete_device`;");

            sqliteDatabase.setTransactionSuccessful();
        } finally {
            sqliteDatabase.endTransaction();
        }
    }
}
