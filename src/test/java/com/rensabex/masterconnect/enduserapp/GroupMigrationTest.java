/*
 * Checks the group database migrations in two ways: through a full app start on an old file, and
 * by running the steps directly on a hand-built version-1 database. version1 writes that file
 * under the app's database name and returns it open, migrate applies steps the way Room does, and
 * rows renders the table for comparison. Each row carries its position as PAN id and 200 +
 * position as brightness max, so the expected strings show which old row each remaining row came
 * from. The rules proved are: a later duplicate name gets " (n)" with the lowest n no other group
 * holds, an empty name deletes the row, and a null name is kept.
 */
package com.rensabex.masterconnect.enduserapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.rensabex.masterconnect.enduserapp.app.EndUserApp;
import com.rensabex.masterconnect.enduserapp.ui.groups.GroupsActivity;
import com.rensabex.masterconnect.enduserapp.ui.splash.SplashActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.db.group.GroupMigration1To2;
import app.db.group.GroupMigration2To3;
import app.migration.Migrations;

/**
 * The app opens a version-1 group database at version 4 (duplicate names renamed, empty names
 * gone, a unique name index) and lists its groups; and what each migration step does to the rows.
 */
public class GroupMigrationTest extends AppTest {

    /** The app's database file at version 1, as an older app left it; row i has PAN id i. */
    private static SQLiteDatabase version1(String... names) {
        // Uses the name the app opens, so a later app start finds this file and migrates it
        // instead of creating a new one.
        File file = RuntimeEnvironment.getApplication().getDatabasePath("control-mc-database");
        // The databases directory may not exist yet, and openOrCreateDatabase fails without it.
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE `group_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, "
                + "`qr_user_certificate` BLOB, `qr_user_private_key` BLOB, `qr_site_certificate` BLOB, "
                + "`qr_pan_id` BLOB NOT NULL, `qr_is_tw_enabled` INTEGER NOT NULL, `qr_is_security_enabled` INTEGER NOT NULL, "
                + "`qr_zone_address` BLOB, `color_temperature_min` REAL, `color_temperature_max` REAL, "
                + "`brightness_min` INTEGER, `brightness_max` INTEGER)");
        for (int i = 0; i < names.length; i++) {
            ContentValues row = new ContentValues();
            row.put("name", names[i]);
            // Row i gets PAN byte i and brightness_max 200 + i, so the third row reads
            // "Kitchen/2/202" whatever its name becomes.
            row.put("qr_pan_id", new byte[]{(byte) i});
            row.put("qr_is_tw_enabled", 1);
            row.put("qr_is_security_enabled", 0);
            row.put("brightness_max", 200 + i);
            db.insert("group_data", null, row);
        }
        // Sets SQLite's user_version to 1, which is the version the migrations then start from.
        db.setVersion(1);
        return db;
    }

    /** Runs migration steps as Room does: in one transaction, kept only if all of them succeed. */
    private static void migrate(SupportSQLiteDatabase db, Migration... steps) {
        // If a step throws, setTransactionSuccessful is never reached and endTransaction rolls
        // back every earlier step too.
        db.beginTransaction();
        try {
            for (Migration step : steps) {
                step.migrate(db);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Each stored group as "name/PAN id/brightness max", in id order. */
    private static List<String> rows(SupportSQLiteDatabase db) {
        List<String> rows = new ArrayList<>();
        try (Cursor row = db.query("SELECT name, qr_pan_id, brightness_max FROM group_data ORDER BY id")) {
            while (row.moveToNext()) {
                // Only the first byte of the PAN blob is printed, enough because version1 stores
                // one byte; a null name prints as "null".
                rows.add(row.getString(0) + "/" + row.getBlob(1)[0] + "/" + row.getInt(2));
            }
        }
        return rows;
    }

    @Test
    public void fromTheStartAVersion1DatabaseOpensAtVersion4AndItsGroupsAreListed() throws Exception {
        // Closed before the app starts so the app can open the file; the second "Kitchen" must
        // become "Kitchen (2)" and the "" row must be deleted.
        version1("Kitchen", "Hall", "Kitchen", "").close();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash screen goes on to the group list, whose intent is started here.
        Activity list = Screens.start(Screens.awaitNextActivity(5000));

        assertEquals(GroupsActivity.class, list.getClass());
        assertTrue(Screens.texts(list).containsAll(List.of("Kitchen", "Hall", "Kitchen (2)")));
        SupportSQLiteDatabase db = EndUserApp.appComponent.databaseProvider.get().getOpenHelper().getReadableDatabase();
        assertEquals(4, db.getVersion());
        // PAN id 3, the row with the empty name, is gone, and the other rows keep their order and
        // data.
        assertEquals(List.of("Kitchen/0/200", "Hall/1/201", "Kitchen (2)/2/202"), rows(db));
        // Only the first row of the index list is read, so the name index must be the table's only
        // index or listed first; unique = 1 marks a unique index.
        try (Cursor index = db.query("PRAGMA index_list(`group_data`)")) {
            index.moveToFirst();
            assertEquals("index_group_data_name", index.getString(index.getColumnIndexOrThrow("name")));
            assertEquals(1, index.getInt(index.getColumnIndexOrThrow("unique")));
        }
    }

    @Test
    public void steps1To3AddEmptyDefaultAndSceneColumnsAndKeepTheRows() {
        // FrameworkSQLiteDatabase wraps the plain database in the interface that Migration.migrate
        // takes.
        SupportSQLiteDatabase db = new FrameworkSQLiteDatabase(version1("Kitchen"));
        migrate(db, GroupMigration1To2.instance, GroupMigration2To3.instance);

        try (Cursor row = db.query("SELECT * FROM group_data")) {
            row.moveToFirst();
            // The version-1 table has 13 columns (indices 0 to 12), so the ten added columns are
            // at indices 13 to 22, and subList's end of 23 is exclusive.
            assertEquals(List.of("default_brightness", "default_color_temperature", "scene1_brightness", "scene1_color_temperature",
                    "scene2_brightness", "scene2_color_temperature", "scene3_brightness", "scene3_color_temperature",
                    "scene4_brightness", "scene4_color_temperature"), Arrays.asList(row.getColumnNames()).subList(13, 23));
            for (int i = 13; i < 23; i++) {
                // The column name is the failure message, naming the first new column that an
                // existing row did not get as null.
                assertTrue(row.getColumnName(i), row.isNull(i));
            }
        }
        assertEquals(List.of("Kitchen/0/200"), rows(db));
    }

    @Test
    public void step3To4RenamesDuplicatesDropsEmptyNamesKeepsEachGroupsDataAndMakesNamesUnique() {
        // PAN ids 0 to 4 go to "Kitchen", "", "Kitchen", null, "Kitchen"; the expected rows drop
        // PAN 1 only, keep the null name, and number the later duplicates 2 and 3.
        SupportSQLiteDatabase db = new FrameworkSQLiteDatabase(version1("Kitchen", "", "Kitchen", null, "Kitchen"));
        migrate(db, Migrations.MIGRATIONS);

        assertEquals(List.of("Kitchen/0/200", "Kitchen (2)/2/202", "null/3/203", "Kitchen (3)/4/204"), rows(db));
        // Migrations.MIGRATIONS also creates user_configuration; the query throws if the table or
        // either column is missing.
        db.query("SELECT id, language_tag FROM user_configuration").close();
        // The unique name index must refuse a second "Kitchen (2)".
        assertThrows(SQLiteConstraintException.class, () -> db.execSQL(
                "INSERT INTO group_data (name, qr_pan_id, qr_is_tw_enabled, qr_is_security_enabled) VALUES (?, ?, 0, 0)",
                new Object[]{"Kitchen (2)", new byte[]{9}}));
    }

    @Test
    public void step3To4SkipsASuffixThatAnotherGroupAlreadyHas() {
        // The second "Kitchen" cannot take "(2)", which row 3 already holds, so it gets "(3)"
        // while row 3 keeps its name unchanged.
        SupportSQLiteDatabase db = new FrameworkSQLiteDatabase(version1("Kitchen", "Kitchen", "Kitchen (2)"));
        migrate(db, Migrations.MIGRATIONS);

        assertEquals(List.of("Kitchen/0/200", "Kitchen (3)/1/201", "Kitchen (2)/2/202"), rows(db));
    }
}
