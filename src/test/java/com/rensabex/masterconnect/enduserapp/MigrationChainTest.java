/*
 * file builds plain SQLite files at old versions. On first creation it lays out a schema
 * snapshot's tables, optional stepping-back statements, the snapshot's views and some rows. The
 * test then opens the file through MasterConnectDatabaseProvider, so Room runs every migration up
 * to 38 and checks the schema. That opening happens on the single-thread io executor, off the test
 * thread. Two tests instead run one step, Migration25to26 or SwitchTypeMigration29to30, directly
 * on hand-made tables. The opened database is kept in a field so close can release it after each
 * test.
 */
package com.rensabex.masterconnect.enduserapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.rensabex.masterconnect.room.internal.ContextDatabaseBuilderFactory;
import com.rensabex.masterconnect.room.internal.MasterConnectDatabase;
import com.rensabex.masterconnect.room.internal.MasterConnectDatabaseProvider;
import com.rensabex.masterconnect.room.internal.migrations.Migration25to26;
import com.rensabex.masterconnect.room.internal.migrations.SwitchTypeMigration29to30;
import com.rensabex.masterconnect.room.internal.migrations.helpers.TableRebuilder;

import androidx.camera.core.impl.utils.executor.e_2;
import app.crypto.AliasCipher;
import app.database.migrations.FarFuture;
import app.database.schema.DatabaseSchema;
import app.database.schema.DatabaseSchema13;
import app.database.schema.SchemaTables2;
import app.database.schema.StatusRecord;
import app.device.SigningInfo;
import crypto.KeyUtils;
import keys.EcKeyProvider;
import schema.TableInfo;
import security.Security;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's project database from old files: a version-1 file (the oldest full snapshot,
 * DatabaseSchema at 12, stepped back to 1) opens through MasterConnectDatabaseProvider at 38 with
 * Room's schema check; the steps that change data (re-encryption 25 -> 26, the switch vendors
 * 29 -> 30) do what they say.
 */
public class MigrationChainTest extends AppTest {
    /**
     * Each row references the previous one by id: account 7 in project 1, group 1 in that project,
     * zone 1 in the group and light 'AA' in the zone. This keeps every foreign key satisfied.
     */
    private static final String[] ROWS_AT_1 = {
            "INSERT INTO accounts(id, name, display_name, encryptedPassword) VALUES(7, 'a@b.c', 'Ann', X'00')",
            "INSERT INTO projects(id, name, site_ca_certificate, site_ca_encrypted_pk) VALUES(1, 'Site', X'', X'')",
            "INSERT INTO project_to_account VALUES(1, 7, X'', X'')",
            "INSERT INTO raw_state(project_id, account_id) VALUES(1, 7)",
            "INSERT INTO groups(id, name, project_id, is_auto_created, network_key, network_pan_id, radio_tx_power, network_channel, stack_profile, node_type, network_update_id) VALUES(1, 'Hall', 1, 0, 'k', 1, 0, 11, 2, 0, '0')",
            "INSERT INTO zones(id, zcl_zone_id, group_id, is_auto_created) VALUES(1, 0, 1, 1)",
            "INSERT INTO lights(mac_address, short_address, light_type, zone_id, created_at, uuid, device_12NC, device_tag, ble_mac_address, operational_certificate, operational_encrypted_pk) VALUES('AA', '01', 'SNS_210', 1, 0, 'u', 'n', 't', X'AA', X'', X'')"};

