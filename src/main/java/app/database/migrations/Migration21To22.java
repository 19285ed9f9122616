/*
 * Upgrades version 21 to 22 by rebuilding the table derived from DatabaseSchema8.lightsTable,
 * passing values taken from a StatusRecord, all in one transaction that rolls back if the rebuild
 * throws.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.database.schema.DatabaseSchema8;
import app.database.schema.StatusRecord;
import com.google.android.gms.internal.mlkit_common.s_2;
import com.rensabex.masterconnect.room.internal.migrations.helpers.TableRebuilder;

public final class Migration21To22 extends Migration {
    public static final Migration21To22 INSTANCE = new Migration21To22();

    public Migration21To22() {
        super(21, 22);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        SupportSQLiteDatabase sqLiteDatabase = database;
        sqLiteDatabase.beginTransaction();
        try {
            // The inner single quotes make each string the SQL text literal 'true' wherever it is
            // placed into a statement, rather than a column name or a bare keyword.
            TableRebuilder.rebuildTable(s_2.T(DatabaseSchema8.lightsTable), database, new StatusRecord("'true'", "'true'", 1).toMap(), null, 12);
        } catch (Throwable e) {
            // end the transaction without marking it successful
            sqLiteDatabase.endTransaction();
            // Rethrows so the caller sees the original failure after the rollback.
            throw e;
        }
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
    }
}
