/*
 * Downgrades 3 to 2 by replacing both color temperature bounds of every light with 1000000 divided
 * by the stored value, in one transaction.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration3To2 extends Migration {

    public static final Migration3To2 INSTANCE = new Migration3To2();

    public Migration3To2() {
        super(3, 2);
    }

    @Override
    public void migrate(final SupportSQLiteDatabase database) {
        database.beginTransaction();
        try {
            // The formula undoes itself for REAL values: 2700.0 becomes 370.37 and then returns to
            // about 2700. Whole numbers use integer division, so 2700 gives 370, which maps back
            // to 2702. A zero or NULL bound becomes NULL.
            database.execSQL("UPDATE `lights`\n" +
                    "SET\n" +
                    "    color_temperature_min = 1000000 / color_temperature_min,\n" +
                    "    color_temperature_max = 1000000 / color_temperature_max");

            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
