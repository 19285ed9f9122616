/*
 * Room migration from 36 to 37 that, in one transaction, applies a step built from each of the
 * emergency test results and schedule table definitions. It then rebuilds the lights table through
 * TableRebuilder, using column defaults taken from an AuditRecord.
 */
package app.database.migrations;

import app.database.schema.AuditRecord;
import app.database.schema.DatabaseTables2;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Map;

import androidx.room.migration.Migration;


import com.rensabex.masterconnect.room.internal.migrations.helpers.TableRebuilder;

import androidx.camera.core.impl.utils.executor.e_2;

public final class Migration36To37 extends Migration {
    public static final Migration36To37 INSTANCE = new Migration36To37();

    public Migration36To37() {
        super(36, 37);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        SupportSQLiteDatabase db = database;
        db.beginTransaction();
        try {
            e_2.e0(DatabaseTables2.emergencyTestResultsTable)
                    .apply(database);

            e_2.e0(DatabaseTables2.emergencyTestScheduleTable)
                    .apply(database);

            TableRebuilder table =
                    com.google.android.gms.internal.mlkit_common.s_2
                            .T(DatabaseTables2.lightsTable);

            Map<String, String> defaults =
                    new AuditRecord(
                            null,
                            "'false'",
                            "'false'",
                            10
                    ).toMap();

            // This call passes null in the slot where the 34-to-35 rebuilds pass a table name.
            TableRebuilder.rebuildTable(
                    table,
                    database,
                    defaults,
                    null,
                    12
            );
        } catch (Throwable e) {
            // A failure in any of the three steps ends the transaction unsuccessfully, which
            // undoes the earlier steps before the error is rethrown.
            db.endTransaction();
            throw e;
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }
}
