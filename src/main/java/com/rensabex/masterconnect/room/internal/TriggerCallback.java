/*
 * Room calls onCreate once, when the database file is first created, and calls onOpen on every
 * open, including right after onCreate. The triggers keep derived data inside SQLite itself: each
 * new group gets an automatic zone, a group's applied configuration sets the task_level of the
 * group and of its zones, and a configuration is deleted once no group, zone or light points to
 * it. The triggers run as part of the statement that fires them, so writes made through any DAO or
 * through raw SQL all keep these rules.
 */
package com.rensabex.masterconnect.room.internal;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.rensabex.masterconnect.room.internal.triggers.ProjectUpdateTriggersKt;

/**
 * onCreate creates every trigger; onOpen repeats only the project trigger creation.
 */
public final class TriggerCallback extends RoomDatabase.Callback {
  /**
   * The automatic zone gets group_id NEW.id, zcl_zone_id 0, is_auto_created 1, task_level 100, and
   * no name or updated_by. Both timestamps join strftime's seconds with the last three digits of
   * %f, so a %s of 1000 and a %f of 07.250 give 1000250, the time in milliseconds. The two
   * task_level triggers change only task_level, not last_applied_configuration, so they do not
   * fire the UPDATE OF triggers again. If the subquery matches several properties, SQLite takes
   * the first row it returns.
   */
  @Override
  public final void onCreate(SupportSQLiteDatabase db) {
    // In every clean-up trigger the IS NOT NULL filters are needed because NOT IN over a list
    // holding NULL is never true, which would keep every configuration. A NULL OLD value matches
    // no configurations.id, so it deletes nothing. AFTER triggers see the table with the change
    // already made, so the deleted or updated row no longer counts as a reference.
    SupportSQLiteDatabase sqlDatabase = db;
    // Create the trigger to add a default zone when a group is created
    sqlDatabase.execSQL("\n    CREATE TRIGGER default_zone AFTER INSERT ON groups\n    BEGIN\n        \n    INSERT INTO zones(name,group_id,zcl_zone_id,is_auto_created,task_level,created_at,updated_at,updated_by) VALUES(NULL,NEW.id,0,1,100,(SELECT strftime('%s','now') || substr(strftime('%f','now'),4)),(SELECT strftime('%s','now') || substr(strftime('%f','now'),4)),NULL)\n;\n    END\n");
    // Sets the group's task_level to the TaskLevel property of type 0 in the newly applied
    // configuration. The inner IFNULL covers a NULL value and the outer one covers no matching
    // row, which includes a NULL configuration, so the fallback is 100 either way.
    sqlDatabase.execSQL("\n    CREATE TRIGGER trigger_group_task_level AFTER UPDATE OF last_applied_configuration ON groups\n    BEGIN\n        UPDATE `groups` SET `task_level` = IFNULL(\n            (\n                SELECT IFNULL(configuration_properties.value, 100)\n                FROM configuration_properties\n                JOIN configurations ON configurations.id = configuration_properties.configuration_id\n                WHERE configurations.id = NEW.last_applied_configuration\n                    AND configuration_properties.key = 'TaskLevel'\n                    AND configuration_properties.type = 0\n            ),\n            100\n        ) WHERE groups.id = NEW.id;\n    END\n");
    // Zones of the group take the group's new configuration, not their own, with the same
    // fallback of 100.
    sqlDatabase.execSQL("\n    CREATE TRIGGER trigger_zone_task_level AFTER UPDATE OF last_applied_configuration ON groups\n    BEGIN\n        UPDATE `zones` SET `task_level` = IFNULL(\n            (\n                SELECT IFNULL(configuration_properties.value, 100)\n                FROM configuration_properties\n                JOIN configurations ON configurations.id = configuration_properties.configuration_id\n                WHERE configurations.id = NEW.last_applied_configuration\n                    AND configuration_properties.key = 'TaskLevel'\n                    AND configuration_properties.type = 0\n            ),\n            100\n        ) WHERE zones.group_id = NEW.id;\n    END\n");
    // Delete configurations that are no longer referenced
    sqlDatabase.execSQL("\n    CREATE TRIGGER trigger_group_delete_last_applied_configuration AFTER DELETE ON groups\n    BEGIN\n        \nDELETE FROM configurations\n    WHERE\n        configurations.id = OLD.last_applied_configuration \n        AND\n        OLD.last_applied_configuration NOT IN (SELECT last_applied_configuration FROM groups WHERE last_applied_configuration IS NOT NULL) \n        AND\n        OLD.last_applied_configuration NOT IN (SELECT last_applied_configuration FROM zones WHERE last_applied_configuration IS NOT NULL) \n        AND\n        OLD.last_applied_configuration NOT IN (SELECT configuration_id FROM lights WHERE configuration_id IS NOT NULL);\n\n    END\n");
    // When a group is updated to the same value, the row itself still references OLD, so nothing
    // is deleted.
    sqlDatabase.execSQL("\n    CREATE TRIGGER trigger_group_update_last_applied_configuration AFTER UPDATE OF last_applied_configuration ON groups\n    BEGIN\n        \nDELETE FROM configurations\n    WHERE\n        configurations.id = OLD.last_applied_configuration \n        AND\n        OLD.last_applied_configuration NOT IN (SELECT last_applied_configuration FROM groups WHERE last_applied_configuration IS NOT NULL) \n        AND\n        OLD.last_applied_configuration NOT IN (SELECT last_applied_configuration FROM zones WHERE last_applied_configuration IS NOT NULL) \n        AND\n        OLD.last_applied_configuration NOT IN (SELECT configuration_id FROM lights WHERE configuration_id IS NOT NULL);\n\n    END\n");
    // Example: configuration 7 is used by zone 2 and by light 3. Deleting zone 2 keeps 7, because
    // light 3 still names it; deleting light 3 afterwards removes 7 through the light trigger.
    sqlDatabase.execSQL("\n    CREATE TRIGGER trigger_zone_delete_last_applied_configuration AFTER DELETE ON zones\n    BEGIN\n        \nDELETE FROM configurations\n    WHERE\n        configurations.id = OLD.last_applied_configuration \n        AND\n        OLD.last_applied_configuration NOT IN (SELECT last_applied_configuration FROM groups WHERE last_applied_configuration IS NOT NULL) \n        AND\n        OLD.last_applied_configuration NOT IN (SELECT last_applied_configuration FROM zones WHERE last_applied_configuration IS NOT NULL) \n        AND\n        OLD.last_applied_configuration NOT IN (SELECT configuration_id FROM lights WHERE configuration_id IS NOT NULL);\n\n    END\n");
    // The same rule applies when a zone's last_applied_configuration changes.
    sqlDatabase.execSQL("\n    CREATE TRIGGER trigger_zone_update_last_applied_configuration AFTER UPDATE OF last_applied_configuration ON zones\n    BEGIN\n        \nDELETE FROM configurations\n    WHERE\n        configurations.id = OLD.last_applied_configuration \n        AND\n        OLD.last_applied_configuration NOT IN (SELECT last_applied_configuration FROM groups WHERE last_applied_configuration IS NOT NULL) \n        AND\n        OLD.last_applied_configuration NOT IN (SELECT last_applied_configuration FROM zones WHERE last_applied_configuration IS NOT NULL) \n        AND\n        OLD.last_applied_configuration NOT IN (SELECT configuration_id FROM lights WHERE configuration_id IS NOT NULL);\n\n    END\n");
    // Lights reference configurations through configuration_id rather than
    // last_applied_configuration, but the same three-table check applies.
    sqlDatabase.execSQL("\n    CREATE TRIGGER trigger_light_delete_configuration_id AFTER DELETE ON lights\n    BEGIN\n        \nDELETE FROM configurations \n    WHERE \n        configurations.id = OLD.configuration_id \n        AND\n        OLD.configuration_id NOT IN (SELECT last_applied_configuration FROM groups WHERE last_applied_configuration IS NOT NULL) \n        AND\n        OLD.configuration_id NOT IN (SELECT last_applied_configuration FROM zones WHERE last_applied_configuration IS NOT NULL) \n        AND\n        OLD.configuration_id NOT IN (SELECT configuration_id FROM lights WHERE configuration_id IS NOT NULL);\n\n    END\n");
    // Changing a light's configuration_id from 7 to 8 deletes configuration 7 unless another
    // group, zone or light still refers to it; configuration 8 is left alone.
    sqlDatabase.execSQL("\n    CREATE TRIGGER trigger_light_update_configuration_id AFTER UPDATE OF configuration_id ON lights\n    BEGIN\n        \nDELETE FROM configurations \n    WHERE \n        configurations.id = OLD.configuration_id \n        AND\n        OLD.configuration_id NOT IN (SELECT last_applied_configuration FROM groups WHERE last_applied_configuration IS NOT NULL) \n        AND\n        OLD.configuration_id NOT IN (SELECT last_applied_configuration FROM zones WHERE last_applied_configuration IS NOT NULL) \n        AND\n        OLD.configuration_id NOT IN (SELECT configuration_id FROM lights WHERE configuration_id IS NOT NULL);\n\n    END\n");
    // Project triggers are created after the configuration and zone triggers.
    ProjectUpdateTriggersKt.createAllProjectTriggers(db);
  }

  /**
   * Runs on each open, not only the first, so a database created without the project triggers gets
   * them the next time it is opened.
   */
  @Override
  public final void onOpen(SupportSQLiteDatabase db) {
    ProjectUpdateTriggersKt.createAllProjectTriggers(db);
  }
}
