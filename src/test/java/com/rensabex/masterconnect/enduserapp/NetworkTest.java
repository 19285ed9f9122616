/*
 * Exercises the app's network stack end to end. Each backend test first calls pipe, which starts a
 * local BackendServer, points the SDK at it through a system property, seeds an account row and
 * reads it back, so later calls log in with that stored password. stored re-reads the repository's
 * credentials, letting a test see which token was used and when it changed. stopServer undoes the
 * server and the property after every test. The interceptor and serializer tests build their own
 * OkHttp clients and Moshi adapters, using through in place of a network.
 */
package com.rensabex.masterconnect.enduserapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.rensabex.masterconnect.enduserapp.app.EndUserApp;
import com.rensabex.masterconnect.network.OkHttpDeviceTypeManager;
import com.rensabex.masterconnect.network.common.HttpException;
import com.rensabex.masterconnect.network.internal.ApplicationIdInterceptor;
import com.rensabex.masterconnect.network.internal.HttpMethods;
import com.rensabex.masterconnect.network.internal.InternalOkHttpPipe;
import com.rensabex.masterconnect.network.internal.RetryInterceptor;
import com.rensabex.masterconnect.network.internal.TimeoutHeaderInterceptor;
import com.rensabex.masterconnect.network.internal.TimeoutHeaderRemover;
import com.rensabex.masterconnect.network.internal.TimeoutInterceptor;
import com.rensabex.masterconnect.network.models.DeviceDataResponse;
import com.rensabex.masterconnect.network.models.DeviceIdRequest;
import com.rensabex.masterconnect.network.models.NodeResponse;
import com.rensabex.masterconnect.network.models.OnlineBackupLayout;
import com.rensabex.masterconnect.network.models.ProjectJson;
import com.rensabex.masterconnect.network.services.implementations.OkHttpDeviceRegistryService;
import com.rensabex.masterconnect.network.services.implementations.OkHttpOnlineBackupService;
import com.rensabex.masterconnect.local.backup.models.LocalBackupLayout;
import com.rensabex.masterconnect.local.backup.models.LocalProjectNodeData;
import com.rensabex.masterconnect.local.backup.serializer.LocalBackupLayoutSerializer;
import com.rensabex.masterconnect.local.backup.serializer.RawStringSerializer;
import com.rensabex.masterconnect.network.parsers.BatchPayloadSerializer;
import com.rensabex.masterconnect.room.internal.RoomRepositoryProvider;
import com.rensabex.masterconnect.sdk.MasterConnect;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import org.junit.After;
import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import app.device.Account;
import app.device.Credentials;
import app.network3.AuthTokenInterceptor;
import app.network3.OkHttpPipeAdapter;
import app.network3.TokenStore;
import app.status.BatchPayload;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import stubs.backend.BackendServer;
import timeout.TimeoutConfig;

/**
 * The network layer through the SDK object's remote pipe (MasterConnect as the app builds it:
 * CatalogLoader → OkHttpPipeAdapter, MasterConnectCredentialsRepository as credentials and token
 * listener), against the stand-in backend. The account is the one selected in the project database.
 */
public class NetworkTest extends AppTest {
    /**
     * Sent with every project and expected back unchanged, both from the server and through the
     * local raw-string adapter.
     */
    private static final String METADATA = "{\"groups\":[\"North\",\"South\"]}";
    /**
     * Set by pipe and stopped in stopServer; it stays null in tests that never call pipe, hence
     * the null check there.
     */
    private BackendServer server;
    private MasterConnect sdk;
    private Account account;

