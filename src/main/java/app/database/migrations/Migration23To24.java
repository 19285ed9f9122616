/*
 * Upgrades version 23 to 24 by rebuilding two tables and recreating a view after each, all in one
 * transaction. Table schemas come from UserSettingsKeys while the name strings and view arguments
 * come from the matching GroupSettingsKeys entries; Migration24To23 swaps these roles.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.database.schema.GreenPowerDeviceRecord;
import app.database.schema.GroupSettingsKeys;
import app.database.schema.UserSettingsKeys;
import com.google.android.gms.internal.mlkit_common.s_2;
import com.rensabex.masterconnect.room.internal.migrations.helpers.TableRebuilder;

public final class Migration23To24 extends Migration {
    public static final Migration23To24 INSTANCE = new Migration23To24();
    public static final GroupSettingsKeys groupSettings;
    public static final UserSettingsKeys userSettings;

    static {
        // Reading each instance field here forces UserSettingsKeys and GroupSettingsKeys to
        // initialise when this class does.
        UserSettingsKeys us = UserSettingsKeys.instance;
        userSettings = us;
        GroupSettingsKeys gs = GroupSettingsKeys.instance;
        groupSettings = gs;
    }

    public Migration23To24() {
        super(23, 24);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        SupportSQLiteDatabase sqLiteDatabase = database;
        sqLiteDatabase.beginTransaction();
        try {
            // Existing zgp values are kept except NULLs, which IFNULL replaces: a NULL
            // zgp_model_id becomes 0 and a NULL zgp_command_list_payload becomes the empty string.
            TableRebuilder.rebuildTable(s_2.T(UserSettingsKeys.nameKey), database, new GreenPowerDeviceRecord("IFNULL(zgp_manufacturer_id, 0)", "IFNULL(zgp_model_id, 0)", "IFNULL(zgp_command_list_payload, '')", "IFNULL(zgp_command_list_payload_length, 0)", "IFNULL(zgp_cluster_list_payload, '')", "IFNULL(zgp_cluster_list_payload_length, 0)", 0).toMap(), (String) GroupSettingsKeys.nameKey.name, 8);
            s_2.U(UserSettingsKeys.orderKey).recreateView(database, GroupSettingsKeys.orderKey.primary);
            // Unlike the first rebuild, these are constant SQL literals, so each row of this table
            // gets the same 0 or empty-string values.
            TableRebuilder.rebuildTable(s_2.T(UserSettingsKeys.idKey), database, new GreenPowerDeviceRecord("0", "0", "''", "0", "''", "0", 1).toMap(), (String) GroupSettingsKeys.idKey.name, 8);
            s_2.U(UserSettingsKeys.sizeKey).recreateView(database, GroupSettingsKeys.sizeKey.primary);
        } catch (Throwable e) {
            // end the transaction without marking it successful
            sqLiteDatabase.endTransaction();
            throw e;
        }
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
    }
}
