/*
 * Upgrades the database from schema version 3 to 4 inside one transaction. It adds
 * user_configuration and builds group_data_new in the final column layout. It then makes group
 * names unique: rows with an empty name are deleted, and rows sharing a name get numbered
 * suffixes, updated in the old table. Only after that are the rows copied, the unique name index
 * built, and the new table swapped in under the old name.
 */
package com.rensabex.masterconnect.enduserapp.data.db.migrations;

import android.database.Cursor;

import androidx.camera.core.d_2;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.db.group.DbGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

public final class Migration3To4 extends Migration {
    public static final Migration3To4 INSTANCE = new Migration3To4();

    public Migration3To4() {
        super(3, 4);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        List list;
        d_2.l(database, "database");
        final SupportSQLiteDatabase sqliteDatabase = database;
        // COMMIT at the end is reached only if every statement before it succeeded.
        sqliteDatabase.execSQL("BEGIN TRANSACTION");
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS 'user_configuration' (\n'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \n'language_tag' TEXT)");
        // trimMargin strips each line up to its "|", leaving a plain CREATE statement. The columns
        // must match createAllTables and onValidateSchema in AppDatabase_Impl, or validation after
        // migrating fails.
        sqliteDatabase.execSQL(StringsKt.trimMargin("\n                |CREATE TABLE IF NOT EXISTS `group_data_new` (\n                |`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \n                |`name` TEXT, \n                |`default_brightness` INTEGER, \n                |`default_color_temperature` REAL, \n                |`qr_user_certificate` BLOB, \n                |`qr_user_private_key` BLOB, \n                |`qr_site_certificate` BLOB, \n                |`qr_pan_id` BLOB NOT NULL, \n                |`qr_is_tw_enabled` INTEGER NOT NULL, \n                |`qr_is_security_enabled` INTEGER NOT NULL, \n                |`qr_zone_address` BLOB, \n                |`color_temperature_min` REAL, \n                |`color_temperature_max` REAL, \n                |`brightness_min` INTEGER, \n                |`brightness_max` INTEGER, \n                |`scene1_brightness` INTEGER, \n                |`scene1_color_temperature` REAL, \n                |`scene2_brightness` INTEGER, \n                |`scene2_color_temperature` REAL, \n                |`scene3_brightness` INTEGER, \n                |`scene3_color_temperature` REAL, \n                |`scene4_brightness` INTEGER, \n                |`scene4_color_temperature` REAL)\n            ", "|"));
        // Groups with an empty name are removed rather than renamed, so they never turn into "
        // (2)"-style names.
        sqliteDatabase.execSQL("DELETE FROM `group_data` WHERE `name` = ''");
        // Only id and name are read, and the mapped DbGroup objects are used just to drive the
        // renaming.
        Cursor cursor = sqliteDatabase.query("SELECT id, name\nFROM group_data", new Object[0]);
        LoadGroupsMapper mapper = LoadGroupsMapper.INSTANCE;
        // Every row is mapped before the cursor closes. On failure, closeFinally closes it and
        // attaches any close error to the original exception, which is rethrown.
        try {
            ArrayList loaded = new ArrayList();
            while (cursor.moveToNext()) {
                loaded.add(mapper.invoke(cursor));
            }
            list = CollectionsKt.toList(loaded);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(cursor, th);
            }
        }
        CloseableKt.closeFinally(cursor, null);
        Iterable iterable = list;
        // Buckets groups by name in the order the query returned them, so the first row for each
        // name keeps it. The keys also serve below as the set of names already taken.
        LinkedHashMap groupsByName = new LinkedHashMap();
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object typed = it.next();
            String str = ((DbGroup) typed).name;
            Object obj = groupsByName.get(str);
            if (obj == null) {
                obj = new ArrayList();
                groupsByName.put(str, obj);
            }
            ((List) obj).add((DbGroup) typed);
        }
        // Keeps only names shared by two or more rows.
        LinkedHashMap duplicateGroups = new LinkedHashMap();
        Iterator entryIterator = groupsByName.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            boolean hasDuplicates = true;
            if (((List) entry.getValue()).size() <= 1) {
                hasDuplicates = false;
            }
            if (hasDuplicates) {
                duplicateGroups.put(entry.getKey(), entry.getValue());
            }
        }
        // Every group after the first with the same name gets a " (n)" suffix so the unique name index can be built
        Iterator duplicateIterator = duplicateGroups.values().iterator();
        // Example: rows 1, 2 and 3 are named Kitchen, and another row is named Kitchen (2). Row 1
        // keeps its name. Row 2 starts at suffix 2, finds Kitchen (2) taken and becomes Kitchen
        // (3). Row 3 starts at 3, finds the name just reserved and becomes Kitchen (4).
        while (duplicateIterator.hasNext()) {
            int index = 0;
            for (Object item : (List) duplicateIterator.next()) {
                int nextIndex = index + 1;
                // The else branch runs only if the counter wraps past Integer.MAX_VALUE.
                if (index >= 0) {
                    DbGroup dbGroup = (DbGroup) item;
                    if (index > 0) {
                        int suffix = nextIndex;
                        String name = dbGroup.name + " (" + suffix + ")";
                        while (groupsByName.containsKey(name)) {
                            suffix++;
                            name = dbGroup.name + " (" + suffix + ")";
                        }
                        // Reserving the new name stops a later row from choosing it too.
                        groupsByName.put(name, new ArrayList());
                        d_2.l(name, "<set-?>");
                        dbGroup.name = name;
                        // The row is renamed in the old table before the copy below, so the copied
                        // names are already unique.
                        sqliteDatabase.execSQL("UPDATE group_data\nSET name = ?\nWHERE id = ?", new Object[]{name, dbGroup.id});
                    }
                    index = nextIndex;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
        }
        // The columns are named in group_data_new's order: a table that came through 1->2 and
        // 2->3 has its default and scene columns at the end.
        sqliteDatabase.execSQL("INSERT INTO `group_data_new` SELECT `id`, `name`, `default_brightness`, `default_color_temperature`, `qr_user_certificate`, `qr_user_private_key`, `qr_site_certificate`, `qr_pan_id`, `qr_is_tw_enabled`, `qr_is_security_enabled`, `qr_zone_address`, `color_temperature_min`, `color_temperature_max`, `brightness_min`, `brightness_max`, `scene1_brightness`, `scene1_color_temperature`, `scene2_brightness`, `scene2_color_temperature`, `scene3_brightness`, `scene3_color_temperature`, `scene4_brightness`, `scene4_color_temperature` FROM `group_data`");
        // Built after the copy, so the unique check meets only renamed names. SQLite keeps this
        // index under its name when the table is renamed, which is the name onValidateSchema
        // expects.
        sqliteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_group_data_name` ON `group_data_new` (`name`)");
        // Dropping the old table frees the name group_data for the rename that follows.
        sqliteDatabase.execSQL("DROP TABLE `group_data`");
        sqliteDatabase.execSQL("ALTER TABLE `group_data_new` RENAME TO `group_data`");
        sqliteDatabase.execSQL("COMMIT");
    }
}