    /**
     * Builds the SDK against a fresh server whose tokens live tokenLifetimeMillis and which knows
     * one user, then stores an account whose password is the given one. A password unlike the
     * server's makes the first login fail. This must run before stored, since it sets sdk and
     * account.
     */
    private InternalOkHttpPipe pipe(long tokenLifetimeMillis, String password) throws Exception {
        // Port 0 lets the server pick a free port, which port() reports for the URL below.
        server = new BackendServer(0, tokenLifetimeMillis);
        server.addUser("enduser-accounts", "ann@example.com", "s3cret");
        // Set before the SDK is obtained below.
        System.setProperty("masterconnect.backend.url", "http://127.0.0.1:" + server.port());
        sdk = EndUserApp.appComponent.masterConnectProvider.get();
        RoomRepositoryProvider store = (RoomRepositoryProvider) sdk.getComponents().delegate;
        // The inserts run on another thread and get() waits for them, because Room rejects
        // database access on the main thread.
        Executors.newSingleThreadExecutor().submit(() -> {
            SupportSQLiteDatabase db = store.getDatabase().getOpenHelper().getWritableDatabase();
            // Id 7 is shared with the raw_state row below. The password goes in encoded by the
            // provider's dependencies, the way the account repository holds it.
            db.execSQL("INSERT INTO accounts(id, email, encryptedPassword, created_at, updated_at) VALUES(7, 'ann@example.com', ?, 0, 0)",
                    new Object[]{store.dependencies.encode(password.getBytes())});
            // This row makes account 7 the one that fetchStatus returns next.
            db.execSQL("INSERT INTO raw_state(account_id) VALUES(7)");
            return null;
        }).get();
        // Read back through the SDK rather than built by hand, so it matches what the credentials
        // repository sees.
        account = sdk.getComponents().getSensorData().fetchStatus().execute().account;
        // Unwraps the adapter to reach the internal pipe whose managers the tests call directly.
        return ((OkHttpPipeAdapter) sdk.getRemotePipe()).pipe;
    }

    /** The account's credentials as the credentials repository stores them. */
    private Credentials stored() {
        // Each call re-reads the repository, so two calls compare the state before and after a
        // request.
        return sdk.getComponents().getColorSettings().fetchInfo(account).execute();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
        System.clearProperty("masterconnect.backend.url");
    }

    @Test
    public void loginBackupRestoreAndDeviceRegistration() throws Exception {
        // A one-hour lifetime keeps any refresh out of this test, and the matching password lets
        // the first call log in.
        InternalOkHttpPipe pipe = pipe(3_600_000, "s3cret");
        OkHttpOnlineBackupService backup = pipe.getOnlineBackupManager().getService();
        // The first authenticated call triggers the login, so the token is read only after it.
        String id = backup.createProject(new ProjectJson("2nd floor", OnlineBackupLayout.PROJECT, "Office", METADATA)).id;
        byte[] token = stored().accessToken;
        NodeResponse restored = backup.getNode(id);
        assertEquals("Office", restored.name);
        assertEquals(OnlineBackupLayout.PROJECT, restored.layout);
        assertEquals(METADATA, restored.metadata);

        OkHttpDeviceRegistryService registry = pipe.getDeviceRegistryManager().getService();
        // The expected full id is the type, a colon and the device id: luminaire with 4f2a-01
        // gives luminaire:4f2a-01.
        DeviceDataResponse registered = registry.registerDevice("luminaire", new DeviceIdRequest("4f2a-01"));
        assertEquals("luminaire:4f2a-01", registered.deviceFullId);
        assertEquals("luminaire", registry.getDevice("luminaire:4f2a-01").deviceType);
        // Checks the server's own record, not only the client's reply.
        assertEquals("luminaire", server.device("luminaire:4f2a-01").get("type"));
        // One login: its token, stored with the account, served every later call; the password stays.
        assertNotNull(token);
        assertArrayEquals(token, stored().accessToken);
        assertEquals("s3cret", new String(stored().password));
    }

