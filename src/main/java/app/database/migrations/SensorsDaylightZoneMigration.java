/*
 * Room step from version 17 to 18 driven by schema descriptors from NetworkSettingsKeys and
 * ScanSettingsKeys instead of inline SQL. In one transaction it rebuilds a table through
 * TableRebuilder, applies two descriptors through e_2.e0 around dropping the sensors table,
 * creates one view and recreates two others. It also rebuilds three more tables with a
 * daylight_area_id pairing. Any throw rolls back every step.
 */
package app.database.migrations;

import kotlin.Pair;

import androidx.camera.core.impl.utils.executor.e_2;
import index.IndexSpec;
import com.google.android.gms.internal.mlkit_common.s_2;
import com.rensabex.masterconnect.room.internal.migrations.helpers.TableRebuilder;
import androidx.room.migration.Migration;
import app.database.schema.NetworkSettingsKeys;
import app.database.schema.ScanSettingsKeys;
import app.database.schema.StatusRecord;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.view.ViewCreator;

public final class SensorsDaylightZoneMigration extends Migration {

    public static final SensorsDaylightZoneMigration INSTANCE =
        new SensorsDaylightZoneMigration();

    public static final NetworkSettingsKeys sensorTables =
        NetworkSettingsKeys.instance;
    public static final ScanSettingsKeys sensorColumns =
        ScanSettingsKeys.instance;

    public SensorsDaylightZoneMigration() {
        super(17, 18);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        SupportSQLiteDatabase sqliteDatabase = database;
        sqliteDatabase.beginTransaction();
        try {
            // the last argument of rebuildTable is the default-parameter mask
            TableRebuilder
                .rebuildTable(
                    s_2.T(NetworkSettingsKeys.hostKey),
                    database,
                    new StatusRecord("null", "null", 2).toMap(),
                    (String) ScanSettingsKeys.scanKey.name,
                    8
                );
            e_2.e0(NetworkSettingsKeys.tokenKey).apply(database);
            // This is a plain DROP TABLE without IF EXISTS, so if sensors is absent the statement
            // throws and the whole migration rolls back.
            sqliteDatabase.execSQL("DROP TABLE sensors;");
            e_2.e0(NetworkSettingsKeys.retryKey).apply(database);
            StatusRecord viewSpec = NetworkSettingsKeys.logKey;
            String name = viewSpec.primary;
            String statement = viewSpec.secondary;
            // The secondary statement carries a {{VIEW_NAME}} placeholder that String.replace
            // swaps for the primary string at every occurrence, with no quoting. For example, a
            // primary of v and a statement of CREATE VIEW {{VIEW_NAME}} AS ... runs as CREATE VIEW
            // v AS ....
            sqliteDatabase.execSQL(statement.replace("{{VIEW_NAME}}", name));
            ViewCreator viewCreator =
                s_2.U(NetworkSettingsKeys.timeoutKey);
            // This view is recreated under the name held in its own definition's primary string,
            // unlike the last view, whose name comes from ScanSettingsKeys.lengthKey.
            viewCreator.recreateView(
                database,
                viewCreator.viewDefinition.primary
            );
            // These three rebuilds use the same single-pair list that pairs the plain name
            // daylight_area_id with the backtick-quoted `daylight_zone_id`. Each rebuild takes its
            // own name from a ScanSettingsKeys member and passes 8 as the mask.
            TableRebuilder
                .rebuildTable(
                    s_2.T(NetworkSettingsKeys.portKey),
                    database,
                    IndexSpec.singleList(new Pair("daylight_area_id", "`daylight_zone_id`")),
                    (String) ScanSettingsKeys.formatKey.name,
                    8
                );
            TableRebuilder
                .rebuildTable(
                    s_2.T(NetworkSettingsKeys.schemeKey),
                    database,
                    IndexSpec.singleList(new Pair("daylight_area_id", "`daylight_zone_id`")),
                    (String) ScanSettingsKeys.timeoutKey.name,
                    8
                );
            TableRebuilder
                .rebuildTable(
                    s_2.T(NetworkSettingsKeys.pathKey),
                    database,
                    IndexSpec.singleList(new Pair("daylight_area_id", "`daylight_zone_id`")),
                    (String) ScanSettingsKeys.torchKey.name,
                    8
                );
            s_2.U(NetworkSettingsKeys.cacheKey)
                .recreateView(
                    database,
                    ScanSettingsKeys.lengthKey.primary
                );
            sqliteDatabase.setTransactionSuccessful();
        } finally {
            sqliteDatabase.endTransaction();
        }
    }
}
