/*
 * Upgrades version 27 to 28 inside one transaction: drops the sensor_to_light table, applies two
 * steps built from SchemaTables.secondaryTable and tertiaryTable, then runs
 * LightZgpPairingMigration last.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.camera.core.impl.utils.executor.e_2;
import app.database.schema.SchemaTables;
import com.rensabex.masterconnect.room.internal.migrations.functions.LightZgpPairingMigrationKt;

public final class Migration27To28 extends Migration {
    public static final Migration27To28 INSTANCE = new Migration27To28();
    public static final SchemaTables schemaTables;

    static {
        // Reading SchemaTables.INSTANCE here initialises SchemaTables when this class loads.
        SchemaTables st = SchemaTables.INSTANCE;
        schemaTables = st;
    }

    public Migration27To28() {
        super(27, 28);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        SupportSQLiteDatabase sqLiteDatabase = database;
        sqLiteDatabase.beginTransaction();
        try {
            // IF EXISTS makes the drop a no-op on a database that has no such table, so the
            // migration does not fail there.
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS sensor_to_light;");
            e_2.e0(SchemaTables.secondaryTable).apply(database);
            e_2.e0(SchemaTables.tertiaryTable).apply(database);
            LightZgpPairingMigrationKt.LightZgpPairingMigration(database);
        } catch (Throwable e) {
            // end the transaction without marking it successful
            sqLiteDatabase.endTransaction();
            throw e;
        }
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
    }
}