    @Test
    public void wrongPasswordIsRefusedAndAnExpiredTokenIsRefreshed() throws Exception {
        // A 500 ms token lifetime lets the 700 ms sleep below expire the token. The seeded
        // password differs from the server's, so the first login is refused.
        OkHttpOnlineBackupService backup = pipe(500, "secret").getOnlineBackupManager().getService();
        try {
            backup.createProject(new ProjectJson("", OnlineBackupLayout.PROJECT, "Office", METADATA));
            fail();
        } catch (Exception e) {
            // Any other exception type fails the test here with a ClassCastException.
            assertEquals(401, ((HttpException) e).response.code());
        }
        // A refused login leaves no token stored.
        assertNull(stored().accessToken);

        // The password mended in the account, as the account repository stores it.
        sdk.getComponents().getColorSettings().update(account, new Credentials("s3cret".getBytes(), null, null)).execute();
        // The same service object now logs in with the updated password, without the pipe being
        // rebuilt.
        String id = backup.createProject(new ProjectJson("", OnlineBackupLayout.PROJECT, "Hall", METADATA)).id;
        Credentials first = stored();
        // 700 ms outlasts the 500 ms lifetime, so the next call carries an expired token.
        Thread.sleep(700);
        // The server refuses the expired token; the authenticator refreshes it and the call is retried.
        assertEquals("Hall", backup.getNode(id).name);
        // Both tokens must differ from the earlier ones, which tells a refresh apart from reuse.
        assertFalse(Arrays.equals(first.accessToken, stored().accessToken));
        assertFalse(Arrays.equals(first.refreshToken, stored().refreshToken));
    }

    @Test
    public void interceptorBranches() throws IOException {
        // The POST already carries a read-timeout marker of 5 and an auth marker; the GET carries
        // no headers.
        Request post = new Request.Builder().url("http://127.0.0.1/x").post(RequestBody.create(new byte[0]))
                .header("okhttp.timeout.read", "5").header("okhttp.iot.require.auth", "1").build();
        Request get = new Request.Builder().url("http://127.0.0.1/x").build();

        // Timeout headers: filled in for updates where missing, never for reads.
        TimeoutHeaderInterceptor timeouts = new TimeoutHeaderInterceptor(new TimeoutConfig(HttpMethods.defaultTimeout));
        // With no terminal, through only captures the request as the interceptor passes it on.
        Request marked = through(timeouts, post, null);
        // The missing connection marker is filled from the default config, while the caller's read
        // value of 5 is left as it was.
        assertEquals("30000", marked.header("okhttp.timeout.connection"));
        assertEquals("5", marked.header("okhttp.timeout.read"));
        assertNull(through(timeouts, get, null).header("okhttp.timeout.write"));
        // The remover strips the markers, the application id is added, a marked read timeout is applied.
        Request sent = through(new TimeoutHeaderRemover(), through(new ApplicationIdInterceptor("app-1"), marked, null), null);
        assertEquals(List.of("X-IoT-Platform-ApplicationId"), new ArrayList<>(sent.headers().names()));
        int[] readTimeout = new int[1];
        // The terminal records the read timeout the chain reports. The header value 5 becomes 5
        // ms.
        through(new TimeoutInterceptor(), post, chain -> readTimeout[0] = chain.readTimeoutMillis());
        assertEquals(5, readTimeout[0]);

        // Retries: a read is tried again after I/O errors while the handler returns it; an update is not.
        int[] tries = new int[1];
        // The handler gets the errors so far and returns the request to retry or null to stop. For
        // a GET the list holds 1 error after the first failure and 2 after the second, so both are
        // retried; at 3 errors it gives up, giving three tries.
        RetryInterceptor retry = new RetryInterceptor((errors, request) ->
                errors.size() <= 2 && request.method().equals("GET") ? request : null);
        for (Request request : List.of(get, post)) {
            tries[0] = 0;
            try {
                // The terminal acts as a network that always fails and numbers each failure.
                through(retry, request, chain -> { tries[0]++; throw new IOException("down " + tries[0]); });
                fail();
            } catch (IOException e) {
                // The exception that surfaces is the last one, so its number equals the try count.
                assertEquals("down " + tries[0], e.getMessage());
            }
            // A POST is tried once, because the handler returns null for any method but GET.
            assertEquals(request == get ? 3 : 1, tries[0]);
        }

        // Device-scheme auth: only marked requests get the held token.
        TokenStore store = new TokenStore();
        store.setToken("held");
        // The manager wraps the same TokenStore, so the token set above is the one the interceptor
        // sends.
        AuthTokenInterceptor auth = new AuthTokenInterceptor(new OkHttpDeviceTypeManager(store, new Moshi.Builder().build(),
                new OkHttpClient(), new OkHttpDeviceTypeManager.DeviceTypeAccount()));
        // Without the device_scheme marker no Authorization header is added, even though a token
        // is held.
        assertNull(through(auth, get, null).header("Authorization"));
        Request schemeCall = get.newBuilder().header("okhttp.device_scheme.require.auth", "1").build();
        assertEquals("Bearer held", through(auth, schemeCall, null).header("Authorization"));
    }

