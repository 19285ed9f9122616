/*
 * Room step from schema version 4 to 5: adds a nullable INTEGER color_temperature_level column to
 * scenes and scene_by_light inside one transaction, so a failure leaves neither table altered.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddColorTemperatureLevelMigration extends Migration {

    public static final AddColorTemperatureLevelMigration INSTANCE =
        new AddColorTemperatureLevelMigration();

    public AddColorTemperatureLevelMigration() {
        super(4, 5);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        SupportSQLiteDatabase sqliteDatabase = database;
        sqliteDatabase.beginTransaction();
        try {
            // Existing rows get NULL here, and ColorTemperatureToMiredsMigration later rewrites
            // this column.
            sqliteDatabase.execSQL("ALTER TABLE `scenes`\nADD color_temperature_level INTEGER;");
            sqliteDatabase.execSQL("ALTER TABLE `scene_by_light`\nADD color_temperature_level INTEGER;");
            sqliteDatabase.setTransactionSuccessful();
        } finally {
            sqliteDatabase.endTransaction();
        }
    }
}