    /** Schema 12 stepped back to 1 by what the steps 1 -> 12 add: lights as 1 -> 2 reads them, no color_temperature_level (4 -> 5), no task_level (7 -> 8), no gateways (10 -> 11, 11 -> 12). */
    private static final String[] BACK_TO_1 = {
            "DROP TABLE gateways", "DROP TABLE gateway_types",
            "ALTER TABLE scenes DROP COLUMN color_temperature_level", "ALTER TABLE scene_by_light DROP COLUMN color_temperature_level",
            "ALTER TABLE groups DROP COLUMN task_level", "ALTER TABLE zones DROP COLUMN task_level",
            "DROP TABLE lights",
            "CREATE TABLE lights(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mac_address` TEXT NOT NULL, `name` TEXT, `short_address` TEXT NOT NULL, `light_type` TEXT NOT NULL, `zone_id` INTEGER NOT NULL, `configuration_id` INTEGER, `created_at` INTEGER NOT NULL, `fw_revision` TEXT, `uuid` TEXT NOT NULL, `device_12NC` TEXT NOT NULL, `device_tag` TEXT NOT NULL, `ble_mac_address` BLOB NOT NULL, `zigbee_install_code` BLOB, `extended_mac_address` BLOB, `proof_of_ownership` BLOB, `brightness_level` INTEGER, `is_turned_on` INTEGER, `energy_value` REAL, `burning_hours` REAL, `operational_certificate` BLOB NOT NULL, `operational_encrypted_pk` BLOB NOT NULL, FOREIGN KEY(`zone_id`) REFERENCES `zones`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`configuration_id`) REFERENCES `configurations`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )",
            "CREATE UNIQUE INDEX `index_lights_mac_address` ON `lights` (`mac_address`)", "CREATE INDEX `index_lights_zone_id` ON `lights` (`zone_id`)",
            "CREATE INDEX `index_lights_configuration_id` ON `lights` (`configuration_id`)"};

    /**
     * A single thread keeps all Room work on one thread other than the test's.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    /**
     * The same codec instance is passed to the provider and used in the asserts, so what a
     * migration encodes can be decoded here.
     */
    private final AliasCipher codec = new AliasCipher("test.crypto.key");
    private MasterConnectDatabase database;

    @After
    public void close() {
        // database stays null in the tests that never open the provider.
        if (database != null) database.close();
        io.shutdown();
    }

    private <T> T onIo(Callable<T> work) throws Exception {
        // Blocks until the work ends; an exception from it arrives wrapped in an
        // ExecutionException.
        return io.submit(work).get();
    }

    /** Opens (or creates) a plain SQLite file at a version; a new file gets the snapshot's tables and views and the rows. */
    private static SupportSQLiteDatabase file(String name, int version, Class<?> snapshot, String... rows) {
        return file(name, version, snapshot, new String[0], rows);
    }

