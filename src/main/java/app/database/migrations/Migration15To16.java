/*
 * Upgrades 15 to 16 in one transaction. It makes one rebuildTable call for
 * DeviceSettingsKeys.nameKey, then three e_2.e0 applies, then creates one view from a name and a
 * SQL template held in a StatusRecord.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.rensabex.masterconnect.room.internal.migrations.helpers.TableRebuilder;
import records.VersionRecord;
import app.database.schema.AppSettingsKeys;
import app.database.schema.DeviceSettingsKeys;
import app.database.schema.StatusRecord;

public final class Migration15To16 extends Migration {

    public static final Migration15To16 INSTANCE = new Migration15To16();
    public static final DeviceSettingsKeys tableSpecs = DeviceSettingsKeys.instance;
    public static final AppSettingsKeys columnSpecs = AppSettingsKeys.instance;

    public Migration15To16() {
        super(15, 16);
    }

    @Override
    public void migrate(final SupportSQLiteDatabase database) {
        database.beginTransaction();
        try {
            // Same argument pattern as the other rebuildTable calls. Here the map comes from a
            // VersionRecord whose text value includes its own double quotes, and the column name
            // comes from AppSettingsKeys.key.
            TableRebuilder.rebuildTable(com.google.android.gms.internal.mlkit_common.s_2.T(DeviceSettingsKeys.nameKey),
                    database, new VersionRecord("\"1.0.0\"", 2).toMap(), (String) AppSettingsKeys.key.name, 8);

            androidx.camera.core.impl.utils.executor.e_2.e0(DeviceSettingsKeys.valueKey).apply(database);
            androidx.camera.core.impl.utils.executor.e_2.e0(DeviceSettingsKeys.modeKey).apply(database);
            androidx.camera.core.impl.utils.executor.e_2.e0(DeviceSettingsKeys.enabledKey).apply(database);

            // Substitute the view's name into its creation statement
            StatusRecord view = DeviceSettingsKeys.limitKey;
            // String.replace swaps every occurrence of the placeholder. The result goes to execSQL
            // unchanged, so the template must be a single complete statement.
            database.execSQL(view.secondary.replace("{{VIEW_NAME}}", view.primary));

            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
