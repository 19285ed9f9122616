/*
 * Checks the SDK's signing-info loading against rows written straight into its Room database.
 * First it confirms that the load call fails with no state. It then inserts an account, a project
 * with its site CA, the link holding the operational certificate and key, and the state row that
 * selects them. The same SDK object then serves the load call, SessionInfoFactory and the password
 * lookup. After a group and a light are added, it also serves MasterConnectConnectionTypeProvider.
 */
package com.rensabex.masterconnect.enduserapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.appcompat.widget.l_2;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.rensabex.masterconnect.enduserapp.app.EndUserApp;
import com.rensabex.masterconnect.room.internal.RoomRepositoryProvider;
import com.rensabex.masterconnect.sdk.MasterConnect;
import com.rensabex.masterconnect.sdk.internal.MasterConnectConnectionTypeProvider;

import org.junit.Test;

import java.math.BigInteger;
import java.security.interfaces.ECPrivateKey;
import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import app.ble2.SecurityOption;
import app.core.sync.SessionInfoFactory;
import app.device.Account;
import app.device.FormattedNumber;
import app.device.SigningInfo;
import keys.EcKeyProvider;
import security.Security;

/**
 * The SDK object as the app builds it loads the current signing info (the operational
 * certificate of the selected project and account) from its project database; with nothing
 * selected it refuses. The light pipe's credential and connection-type sources read the same
 * repositories (state, account, project, groups).
 */
public class SigningInfoTest extends AppTest {

    @Test
    public void signingInfoOfTheSelectedProjectAndAccountLoadsFromTheProjectDatabase() throws Exception {
        MasterConnect sdk = EndUserApp.appComponent.masterConnectProvider.get();
        // No raw_state row exists yet, and the call throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> sdk.newLoadCurrentSigningInfoCall().execute());

        // The cast reaches the Room store behind the SDK's components, giving direct database
        // access and the encode function applied to the stored password and private keys.
        RoomRepositoryProvider store = (RoomRepositoryProvider) sdk.getComponents().delegate;
        Date notAfter = new Date(System.currentTimeMillis() + 86_400_000L);
        // A site signing info is built with no issuer argument and serial 1, and an operational
        // one is built with serial 10, issued by it. Both expire 86 400 000 ms, one day, from now.
        SigningInfo site = Security.Companion.createSigningInfo(new EcKeyProvider(), "Site", null, null, notAfter, BigInteger.ONE, null);
        SigningInfo operational = Security.Companion.createSigningInfo(new EcKeyProvider(), "Ann", null, null, notAfter, BigInteger.TEN, site);
        // The inserts run on another thread, and get() blocks until they finish, so the rows exist
        // before the next call; a failing statement surfaces as an ExecutionException.
        Executors.newSingleThreadExecutor().submit(() -> {
            SupportSQLiteDatabase db = store.getDatabase().getOpenHelper().getWritableDatabase();
            db.execSQL("INSERT INTO accounts(id, email, encryptedPassword, created_at, updated_at) VALUES(7, 'a@b.c', ?, 0, 0)",
                    new Object[]{store.dependencies.encode("secret".getBytes())});
            db.execSQL("INSERT INTO projects(id, name, created_at, updated_at, site_ca_certificate, site_ca_encrypted_pk) VALUES(1, 'Site', 0, 0, ?, ?)",
                    new Object[]{site.certificate.getEncoded(), store.dependencies.encode(site.privateKey.getEncoded())});
            // Written by position: project 1, account 7, then the operational certificate and its
            // encoded private key.
            db.execSQL("INSERT INTO project_to_account VALUES(1, 7, ?, ?)",
                    new Object[]{operational.certificate.getEncoded(), store.dependencies.encode(operational.privateKey.getEncoded())});
            // With this row the state points at project 1 and account 7, the ids used above.
            db.execSQL("INSERT INTO raw_state(project_id, account_id) VALUES(1, 7)");
            return null;
        }).get();

        SigningInfo loaded = sdk.newLoadCurrentSigningInfoCall().execute();
        assertEquals(operational.certificate, loaded.certificate);
        // Private keys are compared by their scalar S, so the check holds whichever key class each
        // side returns.
        assertEquals(((ECPrivateKey) operational.privateKey).getS(), ((ECPrivateKey) loaded.privateKey).getS());
        // The secure channel's credential source gets the same signing info and the site's CA certificate.
        l_2 credentials = new SessionInfoFactory(new AtomicReference<>(sdk)).getCertificate(new FormattedNumber("AABBCCDDEEFF0011"));
        assertEquals(operational.certificate, ((SigningInfo) credentials.F1).certificate);
        assertEquals(site.certificate, credentials.G1);
        // The selected account's password is stored through the SDK's key-store codec.
        Account account = sdk.getComponents().getSensorData().fetchStatus().execute().account;
        // Decoding the stored password must give back the same bytes that were encoded into the
        // accounts row.
        assertEquals("secret", new String(sdk.getComponents().getColorSettings().fetchInfo(account).execute().password));

        // The project's group (its auto zone made by the database) has a light without proof of
        // ownership: its lights connect without security.
        Executors.newSingleThreadExecutor().submit(() -> {
            SupportSQLiteDatabase db = store.getDatabase().getOpenHelper().getWritableDatabase();
            db.execSQL("INSERT INTO groups(id, name, project_id, is_auto_created, task_level, network_key, network_pan_id, radio_tx_power, network_channel, stack_profile, node_type, network_update_id, created_at, updated_at) VALUES(1, 'Hall', 1, 0, 100, 'k', 1, 0, 11, 2, 0, '0', 0, 0)");
            // zone_id comes from a subquery on group 1's auto-created zone, so the test needs no
            // zone id of its own.
            db.execSQL("INSERT INTO lights(mac_address, short_address, light_type, zone_id, created_at, updated_at, ia_ready_version, uuid, device_12NC, device_tag, ble_mac_address, commissioning_status_turned_on, commissioning_status_function_test_schedule_configured, commissioning_status_duration_test_schedule_configured) VALUES('AABBCCDDEEFF0011', '0001', 'SNS_210', (SELECT id FROM zones WHERE group_id = 1 AND is_auto_created = 1), 0, 0, '1.0', '123e4567-e89b-12d3-a456-426614174000', 'n', 't', X'AABBCCDDEEFF', 0, 0, 0)");
            return null;
        }).get();
        // The lookup key is the mac_address of the light inserted above; the provider reaches the
        // SDK and its pipe through AtomicReferences.
        assertEquals(SecurityOption.Insecure.INSTANCE, new MasterConnectConnectionTypeProvider(new AtomicReference<>(sdk), new AtomicReference<>(sdk.getPipe()))
                .getDaylightArea(new FormattedNumber("AABBCCDDEEFF0011")).execute());
    }
}
