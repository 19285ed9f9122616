/*
 * Upgrades the schema from version 20 to 21 by handing one table, derived from
 * TableSchemas.daylightAreaTable, to TableRebuilder inside a single transaction, so a failure
 * leaves the version-20 data as it was.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.database.schema.TableSchemas;
import com.google.android.gms.internal.mlkit_common.s_2;
import com.rensabex.masterconnect.room.internal.migrations.helpers.TableRebuilder;
import kotlin.collections.q_2;

public final class Migration20To21 extends Migration {
    public static final Migration20To21 INSTANCE = new Migration20To21();

    public Migration20To21() {
        super(20, 21);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        SupportSQLiteDatabase sqLiteDatabase = database;
        sqLiteDatabase.beginTransaction();
        try {
            // This single call is the whole migration; anything it throws skips the success mark
            // below.
            TableRebuilder.rebuildTable(s_2.T(TableSchemas.daylightAreaTable), database, q_2.X(), null, 12);
        } catch (Throwable e) {
            // end the transaction without marking it successful
            sqLiteDatabase.endTransaction();
            throw e;
        }
        // Reached only after a normal return; marking success before endTransaction is what
        // commits the rebuild.
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
    }
}
