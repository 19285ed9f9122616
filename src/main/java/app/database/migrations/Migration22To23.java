/*
 * Upgrades version 22 to 23 by rebuilding two tables derived from DatabaseSchema9, scenes first
 * and sceneByLight second, each with a ColumnValueMapping for color_temperature_level. Both
 * rebuilds share one transaction, so either both tables change or neither does.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.database.schema.DatabaseSchema9;
import columns.ColumnValueMapping;
import com.google.android.gms.internal.mlkit_common.s_2;
import com.rensabex.masterconnect.room.internal.migrations.helpers.TableRebuilder;

public final class Migration22To23 extends Migration {
    public static final Migration22To23 INSTANCE = new Migration22To23();

    public Migration22To23() {
        super(22, 23);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        SupportSQLiteDatabase sqLiteDatabase = database;
        sqLiteDatabase.beginTransaction();
        try {
            TableRebuilder.rebuildTable(s_2.T(DatabaseSchema9.scenes), database, new ColumnValueMapping("color_temperature_level", 4).toMap(), null, 12);
            // Runs only if the scenes rebuild succeeded; its mapping differs from the one above
            // only in the number, 3 instead of 4.
            TableRebuilder.rebuildTable(s_2.T(DatabaseSchema9.sceneByLight), database, new ColumnValueMapping("color_temperature_level", 3).toMap(), null, 12);
        } catch (Throwable e) {
            // end the transaction without marking it successful
            sqLiteDatabase.endTransaction();
            throw e;
        }
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
    }
}
