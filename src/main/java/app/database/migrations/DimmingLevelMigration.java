/*
 * Room step from version 8 to 9 that sets dimming_level_min to 85 and dimming_level_max to 254 on
 * every row of lights, inside a transaction.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DimmingLevelMigration extends Migration {

    public static final DimmingLevelMigration INSTANCE =
        new DimmingLevelMigration();

    public DimmingLevelMigration() {
        super(8, 9);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        SupportSQLiteDatabase sqliteDatabase = database;
        sqliteDatabase.beginTransaction();
        try {
            // There is no WHERE clause, so every stored value is overwritten, including the NULLs
            // that LightsRebuildMigration6To7 wrote.
            sqliteDatabase.execSQL(
                "UPDATE `lights`\n" +
                    "SET dimming_level_min=85,\n" +
                    "    dimming_level_max=254;"
            );
            sqliteDatabase.setTransactionSuccessful();
        } finally {
            sqliteDatabase.endTransaction();
        }
    }
}
