/*
 * Room step from version 19 to 20 that drops the old daylight areas table, then passes
 * LightingSchema.daylightAreaTable through e_2.e0 and applies the result. It then recreates the
 * view from LightingSchema.daylightAreaView under the primary string of
 * DatabaseSchema7.daylightZoneAttachedToAccountView, all in one transaction.
 */
package app.database.migrations;

import androidx.camera.core.impl.utils.executor.e_2;
import com.google.android.gms.internal.mlkit_common.s_2;
import androidx.room.migration.Migration;
import app.database.schema.DatabaseSchema7;
import app.database.schema.LightingSchema;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DropAndRecreateTableMigration extends Migration {

    public static final DropAndRecreateTableMigration INSTANCE =
        new DropAndRecreateTableMigration();

    public DropAndRecreateTableMigration() {
        super(19, 20);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        SupportSQLiteDatabase sqliteDatabase = database;
        sqliteDatabase.beginTransaction();

        try {
            // The name is concatenated without quoting, so it must be a plain SQL identifier, and
            // every row in that table is discarded.
            sqliteDatabase.execSQL("DROP TABLE " + (String) DatabaseSchema7.daylightAreasTable.name);
            e_2.e0(LightingSchema.daylightAreaTable).apply(database);
            s_2.U(LightingSchema.daylightAreaView)
                .recreateView(
                    database,
                    DatabaseSchema7.daylightZoneAttachedToAccountView.primary
                );

            sqliteDatabase.setTransactionSuccessful();
        } finally {
            sqliteDatabase.endTransaction();
        }
    }
}
