/*
 * Room step from version 5 to 6 that rewrites color_temperature_level in scenes and scene_by_light
 * as 1000000 divided by the stored value, with both updates sharing one transaction.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ColorTemperatureToMiredsMigration extends Migration {

    public static final ColorTemperatureToMiredsMigration INSTANCE =
        new ColorTemperatureToMiredsMigration();

    public ColorTemperatureToMiredsMigration() {
        super(5, 6);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        SupportSQLiteDatabase sqliteDatabase = database;
        sqliteDatabase.beginTransaction();
        try {
            // With integer operands SQLite truncates, so 2700 becomes 370. NULL stays NULL, and a
            // stored 0 also yields NULL.
            sqliteDatabase.execSQL("UPDATE `scenes`\nSET color_temperature_level = 1000000 / `color_temperature_level`;");
            sqliteDatabase.execSQL("UPDATE `scene_by_light`\nSET color_temperature_level = 1000000 / `color_temperature_level`;");
            sqliteDatabase.setTransactionSuccessful();
        } finally {
            sqliteDatabase.endTransaction();
        }
    }
}
