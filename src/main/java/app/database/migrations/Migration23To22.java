/*
 * Downgrades version 23 to 22, the reverse direction of Migration22To23, by rebuilding the scenes
 * and scene-by-light tables from DatabaseSchema8 in one transaction.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.database.schema.DatabaseSchema8;
import com.google.android.gms.internal.mlkit_common.s_2;
import com.rensabex.masterconnect.room.internal.migrations.helpers.TableRebuilder;
import conversion.ColumnConversionMapping;

public final class Migration23To22 extends Migration {
    public static final Migration23To22 INSTANCE = new Migration23To22();

    public Migration23To22() {
        super(23, 22);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        SupportSQLiteDatabase sqLiteDatabase = database;
        sqLiteDatabase.beginTransaction();
        try {
            // The CAST expression turns each stored color_temperature_level into an integer:
            // SQLite truncates toward zero, so 2.7 becomes 2 and the text '5' becomes 5, while
            // NULL stays NULL.
            TableRebuilder.rebuildTable(s_2.T(DatabaseSchema8.scenesTable), database, new ColumnConversionMapping("CAST(`color_temperature_level` AS INT)", 5).toMap(), null, 12);
            // Same cast for the second table, paired with 4 instead of 5.
            TableRebuilder.rebuildTable(s_2.T(DatabaseSchema8.sceneByLightTable), database, new ColumnConversionMapping("CAST(`color_temperature_level` AS INT)", 4).toMap(), null, 12);
        } catch (Throwable e) {
            // end the transaction without marking it successful
            sqLiteDatabase.endTransaction();
            throw e;
        }
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
    }
}