    @Test
    public void batchPayloadsCarryTheirBodyAsJsonAndBackupNodesTheirMetadataRaw() throws IOException {
        JsonAdapter<BatchPayload> batch = new Moshi.Builder().add(new BatchPayloadSerializer()).build().adapter(BatchPayload.class);
        // The body string is written as nested JSON, not as a quoted string.
        String json = batch.toJson(new BatchPayload(java.util.Map.of("method", "PUT"), "{\"on\":true}"));
        assertEquals("{\"method\":\"PUT\",\"body\":{\"on\":true}}", json);
        assertEquals(new BatchPayload(java.util.Map.of("method", "PUT"), "{\"on\":true}"), batch.fromJson(json));
        // An empty body is left out entirely, and JSON read without a body writes back in the same
        // shape.
        assertEquals("{\"method\":\"GET\"}", batch.toJson(new BatchPayload(java.util.Map.of("method", "GET"), "")));
        assertEquals("{\"method\":\"GET\"}", batch.toJson(batch.fromJson("{\"method\":\"GET\"}")));

        // As LocalExporter builds its Moshi: metadata stays raw JSON text, an unknown layout reads as UNKNOWN.
        JsonAdapter<LocalProjectNodeData> node = new Moshi.Builder().add(new RawStringSerializer())
                .add(new LocalBackupLayoutSerializer()).build().adapter(LocalProjectNodeData.class);
        // The layout's suffix selects the enum: mcsa-layout/group gives GROUP.
        LocalProjectNodeData read = node.fromJson("{\"layout\":\"mcsa-layout/group\",\"id\":\"p1\",\"name\":\"Office\","
                + "\"version\":\"3\",\"metadata\":" + METADATA + ",\"children\":[]}");
        assertEquals(LocalBackupLayout.GROUP, read.getLayout());
        // The metadata object comes back as its exact JSON text, and writing embeds it again as an
        // object.
        assertEquals(METADATA, read.getMetadata());
        assertTrue(node.toJson(read).contains("\"metadata\":" + METADATA));
        // An unknown suffix, here x, reads as UNKNOWN rather than failing, and the null fields are
        // accepted.
        assertEquals(LocalBackupLayout.UNKNOWN, node.fromJson("{\"layout\":\"mcsa-layout/x\",\"id\":null,\"name\":null,"
                + "\"version\":null,\"metadata\":{},\"children\":null}").getLayout());
    }

    /**
     * Takes the network's place in through; it may throw to act as an I/O failure.
     */
    interface Terminal {
        void run(Interceptor.Chain chain) throws IOException;
    }

    /** The request as it leaves interceptor; terminal sees the chain in place of the network. */
    private static Request through(Interceptor interceptor, Request request, Terminal terminal) throws IOException {
        // An array, so the lambda can hand the captured request out.
        Request[] seen = new Request[1];
        // The second interceptor is last in the chain. It sees the request exactly as the tested
        // one passed it on and answers with an empty 200 without opening a connection, so a
        // retrying interceptor reaches the terminal again on each proceed.
        new OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor(chain -> {
            seen[0] = chain.request();
            if (terminal != null) {
                terminal.run(chain);
            }
            // OkHttp's Response.Builder throws unless request, protocol, code and message are all
            // set.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(new byte[0], null)).build();
        }).build().newCall(request).execute().close();
        // Stays null if the tested interceptor never proceeds.
        return seen[0];
    }
}
