package app.database.migrations;

import androidx.camera.core.impl.utils.executor.e_2;
import com.google.android.gms.internal.mlkit_common.s_2;
import migration.BaseMigration;
import app.database.schema.DatabaseSchema7;
import app.database.schema.LightingSchema;
import sqlite.DatabaseConnection;
import sqliteframework.SqliteDatabase;

public final class DropAndRecreateTableMigration extends BaseMigration {

    public static final DropAndRecreateTableMigration INSTANCE =
        new DropAndRecreateTableMigration();

    public DropAndRecreateTableMigration() {
        super(19, 20);
    }

    @Override
    public final void migrate(DatabaseConnection database) {
        SqliteDatabase sqliteDatabase = (SqliteDatabase) database;
        sqliteDatabase.beginTransaction();

        try {
            // The table is dropped with its rows and nothing is copied, so daylight areas stored
            // before step 19 to 20 are gone.
            sqliteDatabase.execSQL("DROP TABLE " + (String) DatabaseSchema7.daylightAreasTable.tableName);
            e_2.e0(LightingSchema.daylightAreaTable)
                    .create(database);
            // Recreated after the new table exists, under the view name from DatabaseSchema7.
            s_2.U(LightingSchema.daylightAreaView)
                .recreateView(
                    database,
                    DatabaseSchema7.daylightZoneAttachedToAccountView.name
                );

            sqliteDatabase.setTransactionSuccessful();
        } finally {
            sqliteDatabase.endTransaction();
        }
    }
}
