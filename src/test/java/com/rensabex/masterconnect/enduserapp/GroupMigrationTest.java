package com.rensabex.masterconnect.enduserapp;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rensabex.masterconnect.enduserapp.app.EndUserApp;
import com.rensabex.masterconnect.enduserapp.ui.groups.GroupsActivity;
import com.rensabex.masterconnect.enduserapp.ui.splash.SplashActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.schedulers.Schedulers;
import model.Group;

/**
 * J14: the app opens a version-1 group database at version 4: duplicate names renamed, empty
 * names gone, the unique name index in place, and the start shows the group list.
 */
public class GroupMigrationTest extends AppTest {

    // Written under another name and copied into place, as an older app version would have left it.
    private static void writeVersion1Database(String... names) throws IOException {
        File file = RuntimeEnvironment.getApplication().getDatabasePath("control-mc-database");
        File old = new File(file.getParentFile(), "version-1.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(old, null);
        db.execSQL("CREATE TABLE `group_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, "
                + "`qr_user_certificate` BLOB, `qr_user_private_key` BLOB, `qr_site_certificate` BLOB, "
                + "`qr_pan_id` BLOB NOT NULL, `qr_is_tw_enabled` INTEGER NOT NULL, `qr_is_security_enabled` INTEGER NOT NULL, "
                + "`qr_zone_address` BLOB, `color_temperature_min` REAL, `color_temperature_max` REAL, "
                + "`brightness_min` INTEGER, `brightness_max` INTEGER)");
        for (String name : names) {
            ContentValues row = new ContentValues();
            row.put("name", name);
            row.put("qr_pan_id", new byte[]{1, 2});
            row.put("qr_is_tw_enabled", 0);
            row.put("qr_is_security_enabled", 0);
            db.insert("group_data", null, row);
        }
        db.setVersion(1);
        db.close();
        Files.copy(old.toPath(), file.toPath());
    }

    @Test
    public void version1GroupsAreMigratedAndListed() throws IOException {
        writeVersion1Database("Kitchen", "Hall", "Kitchen", "");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(GroupsActivity.class.getName(), Screens.awaitNextActivity(5000).getComponent().getClassName());

        List<String> names = new ArrayList<>();
        for (Group group : EndUserApp.appComponent.daoProvider.get().observeAll().subscribeOn(Schedulers.io()).blockingGet()) {
            names.add(group.name);
        }
        assertEquals(List.of("Kitchen", "Hall", "Kitchen (2)"), names);
        try (Cursor index = EndUserApp.appComponent.databaseProvider.get().getOpenHelper().getReadableDatabase()
                .query("PRAGMA index_list(`group_data`)")) {
            index.moveToFirst();
            assertEquals("index_group_data_name", index.getString(index.getColumnIndexOrThrow("name")));
            assertEquals(1, index.getInt(index.getColumnIndexOrThrow("unique")));
        }
    }
}
