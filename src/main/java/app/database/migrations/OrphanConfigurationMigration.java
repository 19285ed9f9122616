/*
 * Room migration that deletes configurations rows no group, zone or light refers to, then adds
 * triggers that delete such rows whenever their last reference goes away. It first removes
 * existing orphans, then creates six triggers, one for delete and one for update on each of
 * groups, zones and lights. Each trigger deletes the configuration the changed row pointed to only
 * if no remaining group, zone or light still points to it. All statements share one transaction,
 * so a failure in any of them undoes the whole step.
 */
package app.database.migrations;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;


public final class OrphanConfigurationMigration extends Migration {

    public static final OrphanConfigurationMigration INSTANCE = new OrphanConfigurationMigration();

    public OrphanConfigurationMigration() {
        // Room runs this only when upgrading a database from version 31 to version 32.
        super(31, 32);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        androidx.camera.core.d_2.l(database, "database");
        SupportSQLiteDatabase sqliteDb = database;
        sqliteDb.beginTransaction();
        try {
            // Triggers react only to later changes, so orphans that already exist are removed here
            // first. The IS NOT NULL filters matter: in SQL, x NOT IN a list that contains NULL is
            // never true, so a single null reference would block every delete.
            sqliteDb.execSQL("DELETE FROM configurations WHERE\n    configurations.id NOT IN (SELECT last_applied_configuration FROM groups WHERE last_applied_configuration IS NOT NULL) AND\n    configurations.id NOT IN (SELECT last_applied_configuration FROM zones WHERE last_applied_configuration IS NOT NULL) AND\n    configurations.id NOT IN (SELECT configuration_id FROM lights WHERE configuration_id IS NOT NULL);");
            // Runs after the row is gone, so the subquery on groups no longer sees it. Example:
            // deleting the only group with last_applied_configuration 7, when no zone or light
            // uses 7, deletes configuration 7; if the old value was NULL, configurations.id = NULL
            // matches nothing.
            sqliteDb.execSQL("\n    CREATE TRIGGER trigger_group_delete_last_applied_configuration AFTER DELETE ON groups\n    BEGIN\n        \nDELETE FROM configurations\n    WHERE\n        configurations.id = OLD.last_applied_configuration \n        AND\n        OLD.last_applied_configuration NOT IN (SELECT last_applied_configuration FROM groups WHERE last_applied_configuration IS NOT NULL) \n        AND\n        OLD.last_applied_configuration NOT IN (SELECT last_applied_configuration FROM zones WHERE last_applied_configuration IS NOT NULL) \n        AND\n        OLD.last_applied_configuration NOT IN (SELECT configuration_id FROM lights WHERE configuration_id IS NOT NULL);\n\n    END\n");
            // Fires only when last_applied_configuration is written; if the update keeps the same
            // value, the old id is still in groups and nothing is deleted.
            sqliteDb.execSQL("\n    CREATE TRIGGER trigger_group_update_last_applied_configuration AFTER UPDATE OF last_applied_configuration ON groups\n    BEGIN\n        \nDELETE FROM configurations\n    WHERE\n        configurations.id = OLD.last_applied_configuration \n        AND\n        OLD.last_applied_configuration NOT IN (SELECT last_applied_configuration FROM groups WHERE last_applied_configuration IS NOT NULL) \n        AND\n        OLD.last_applied_configuration NOT IN (SELECT last_applied_configuration FROM zones WHERE last_applied_configuration IS NOT NULL) \n        AND\n        OLD.last_applied_configuration NOT IN (SELECT configuration_id FROM lights WHERE configuration_id IS NOT NULL);\n\n    END\n");
            sqliteDb.execSQL("\n    CREATE TRIGGER trigger_zone_delete_last_applied_configuration AFTER DELETE ON zones\n    BEGIN\n        \nDELETE FROM configurations\n    WHERE\n        configurations.id = OLD.last_applied_configuration \n        AND\n        OLD.last_applied_configuration NOT IN (SELECT last_applied_configuration FROM groups WHERE last_applied_configuration IS NOT NULL) \n        AND\n        OLD.last_applied_configuration NOT IN (SELECT last_applied_configuration FROM zones WHERE last_applied_configuration IS NOT NULL) \n        AND\n        OLD.last_applied_configuration NOT IN (SELECT configuration_id FROM lights WHERE configuration_id IS NOT NULL);\n\n    END\n");
            sqliteDb.execSQL("\n    CREATE TRIGGER trigger_zone_update_last_applied_configuration AFTER UPDATE OF last_applied_configuration ON zones\n    BEGIN\n        \nDELETE FROM configurations\n    WHERE\n        configurations.id = OLD.last_applied_configuration \n        AND\n        OLD.last_applied_configuration NOT IN (SELECT last_applied_configuration FROM groups WHERE last_applied_configuration IS NOT NULL) \n        AND\n        OLD.last_applied_configuration NOT IN (SELECT last_applied_configuration FROM zones WHERE last_applied_configuration IS NOT NULL) \n        AND\n        OLD.last_applied_configuration NOT IN (SELECT configuration_id FROM lights WHERE configuration_id IS NOT NULL);\n\n    END\n");
            // Same rule for lights, keyed on configuration_id.
            sqliteDb.execSQL("\n    CREATE TRIGGER trigger_light_delete_configuration_id AFTER DELETE ON lights\n    BEGIN\n        \nDELETE FROM configurations \n    WHERE \n        configurations.id = OLD.configuration_id \n        AND\n        OLD.configuration_id NOT IN (SELECT last_applied_configuration FROM groups WHERE last_applied_configuration IS NOT NULL) \n        AND\n        OLD.configuration_id NOT IN (SELECT last_applied_configuration FROM zones WHERE last_applied_configuration IS NOT NULL) \n        AND\n        OLD.configuration_id NOT IN (SELECT configuration_id FROM lights WHERE configuration_id IS NOT NULL);\n\n    END\n");
            sqliteDb.execSQL("\n    CREATE TRIGGER trigger_light_update_configuration_id AFTER UPDATE OF configuration_id ON lights\n    BEGIN\n        \nDELETE FROM configurations \n    WHERE \n        configurations.id = OLD.configuration_id \n        AND\n        OLD.configuration_id NOT IN (SELECT last_applied_configuration FROM groups WHERE last_applied_configuration IS NOT NULL) \n        AND\n        OLD.configuration_id NOT IN (SELECT last_applied_configuration FROM zones WHERE last_applied_configuration IS NOT NULL) \n        AND\n        OLD.configuration_id NOT IN (SELECT configuration_id FROM lights WHERE configuration_id IS NOT NULL);\n\n    END\n");
        } catch (Throwable e) {
            sqliteDb.endTransaction();
            throw e;
        }

        // Marks success so endTransaction commits all statements together.
        sqliteDb.setTransactionSuccessful();
        sqliteDb.endTransaction();
    }
}