    /** As above; the steps run after the snapshot's tables, before its views. */
    private static SupportSQLiteDatabase file(String name, int version, Class<?> snapshot, String[] before, String... rows) {
        // onCreate runs only when the file does not exist yet, and onUpgrade does nothing. Opening
        // an existing file at a higher version therefore only bumps its version.
        return new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                .name(name).callback(new SupportSQLiteOpenHelper.Callback(version) {
                    @Override public void onCreate(SupportSQLiteDatabase db) {
                        List<StatusRecord> views = new ArrayList<>();
                        // getFields and field.get(null) read the snapshot's public static fields.
                        // Each TableInfo is created through TableRebuilder, and each StatusRecord
                        // of kind 4 is held back as a view. With Object.class there are no such
                        // fields, so an empty file at the given version results.
                        for (Field field : snapshot.getFields()) {
                            try {
                                Object value = field.get(null);
                                if (value instanceof TableInfo) new TableRebuilder((TableInfo) value).apply(db);
                                else if (value instanceof StatusRecord && ((StatusRecord) value).kind == 4) views.add((StatusRecord) value);
                            } catch (IllegalAccessException e) {
                                throw new AssertionError(e);
                            }
                        }
                        // The stepping-back statements run before the views, so views are created
                        // over the stepped-back tables. gateways_with_type is skipped whenever
                        // such statements are given, since BACK_TO_1 drops the gateways tables.
                        for (String step : before) db.execSQL(step);
                        for (StatusRecord view : views) if (!(before.length > 0 && view.primary.equals("gateways_with_type"))) db.execSQL(view.secondary.replace("{{VIEW_NAME}}", view.primary));
                        // Rows go in last, once all tables and views exist.
                        for (String row : rows) db.execSQL(row);
                    }
                    @Override public void onUpgrade(SupportSQLiteDatabase db, int from, int to) {}
                }).build()).getWritableDatabase();
    }

    private static String text(SupportSQLiteDatabase db, String sql) {
        try (Cursor c = db.query(sql)) {
            // Returns the first column of the first row, or null when there is no row.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    private static byte[] blob(SupportSQLiteDatabase db, String sql) {
        try (Cursor c = db.query(sql)) {
            // Expects at least one row; the first column is read as a blob.
            c.moveToFirst();
            return c.getBlob(0);
        }
    }

    /** A version-1 file with a project, its account, a group, its zone and a light opens at 38 keeping them. */
    @Test
    public void fileAtVersion1OpensAt38() throws Exception {
        // The file is created and closed before the provider opens the same name, so Room finds
        // version 1 and must migrate it.
        file("MasterConnect", 1, DatabaseSchema.class, BACK_TO_1, ROWS_AT_1).close();
        SupportSQLiteDatabase db = onIo(() -> {
            // invoke builds the database. getWritableDatabase is what opens the file, runs the
            // steps up to 38 and applies Room's schema check.
            database = new MasterConnectDatabaseProvider(new ContextDatabaseBuilderFactory(RuntimeEnvironment.getApplication()), codec).invoke();
            return database.getOpenHelper().getWritableDatabase();
        });
        assertEquals(38, db.getVersion());
        assertEquals("Hall", text(db, "SELECT name FROM groups WHERE id = 1"));
        assertEquals("a@b.c", text(db, "SELECT email FROM accounts WHERE id = 7"));
        assertEquals("1", text(db, "SELECT zone_id FROM lights WHERE mac_address = 'AA'"));
        // The light's operational certificate comes out null, and dimming_level_min holds 85 after
        // the chain.
        assertNull(text(db, "SELECT operational_certificate FROM lights"));
        assertEquals("85", text(db, "SELECT dimming_level_min FROM lights"));
        // 25 -> 26 gave the project a Site CA and the account a certificate it signed, keys encoded by the codec
        X509Certificate siteCa = e_2.toX509Certificate(blob(db, "SELECT site_ca_certificate FROM projects"));
        X509Certificate account = e_2.toX509Certificate(blob(db, "SELECT operational_certificate FROM project_to_account"));
        assertEquals(siteCa.getSubjectX500Principal(), account.getIssuerX500Principal());
        account.verify(siteCa.getPublicKey());
        // parsePrivateKey throws on bytes it cannot read, so success shows the stored key was
        // encoded by this codec.
        KeyUtils.INSTANCE.parsePrivateKey(codec.decode(blob(db, "SELECT operational_encrypted_pk FROM project_to_account")));
    }

    /** A file in the middle of the chain (DatabaseSchema13, the schema 28 that 28 -> 29 reads) opens at 38 keeping its group and light. */
    @Test
    public void fileAtVersion28OpensAt38() throws Exception {
        // Rows at 28 fill the columns that version requires, such as created_at, updated_at,
        // task_level and the commissioning flags.
        file("MasterConnect", 28, DatabaseSchema13.class,
                "INSERT INTO projects(id, name, created_at, updated_at, site_ca_certificate, site_ca_encrypted_pk) VALUES(1, 'Site', 0, 0, X'01', X'02')",
                "INSERT INTO groups(id, name, project_id, is_auto_created, task_level, network_key, network_pan_id, radio_tx_power, network_channel, stack_profile, node_type, network_update_id, created_at, updated_at) VALUES(1, 'Hall', 1, 0, 100, 'k', 1, 0, 11, 2, 0, '0', 0, 0)",
                "INSERT INTO zones(id, zcl_zone_id, group_id, task_level, is_auto_created, created_at, updated_at) VALUES(1, 0, 1, 100, 1, 0, 0)",
                "INSERT INTO lights(mac_address, short_address, light_type, zone_id, created_at, updated_at, cwp_version, uuid, device_12NC, device_tag, ble_mac_address, commissioning_status_turned_on, commissioning_status_assigned_to_endpoints) VALUES('AA', '01', 'SNS_210', 1, 0, 0, '1.0.0', 'u', 'n', 't', X'AA', 1, 1)").close();
        SupportSQLiteDatabase db = onIo(() -> {
            database = new MasterConnectDatabaseProvider(new ContextDatabaseBuilderFactory(RuntimeEnvironment.getApplication()), codec).invoke();
            return database.getOpenHelper().getWritableDatabase();
        });
        assertEquals(38, db.getVersion());
        assertEquals("Hall", text(db, "SELECT name FROM groups WHERE id = 1"));
        // A column present only from version 28 keeps its value through the later steps.
        assertEquals("1", text(db, "SELECT commissioning_status_turned_on FROM lights WHERE mac_address = 'AA'"));
    }

    /** 25 -> 26: a project's plain key comes out encoded by the codec and its account gets a certificate; a missing Site CA beside an account's certificate stops the step, keeping the file. */
    @Test
    public void reencryptionKeepsKeysAndRefusesAccountsWithoutSiteCa() throws Exception {
        SigningInfo ca = Security.Companion.createSigningInfo(new EcKeyProvider(), "Site CA", "0a1b", null, FarFuture.FAR_FUTURE_DATE, BigInteger.ONE, null);
        byte[] key = ca.privateKey.getEncoded();
        // Object.class has no fields, so the file starts at 25 with no tables, and the ones the
        // step needs are made by hand.
        SupportSQLiteDatabase db = file("v25.db", 25, Object.class);
        db.execSQL("CREATE TABLE projects(id INTEGER PRIMARY KEY, site_ca_certificate BLOB, site_ca_encrypted_pk BLOB)");
        db.execSQL("CREATE TABLE project_to_account(project_id INTEGER, account_id INTEGER, operational_certificate BLOB, operational_encrypted_pk BLOB)");
        new TableRebuilder(SchemaTables2.lightsTable).apply(db);
        // Project 1 holds the CA certificate and its unencoded key bytes; its account row has
        // empty certificate and key blobs.
        db.execSQL("INSERT INTO projects VALUES(1, ?, ?)", new Object[]{ca.certificate.getEncoded(), key});
        db.execSQL("INSERT INTO project_to_account VALUES(1, 7, X'', X'')");
        Migration step = new Migration25to26(codec);
        step.migrate(db);
        byte[] stored = blob(db, "SELECT site_ca_encrypted_pk FROM projects");
        // The comparison goes through parsePrivateKey(key).getEncoded() rather than key itself, so
        // the stored form only has to decode to the same key.
        assertArrayEquals(KeyUtils.INSTANCE.parsePrivateKey(key).getEncoded(), codec.decode(stored));
        // The account's new certificate must verify under the CA's public key; verify throws
        // otherwise.
        e_2.toX509Certificate(blob(db, "SELECT operational_certificate FROM project_to_account")).verify(ca.certificate.getPublicKey());

        // Project 2 has empty Site CA blobs while its account 8 already has certificate and key
        // bytes, and this pair must make the step throw.
        db.execSQL("INSERT INTO projects VALUES(2, X'', X'')");
        db.execSQL("INSERT INTO project_to_account VALUES(2, 8, X'01', X'02')");
        // The step is run a second time on the same file; project 1 is already converted at this
        // point.
        assertThrows(IllegalStateException.class, () -> step.migrate(db));
        // After the failed run, project 1's encoded key is unchanged and project 2's certificate
        // is still empty.
        assertArrayEquals(stored, blob(db, "SELECT site_ca_encrypted_pk FROM projects WHERE id = 1"));
        assertEquals(0, blob(db, "SELECT site_ca_certificate FROM projects WHERE id = 2").length);
        db.close();
    }

    /** 29 -> 30 turns each switch type's vendor text into its SwitchIdentification; an unknown or missing vendor is UNKNOWN. */
    @Test
    public void switchVendorsBecomeIdentifications() throws Exception {
        SupportSQLiteDatabase db = file("v29.db", 29, Object.class);
        db.execSQL("CREATE TABLE switch_types(id INTEGER PRIMARY KEY, name TEXT, scene_count INTEGER, brand TEXT, switch_identification TEXT)");
        // Rows 1 to 4: two known identification texts, one unknown text and one NULL, with brand
        // playing no part in the expected result.
        db.execSQL("INSERT INTO switch_types VALUES(1, 'Tap', 4, 'Hue', 'PHILIPS'), (2, 'Ring', 2, 'L', 'LEGRAND'), (3, 'X', 1, NULL, 'ACME'), (4, 'Y', 1, NULL, NULL)");
        SwitchTypeMigration29to30.INSTANCE.migrate(db);
        // group_concat over the subquery ordered by id joins the four results in id order 1, 2, 3,
        // 4. The first known text becomes its _LEGACY form, the second stays as is, and the
        // unknown and NULL rows both become UNKNOWN.
        assertEquals("PHILIPS_LEGACY,LEGRAND,UNKNOWN,UNKNOWN", text(db, "SELECT group_concat(switch_identification) FROM (SELECT switch_identification FROM switch_types ORDER BY id)"));
        db.close();
    }
}
