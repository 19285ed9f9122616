/*
 * Downgrades version 24 to 23, mirroring Migration23To24: tables now come from GroupSettingsKeys,
 * names and view arguments from UserSettingsKeys, and each rebuild is again followed by a view
 * recreation, all in one transaction.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.database.schema.AuditRecord;
import app.database.schema.GreenPowerSelector;
import app.database.schema.GroupSettingsKeys;
import app.database.schema.UserSettingsKeys;
import com.google.android.gms.internal.mlkit_common.s_2;
import com.rensabex.masterconnect.room.internal.migrations.helpers.TableRebuilder;

public final class Migration24To23 extends Migration {
    public static final Migration24To23 INSTANCE = new Migration24To23();
    public static final GroupSettingsKeys groupSettings;
    public static final UserSettingsKeys userSettings;

    static {
        // Touching both instance fields initialises GroupSettingsKeys before UserSettingsKeys, the
        // reverse order of Migration23To24.
        GroupSettingsKeys gs = GroupSettingsKeys.instance;
        groupSettings = gs;
        UserSettingsKeys us = UserSettingsKeys.instance;
        userSettings = us;
    }

    public Migration24To23() {
        super(24, 23);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        SupportSQLiteDatabase sqLiteDatabase = database;
        sqLiteDatabase.beginTransaction();
        try {
            // GreenPowerSelector is built with no arguments, so this rebuild gets whatever mapping
            // its defaults produce.
            TableRebuilder.rebuildTable(s_2.T(GroupSettingsKeys.nameKey), database, new GreenPowerSelector().toMap(), (String) UserSettingsKeys.nameKey.name, 8);
            s_2.U(GroupSettingsKeys.orderKey).recreateView(database, UserSettingsKeys.orderKey.primary);
            // zgp_source_id is carried over as written, while IFNULL turns a NULL zgp_device_id
            // into 0 and a NULL zgp_key into an empty string.
            TableRebuilder.rebuildTable(s_2.T(GroupSettingsKeys.idKey), database, new AuditRecord("zgp_source_id", "IFNULL(zgp_device_id, 0)", "IFNULL(zgp_key, '')", 17).toMap(), (String) UserSettingsKeys.idKey.name, 8);
            s_2.U(GroupSettingsKeys.sizeKey).recreateView(database, UserSettingsKeys.sizeKey.primary);
        } catch (Throwable e) {
            // end the transaction without marking it successful
            sqLiteDatabase.endTransaction();
            throw e;
        }
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
    }
}
