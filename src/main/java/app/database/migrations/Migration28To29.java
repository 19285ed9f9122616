/*
 * Upgrades version 28 to 29 by rebuilding the one table derived from SchemaRegistry.registryTable
 * inside a transaction, committing only when the rebuild returns normally.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.database.schema.SchemaRegistry;
import app.database.schema.SchemaTables;
import com.google.android.gms.internal.mlkit_common.s_2;
import com.rensabex.masterconnect.room.internal.migrations.helpers.TableRebuilder;
import kotlin.collections.q_2;

public final class Migration28To29 extends Migration {
    public static final Migration28To29 INSTANCE = new Migration28To29();
    public static final SchemaRegistry schemaRegistry;
    public static final SchemaTables schemaTables;

    static {
        // Assigning both singletons here initialises SchemaRegistry and SchemaTables as this class
        // loads.
        SchemaRegistry sr = SchemaRegistry.INSTANCE;
        schemaRegistry = sr;
        SchemaTables st = SchemaTables.INSTANCE;
        schemaTables = st;
    }

    public Migration28To29() {
        super(28, 29);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        SupportSQLiteDatabase sqLiteDatabase = database;
        sqLiteDatabase.beginTransaction();
        try {
            // The map comes from q_2.X() as in Migration20To21, but here a table name and 8
            // replace that migration's null and 12.
            TableRebuilder.rebuildTable(s_2.T(SchemaRegistry.registryTable), database, q_2.X(), (String) SchemaTables.primaryTable.name, 8);
        } catch (Throwable e) {
            // end the transaction without marking it successful
            sqLiteDatabase.endTransaction();
            // Rethrows after the rollback so the caller sees the failure.
            throw e;
        }
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
    }
}
