/*
 * Upgrades version 2 to 3 by replacing each light's color_temperature_min and
 * color_temperature_max with 1000000 divided by the old value, in one transaction.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration2To3 extends Migration {
    public static final Migration2To3 INSTANCE = new Migration2To3();

    public Migration2To3() {
        super(2, 3);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        SupportSQLiteDatabase sqLiteDatabase = database;
        sqLiteDatabase.beginTransaction();
        try {
            // Example: 4000 becomes 250; SQLite divides as integers when both operands are
            // integers, so 3000 gives 333, and NULL or 0 gives NULL.
            sqLiteDatabase.execSQL("UPDATE `lights`\nSET\n    color_temperature_min = 1000000 / color_temperature_min,\n    color_temperature_max = 1000000 / color_temperature_max");
        } catch (Throwable e) {
            // end the transaction without marking it successful
            sqLiteDatabase.endTransaction();
            throw e;
        }
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
    }
}
