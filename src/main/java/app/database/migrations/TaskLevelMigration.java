/*
 * Room step from version 7 to 8 that gives groups and zones a task_level column and keeps it in
 * line with their last applied configuration. The level comes from the configuration_properties
 * row with key 'TaskLevel' and type 0, with a fallback of 100. Zones first take their group's
 * level, then their own configuration's level when one is set. Two triggers on groups recompute
 * the levels when last_applied_configuration is updated.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class TaskLevelMigration extends Migration {

    public static final TaskLevelMigration INSTANCE = new TaskLevelMigration();

    public TaskLevelMigration() {
        super(7, 8);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        SupportSQLiteDatabase sqliteDatabase = database;
        sqliteDatabase.beginTransaction();
        try {
            // SQLite needs the DEFAULT to add a NOT NULL column to existing rows, so every row
            // starts at 100 before the update below.
            sqliteDatabase.execSQL("ALTER TABLE groups ADD task_level INTEGER NOT NULL DEFAULT 100");
            // groups.id = g.id ties the subquery to the row being updated. The inner IFNULL covers
            // a matching property whose value is NULL, and the outer one covers no matching
            // property at all. For example, a group whose configuration has TaskLevel 60 gets 60,
            // while one without that property keeps 100.
            sqliteDatabase.execSQL(
                "UPDATE groups SET task_level = IFNULL(\n" +
                    "    (\n" +
                    "        SELECT IFNULL(`value`, 100) FROM configuration_properties\n" +
                    "        JOIN configurations ON configurations.id = configuration_properties.configuration_id\n" +
                    "        JOIN groups AS g ON configurations.id = g.last_applied_configuration\n" +
                    "        WHERE configuration_properties.key = 'TaskLevel' AND configuration_properties.type = 0 AND groups.id = g.id\n" +
                    "    ),\n" +
                    "    100\n" +
                    ")"
            );
            sqliteDatabase.execSQL("ALTER TABLE zones ADD task_level INTEGER NOT NULL DEFAULT 100");
            // Each zone first inherits its group's level through zones.group_id, with the same 100
            // fallback.
            sqliteDatabase.execSQL(
                "UPDATE zones SET task_level = IFNULL(\n" +
                    "    (\n" +
                    "        SELECT IFNULL(`value`, 100) FROM configuration_properties\n" +
                    "        JOIN configurations ON configurations.id = configuration_properties.configuration_id\n" +
                    "        JOIN groups AS g ON configurations.id = g.last_applied_configuration\n" +
                    "        WHERE configuration_properties.key = 'TaskLevel' AND configuration_properties.type = 0 AND zones.group_id = g.id\n" +
                    "    ),\n" +
                    "    100\n" +
                    ")"
            );
            // This must run after the group pass, because a zone's own last applied configuration
            // overrides the inherited value and both fallbacks return the current task_level. For
            // example, with a group level of 60 and a zone TaskLevel of 40, the zone gets 40; a
            // zone without its own property keeps 60.
            sqliteDatabase.execSQL(
                "UPDATE zones SET task_level = IFNULL(\n" +
                    "    (\n" +
                    "        SELECT IFNULL(`value`, z.task_level) FROM configuration_properties\n" +
                    "        JOIN configurations ON configurations.id = configuration_properties.configuration_id\n" +
                    "        JOIN zones AS z ON configurations.id = z.last_applied_configuration\n" +
                    "        WHERE configuration_properties.key = 'TaskLevel' AND configuration_properties.type = 0 AND zones.id = z.id\n" +
                    "    ),\n" +
                    "    task_level\n" +
                    ")"
            );
            // This fires whenever an UPDATE sets last_applied_configuration, even to the same
            // value, and rereads the group's level from NEW's configuration with 100 as the
            // fallback.
            sqliteDatabase.execSQL(
                "\n" +
                    "    CREATE TRIGGER trigger_group_task_level AFTER UPDATE OF last_applied_configuration ON groups\n" +
                    "    BEGIN\n" +
                    "        UPDATE `groups` SET `task_level` = IFNULL(\n" +
                    "            (\n" +
                    "                SELECT IFNULL(configuration_properties.value, 100)\n" +
                    "                FROM configuration_properties\n" +
                    "                JOIN configurations ON configurations.id = configuration_properties.configuration_id\n" +
                    "                WHERE configurations.id = NEW.last_applied_configuration\n" +
                    "                    AND configuration_properties.key = 'TaskLevel'\n" +
                    "                    AND configuration_properties.type = 0\n" +
                    "            ),\n" +
                    "            100\n" +
                    "        ) WHERE groups.id = NEW.id;\n" +
                    "    END\n" +
                    ""
            );
            // This trigger is also defined on groups. It sets every zone whose group_id matches
            // the updated group to the group's new level, or 100, replacing any level a zone took
            // from its own configuration.
            sqliteDatabase.execSQL(
                "\n" +
                    "    CREATE TRIGGER trigger_zone_task_level AFTER UPDATE OF last_applied_configuration ON groups\n" +
                    "    BEGIN\n" +
                    "        UPDATE `zones` SET `task_level` = IFNULL(\n" +
                    "            (\n" +
                    "                SELECT IFNULL(configuration_properties.value, 100)\n" +
                    "                FROM configuration_properties\n" +
                    "                JOIN configurations ON configurations.id = configuration_properties.configuration_id\n" +
                    "                WHERE configurations.id = NEW.last_applied_configuration\n" +
                    "                    AND configuration_properties.key = 'TaskLevel'\n" +
                    "                    AND configuration_properties.type = 0\n" +
                    "            ),\n" +
                    "            100\n" +
                    "        ) WHERE zones.group_id = NEW.id;\n" +
                    "    END\n" +
                    ""
            );
            sqliteDatabase.setTransactionSuccessful();
        } finally {
            sqliteDatabase.endTransaction();
        }
    }
}
