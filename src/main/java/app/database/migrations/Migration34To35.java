/*
 * Room migration from 34 to 35 that, in one transaction, rebuilds three tables through
 * TableRebuilder.rebuildTable and then recreates a view. Each rebuild pairs a schema constant from
 * SchemaConstants with a map of column defaults and a table name from SchemaHolder. All three
 * receive the same database, so they run inside this transaction.
 */
package app.database.migrations;

import app.database.schema.SchemaConstants;
import app.database.schema.SchemaHolder;

import columns.ColumnDefaults;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.collections.q_2;

import androidx.room.migration.Migration;


import values.DefaultValues;

import com.rensabex.masterconnect.room.internal.migrations.helpers.TableRebuilder;

public final class Migration34To35 extends Migration {
    public static final Migration34To35 INSTANCE = new Migration34To35();

    public Migration34To35() {
        super(34, 35);
    }

    public static final SchemaConstants sourceTable = SchemaConstants.instance;
    public static final SchemaHolder defaults = SchemaHolder.INSTANCE;

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        SupportSQLiteDatabase db = database;
        db.beginTransaction();
        try {
            // The rebuilds run in the order timestamp, device, status; if any one throws, the
            // catch below ends the transaction unsuccessfully, which also undoes the rebuilds that
            // already ran.
            TableRebuilder.rebuildTable(
                    com.google.android.gms.internal.mlkit_common.s_2.T(SchemaConstants.timestampSchema),

                    database,

                    q_2.X(),

                    SchemaHolder.firstTable.name,

                    8
            );

            TableRebuilder.rebuildTable(
                    com.google.android.gms.internal.mlkit_common.s_2.T(SchemaConstants.deviceSchema),

                    database,

                    new ColumnDefaults(null, 1).toMap(),

                    SchemaHolder.thirdTable.name,

                    8
            );

            TableRebuilder.rebuildTable(
                    com.google.android.gms.internal.mlkit_common.s_2.T(SchemaConstants.statusSchema),

                    database,

                    new DefaultValues().toMap(),

                    SchemaHolder.secondTable.name,

                    8
            );

            // The view is recreated only after all three rebuilds have succeeded, under the name
            // given by SchemaHolder.callbackTable.primary.
            com.google.android.gms.internal.mlkit_common.s_2.U(SchemaConstants.groupSchema).recreateView(
                    database,

                    SchemaHolder.callbackTable.primary
            );
        } catch (Throwable e) {
            db.endTransaction();
            throw e;
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }
}
