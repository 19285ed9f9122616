/*
 * Upgrades version 26 to 27 in three steps inside one transaction: rebuild the table described by
 * LogSettingsKeys.key, copy audit fields from each daylight area's zone into daylight_areas, then
 * apply the step built from DatabaseSchema12.iotBackupMetadataDaylightAreaTable. Any exception
 * ends the transaction unmarked, undoing all three.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.camera.core.impl.utils.executor.e_2;
import app.database.schema.AuditRecord;
import app.database.schema.DatabaseSchema12;
import app.database.schema.LogSettingsKeys;
import app.database.schema.ProfileSettingsKeys;
import com.google.android.gms.internal.mlkit_common.s_2;
import com.rensabex.masterconnect.room.internal.migrations.helpers.TableRebuilder;

public final class Migration26To27 extends Migration {
    public static final Migration26To27 INSTANCE = new Migration26To27();
    public static final LogSettingsKeys logSettings;
    public static final ProfileSettingsKeys profileSettings;

    static {
        LogSettingsKeys ls = LogSettingsKeys.instance;
        logSettings = ls;
        ProfileSettingsKeys ps = ProfileSettingsKeys.instance;
        profileSettings = ps;
    }

    public Migration26To27() {
        super(26, 27);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        SupportSQLiteDatabase sqLiteDatabase = database;
        sqLiteDatabase.beginTransaction();
        try {
            TableRebuilder.rebuildTable(s_2.T(LogSettingsKeys.key), database, new AuditRecord("0", "0", null, 2).toMap(), (String) ProfileSettingsKeys.key.name, 8);
            // For every daylight_areas row, each correlated subquery joins that row's own zone
            // through zone_id and reads one column; if no zone matches, the outer IFNULL gives
            // null for updated_by and 0 for both timestamps. Example: an area whose zone has
            // created_at 500 and updated_at 900 ends with those values, while an area pointing at
            // a missing zone ends with 0 and 0.
            sqLiteDatabase.execSQL("UPDATE daylight_areas \n    SET updated_by = IFNULL(\n            (\n                SELECT IFNULL(z.updated_by, null) FROM zones AS z\n                JOIN daylight_areas AS da ON z.id = da.zone_id\n                WHERE daylight_areas.daylight_area_id = da.daylight_area_id\n            ),\n            null\n        ),\n        created_at = IFNULL(\n            (\n                SELECT IFNULL(z.created_at, 0) FROM zones AS z\n                JOIN daylight_areas AS da ON z.id = da.zone_id\n                WHERE daylight_areas.daylight_area_id = da.daylight_area_id\n             ),\n            0\n        ),\n        updated_at = IFNULL(\n            (\n                SELECT IFNULL(z.updated_at, 0) FROM zones AS z\n                JOIN daylight_areas AS da ON z.id = da.zone_id\n                WHERE daylight_areas.daylight_area_id = da.daylight_area_id\n             ),\n            0\n        )");
            // Runs only after the copy above has succeeded.
            e_2.e0(DatabaseSchema12.iotBackupMetadataDaylightAreaTable).apply(database);
        } catch (Throwable e) {
            // end the transaction without marking it successful
            sqLiteDatabase.endTransaction();
            throw e;
        }
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
    }
}
