/*
 * Upgrades 14 to 15 by replacing the default_zone trigger and back-filling zones. The trigger
 * gives each newly inserted group an auto-created zone. The second statement gives one to each
 * existing group that lacks one, so old and new groups end in the same state.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.rensabex.masterconnect.room.internal.triggers.ProjectUpdateTriggersKt;

public final class Migration14To15 extends Migration {

    public static final Migration14To15 INSTANCE = new Migration14To15();

    public Migration14To15() {
        super(14, 15);
    }

    @Override
    public void migrate(final SupportSQLiteDatabase database) {
        database.beginTransaction();
        try {
            // The SQL from dropTrigger runs first, so the CREATE TRIGGER below does not clash with
            // an existing default_zone trigger.
            database.execSQL(ProjectUpdateTriggersKt.dropTrigger("default_zone"));
            // Timestamps are milliseconds written as text. strftime '%s' gives whole seconds, and
            // substr of '%f' from position 4 keeps the three digits after the point. For example,
            // 1000 seconds and '07.250' give '1000250'.
            database.execSQL("\n    CREATE TRIGGER default_zone AFTER INSERT ON groups\n" +
                    "    BEGIN\n" +
                    "        \n" +
                    "    INSERT INTO zones(name,group_id,zcl_zone_id,is_auto_created,task_level,created_at,updated_at,updated_by) VALUES(NULL,NEW.id,0,1,100,(SELECT strftime('%s','now') || substr(strftime('%f','now'),4)),(SELECT strftime('%s','now') || substr(strftime('%f','now'),4)),NULL)\n" +
                    ";\n" +
                    "    END\n");
            // The WHERE picks groups with zero auto-created zones, so running it again adds
            // nothing. It inserts into zones, not groups, so the trigger just created does not
            // fire for these rows.
            final var defaultZoneData = "INSERT INTO zones(\n" +
                    "    name,group_id,zcl_zone_id,is_auto_created,task_level,created_at,updated_at,updated_by\n" +
                    ") SELECT\n" +
                    "    NULL,groups.id,0,1,100,(SELECT strftime('%s','now') || substr(strftime('%f','now'),4)),(SELECT strftime('%s','now') || substr(strftime('%f','now'),4)),NULL\n" +
                    "    FROM groups\n" +
                    "    WHERE 1 > (\n" +
                    "        SELECT COUNT(zones.id)\n" +
                    "            FROM zones\n" +
                    "            WHERE zones.is_auto_created = 1 AND zones.group_id = groups.id\n" +
                    "    ) ";
            database.execSQL(defaultZoneData);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
