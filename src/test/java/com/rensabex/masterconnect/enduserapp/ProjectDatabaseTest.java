/*
 * Checks the SDK's Room database: its fresh schema, an upgrade from an older version, triggers,
 * DAO reads and writes, and a downgrade step run on a plain SQLite file. open builds the database
 * under the same file name each time and keeps it in a field so close can shut it. onIo runs work
 * on one background thread and waits for it, because Room refuses queries on the main thread.
 * longOf and text read the first column of the first row. A test that reopens the file must close
 * the first instance before it opens the second.
 */
package com.rensabex.masterconnect.enduserapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.rensabex.masterconnect.room.internal.MasterConnectDatabase;
import com.rensabex.masterconnect.room.internal.triggers.ProjectUpdateTriggersKt;

import app.database.migrations.Migration36To37;
import app.database.schema.Migration35To36;
import app.database.migrations.Migration37To38;
import app.database.migrations.Migration3To2;
import app.model.Account;
import app.model.FullProject;
import app.project.dao.AccountDao;
import app.project.dao.LinkDao;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's project database: Room's MasterConnectDatabase at schema 38, opened the way the
 * SDK's builder factory opens it (file "MasterConnect"); queries run off the main thread as Room
 * requires.
 */
public class ProjectDatabaseTest extends AppTest {
    /**
     * A single thread carries all database work in order; close shuts it after each test.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private MasterConnectDatabase database;

    /**
     * Each call replaces database, so close shuts only the latest instance. Room applies the given
     * migrations only when the file's version is below the schema's.
     */
    private MasterConnectDatabase open(androidx.room.migration.Migration... migrations) {
        database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), MasterConnectDatabase.class, "MasterConnect")
                .addMigrations(migrations).build();
        return database;
    }

    private <T> T onIo(Callable<T> work) throws Exception {
        return io.submit(work).get();
    }

    /**
     * Needs at least one row; on an empty result the cursor is not positioned and getLong throws.
     */
    private static long longOf(SupportSQLiteDatabase db, String sql) {
        try (Cursor c = db.query(sql)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    private static String text(SupportSQLiteDatabase db, String sql) {
        try (Cursor c = db.query(sql)) {
            // Returns null for a NULL value as well as for no rows.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @After
    public void close() {
        // The field is null when a test never called open, as in the down-step test.
        if (database != null) database.close();
        io.shutdown();
    }

    /** Fresh at 38 with all tables and views; a file at 35 with a light migrates (views, rebuild of lights) and passes Room's schema check. */
    @Test
    public void opensAtVersion38AndMigratesFrom35() throws Exception {
        // Opening creates or reads the file, so it runs on the background thread.
        SupportSQLiteDatabase db = onIo(() -> open().getOpenHelper().getWritableDatabase());
        assertEquals(38, db.getVersion());
        // Room's bookkeeping tables and Android's metadata table are excluded, so the count covers
        // only the schema's own tables.
        assertEquals(36, longOf(db, "SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name NOT IN ('sqlite_sequence', 'room_master_table', 'android_metadata')"));
        assertEquals(10, longOf(db, "SELECT count(*) FROM sqlite_master WHERE type = 'view'"));
        onIo(() -> {
            // A project, group, zone and light chain, each linked by id 1, so the migration has a
            // light row to rebuild.
            db.execSQL("INSERT INTO projects(id, name, created_at, updated_at, site_ca_certificate, site_ca_encrypted_pk) VALUES(1, 'Site', 0, 0, X'01', X'02')");
            db.execSQL("INSERT INTO groups(id, name, project_id, is_auto_created, task_level, network_key, network_pan_id, radio_tx_power, network_channel, stack_profile, node_type, network_update_id, created_at, updated_at) VALUES(1, 'Hall', 1, 0, 100, 'k', 1, 0, 11, 2, 0, '0', 0, 0)");
            db.execSQL("INSERT INTO zones(id, name, zcl_zone_id, group_id, task_level, is_auto_created, created_at, updated_at) VALUES(1, NULL, 0, 1, 100, 1, 0, 0)");
            db.execSQL("INSERT INTO lights(mac_address, short_address, light_type, zone_id, created_at, updated_at, ia_ready_version, uuid, device_12NC, device_tag, ble_mac_address, commissioning_status_turned_on, commissioning_status_function_test_schedule_configured, commissioning_status_duration_test_schedule_configured) VALUES('AA', '01', 'SNS_210', 1, 0, 0, '1.0.0', 'u', 'n', 't', X'AA', 0, 0, 0)");
            // back to schema 35: no emergency-test tables, lights without the three columns 36 -> 37 adds, groups without masterId/slaveId
            db.execSQL("DROP TABLE emergency_test_results");
            db.execSQL("DROP TABLE emergency_test_schedule");
            for (String column : new String[]{"light_capabilities", "commissioning_status_function_test_schedule_configured", "commissioning_status_duration_test_schedule_configured"})
                db.execSQL("ALTER TABLE lights DROP COLUMN " + column);
            db.execSQL("ALTER TABLE groups DROP COLUMN masterId");
            db.execSQL("ALTER TABLE groups DROP COLUMN slaveId");
            // With the version at 35, the next open runs the 35 to 38 migrations in order.
            db.setVersion(35);
            return null;
        });
        // Closed so that the second open reads the file again.
        database.close();

        // All three steps are passed; Room cannot open the file if any step in the chain is
        // missing.
        SupportSQLiteDatabase migrated = onIo(() -> open(new Migration35To36(), Migration36To37.INSTANCE, Migration37To38.INSTANCE).getOpenHelper().getWritableDatabase());
        assertEquals(38, migrated.getVersion());
        // The assertion expects the seeded 1.0.0 to be stored as 1.0 after migration.
        assertEquals("1.0", text(migrated, "SELECT ia_ready_version FROM lights WHERE mac_address = 'AA'"));
        // The re-added column holds the text false for the light that was already there.
        assertEquals("false", text(migrated, "SELECT commissioning_status_function_test_schedule_configured FROM lights"));
        assertNull(text(migrated, "SELECT light_capabilities FROM lights"));
        // masterId exists again and is NULL for the old group.
        assertEquals("Hall", text(migrated, "SELECT name FROM groups WHERE masterId IS NULL"));
    }

    /** The project triggers stamp updated_at on insert and refuse a change of created_at. */
    @Test
    public void projectTriggersFireOnWrite() throws Exception {
        SupportSQLiteDatabase db = onIo(() -> open().getOpenHelper().getWritableDatabase());
        onIo(() -> {
            // Created before the insert so that the insert trigger fires on it.
            ProjectUpdateTriggersKt.createAllProjectTriggers(db);
            db.execSQL("INSERT INTO projects(id, name, created_at, updated_at, site_ca_certificate, site_ca_encrypted_pk) VALUES(1, 'Site', 5, 0, X'01', X'02')");
            return null;
        });
        // updated_at was inserted as 0, so any other value means the insert trigger rewrote it.
        assertNotEquals("0", text(db, "SELECT updated_at FROM projects WHERE id = 1"));
        // These reads and this update run directly on the SupportSQLiteDatabase, outside onIo.
        assertThrows(SQLiteException.class, () -> db.execSQL("UPDATE projects SET created_at = 6 WHERE id = 1"));
        // A created_at still at 5 shows that the refused statement changed nothing.
        assertEquals("5", text(db, "SELECT created_at FROM projects WHERE id = 1"));
    }

    /** ProjectDao reads a project only through the signed-in account; AccountDao writes and reads back. */
    @Test
    public void daoRoundTrip() throws Exception {
        MasterConnectDatabase room = open();
        SupportSQLiteDatabase db = onIo(() -> room.getOpenHelper().getWritableDatabase());
        onIo(() -> {
            // Account 7 is linked to project 1 only. Project 2 exists without a link, and
            // raw_state marks project 1 and account 7 as current.
            db.execSQL("INSERT INTO accounts(id, email, encryptedPassword, created_at, updated_at) VALUES(7, 'a@b.c', X'00', 1000, 1000)");
            db.execSQL("INSERT INTO projects(id, name, created_at, updated_at, site_ca_certificate, site_ca_encrypted_pk) VALUES(1, 'Site', 0, 0, X'01', X'02'), (2, 'Other', 0, 0, X'01', X'02')");
            // A positional insert: the first blob fills the column read back below as the
            // operational certificate.
            db.execSQL("INSERT INTO project_to_account VALUES(1, 7, X'0C', X'0D')");
            db.execSQL("INSERT INTO raw_state(project_id, account_id) VALUES(1, 7)");
            return null;
        });
        LinkDao projects = room.getLinkDao();
        FullProject project = onIo(() -> projects.findGroupById(1));
        assertEquals("Site", project.project.name);
        // Project 2 comes back null because it has no account link.
        assertNull(onIo(() -> projects.findGroupById(2)));
        assertEquals(0x0C, onIo(() -> projects.findByKeys(1, 7)).operationalCertificate.certificate[0]);

        AccountDao accounts = room.getAccountDao();
        Account account = onIo(() -> accounts.findById(7));
        onIo(() -> {
            // Copies every field but the display name, so the update changes only that.
            accounts.update(new Account(7, account.email, "Ann", account.encryptedPassword, null, null, null, account.createdAt, account.updatedAt, null));
            return null;
        });
        assertEquals("Ann", onIo(() -> accounts.findById(7)).displayName);
        // The state DAO reaches the account through raw_state and sees the same update.
        assertEquals("Ann", onIo(() -> room.getStateDao().getState()).account.displayName);
    }

    /** The down-step 3 -> 2 turns mireds back into kelvin bounds, keeping NULL as NULL. */
    @Test
    public void downStepConvertsColorTemperatures() throws Exception {
        // Plain SQLite, without Room, builds a version-3 file whose first light holds 250 and 4000
        // and whose second holds only NULLs.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication()).name("old.db")
                        .callback(new SupportSQLiteOpenHelper.Callback(3) {
                            @Override public void onCreate(SupportSQLiteDatabase db) {
                                db.execSQL("CREATE TABLE lights(id INTEGER PRIMARY KEY, color_temperature_min REAL, color_temperature_max REAL)");
                                db.execSQL("INSERT INTO lights VALUES(1, 250, 4000), (2, NULL, NULL)");
                            }
                            // The file is created at version 3 here, so no upgrade is expected.
                            @Override public void onUpgrade(SupportSQLiteDatabase db, int from, int to) {}
                        }).build());
        SupportSQLiteDatabase db = helper.getWritableDatabase();
        Migration3To2.INSTANCE.migrate(db);
        // Each expected value is one million divided by the other seeded value: 1,000,000 / 4000 =
        // 250 and 1,000,000 / 250 = 4000.
        assertEquals(4000, longOf(db, "SELECT color_temperature_min FROM lights WHERE id = 1"));
        assertEquals(250, longOf(db, "SELECT color_temperature_max FROM lights WHERE id = 1"));
        // text is used rather than longOf, because getLong would read a NULL as 0.
        assertNull(text(db, "SELECT color_temperature_min FROM lights WHERE id = 2"));
        // Closed here, since this helper is not the field that close handles.
        helper.close();
    }
}
