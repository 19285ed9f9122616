package app.database.migrations;

import migration.BaseMigration;
import sqlite.DatabaseConnection;
import sqliteframework.SqliteDatabase;

public final class ColorTemperatureToMiredsMigration extends BaseMigration {

    public static final ColorTemperatureToMiredsMigration INSTANCE =
        new ColorTemperatureToMiredsMigration();

    public ColorTemperatureToMiredsMigration() {
        super(5, 6);
    }

    @Override
    public final void migrate(DatabaseConnection database) {
        SqliteDatabase sqliteDatabase = (SqliteDatabase) database;
        sqliteDatabase.beginTransaction();
        try {
            // Integer division inverts each stored level, e.g. 4000 becomes 250 and 3000 becomes
            // 333. NULL stays NULL, and a stored 0 yields NULL in SQLite.
            sqliteDatabase.execSQL("UPDATE `scenes`\nSET color_temperature_level = 1000000 / `color_temperature_level`;");
            sqliteDatabase.execSQL("UPDATE `scene_by_light`\nSET color_temperature_level = 1000000 / `color_temperature_level`;");
            sqliteDatabase.setTransactionSuccessful();
        } finally {
            sqliteDatabase.endTransaction();
        }
    }
}
