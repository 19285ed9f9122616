/*
 * Upgrades version 24 to 25 by rebuilding two tables described by SyncSettingsKeys and recreating
 * a view after each, using names and view arguments from UserSettingsKeys, all inside one
 * transaction that rolls back if any step throws.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.database.schema.SyncSettingsKeys;
import app.database.schema.UserSettingsKeys;
import columns.ColumnValueMapping;
import com.google.android.gms.internal.mlkit_common.s_2;
import com.rensabex.masterconnect.room.internal.migrations.helpers.TableRebuilder;

public final class Migration24To25 extends Migration {
    public static final Migration24To25 INSTANCE = new Migration24To25();
    public static final SyncSettingsKeys syncSettings;
    public static final UserSettingsKeys userSettings;

    static {
        // Reading these instance fields initialises SyncSettingsKeys and UserSettingsKeys as this
        // class loads.
        SyncSettingsKeys ss = SyncSettingsKeys.instance;
        syncSettings = ss;
        UserSettingsKeys us = UserSettingsKeys.instance;
        userSettings = us;
    }

    public Migration24To25() {
        super(24, 25);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        SupportSQLiteDatabase sqLiteDatabase = database;
        sqLiteDatabase.beginTransaction();
        try {
            // Both rebuilds use the same mapping, the string null with 5; placed into SQL that
            // string is the NULL literal, not a column reference.
            TableRebuilder.rebuildTable(s_2.T(SyncSettingsKeys.nameKey), database, new ColumnValueMapping("null", 5).toMap(), (String) UserSettingsKeys.nameKey.name, 8);
            // Each view step runs right after the rebuild before it and before the next rebuild
            // starts.
            s_2.U(SyncSettingsKeys.orderKey).recreateView(database, UserSettingsKeys.orderKey.primary);
            TableRebuilder.rebuildTable(s_2.T(SyncSettingsKeys.idKey), database, new ColumnValueMapping("null", 5).toMap(), (String) UserSettingsKeys.idKey.name, 8);
            s_2.U(SyncSettingsKeys.sizeKey).recreateView(database, UserSettingsKeys.sizeKey.primary);
        } catch (Throwable e) {
            // end the transaction without marking it successful
            sqLiteDatabase.endTransaction();
            throw e;
        }
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
    }
}
