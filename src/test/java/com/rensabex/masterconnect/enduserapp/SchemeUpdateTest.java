/*
 * Exercises the SDK's scheme loading. setUp points SchemeServer's URL setting at a free local port
 * and swaps Log4MasterConnect's loggers for a recording proxy, restored in tearDown, so tests can
 * wait for log lines that name the scheme version loaded. The refresh tests lay out server files
 * in the temporary folder with serve, start a SchemeServer over that folder, call refresh and then
 * inspect the files cached under the app's files directory. The other tests call SchemeVersions,
 * the ZCL parser and the central schema manager directly, with hand-made AssetSource
 * implementations.
 */
package com.rensabex.masterconnect.enduserapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.assets.AssetConfigSource;
import assets.AssetSource;
import fixes.FixGroup;
import fixes.SchemeFixes;

import com.rensabex.masterconnect.files.FilePipe;
import com.rensabex.masterconnect.log.Log4MasterConnect;
import com.google.android.material.datepicker.b_2;
import com.rensabex.masterconnect.core.ModelsKt;
import com.rensabex.masterconnect.sdk.features.schemes.DeviceSchemeUpdateService;
import com.rensabex.masterconnect.sdk.features.schemes.SchemeVersions;
import app.device.SchemeDefinition;
import com.rensabex.masterconnect.sdk.features.schemes.ZclCentralSchemaManager;
import com.rensabex.masterconnect.core.Version;
import com.rensabex.masterconnect.sdk.features.schemes.serialization.JsonParserZcl;
import com.squareup.moshi.JsonDataException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import log.Logger2;

import app.network3.OkHttpPipeAdapter;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.schemes.SchemeServer;

/**
 * The SDK's scheme update (DeviceSchemeUpdateService.refresh) against the stand-in scheme
 * server, the cache (FilePipe) and the bundled schemes.
 */
public class SchemeUpdateTest extends AppTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A copy-on-write list, so the logger can append to it while logged streams over it.
     */
    private final List<String> log = new CopyOnWriteArrayList<>();
    /**
     * The loggers in place before setUp, put back by tearDown.
     */
    private List<Logger2> loggers;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port; its number is read and the socket closed at
        // once, so a SchemeServer can later bind it.
        try (ServerSocket free = new ServerSocket(0)) {
            System.setProperty(SchemeServer.URL_SETTING, "http://127.0.0.1:" + free.getLocalPort() + "/schemes/");
        }
        loggers = Log4MasterConnect.loggers;
        // Every Logger2 method is answered by this proxy, which records the method name plus its
        // last argument, or nothing when there are no arguments, and returns null.
        Log4MasterConnect.loggers = Collections.singletonList((Logger2) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{Logger2.class}, (proxy, method, args) -> {
                    log.add(method.getName() + " " + (args == null ? "" : args[args.length - 1]));
                    return null;
                }));
    }

    @After
    public void tearDown() {
        Log4MasterConnect.loggers = loggers;
    }

    /** Built with the arguments MasterConnect's constructor hands it: remote pipe, device storage, assets, app variants. */
    private void refresh() {
        // A new service is built for every refresh, so nothing held in memory links the two
        // refreshes of the first test; only the files cached on disk do.
        new DeviceSchemeUpdateService(
                new OkHttpPipeAdapter(new b_2(), () -> ModelsKt.call(() -> null), (access, refresh) -> { }, Collections.emptyList()),
                new FilePipe(context),
                new AssetConfigSource(context),
                new DeviceSchemeUpdateService.AppVariants(Collections.singletonList("enduser"))).refresh();
    }

    private File cached(String path) {
        // Cached schemes live under local_files/schemes in the app's files directory; the paths
        // the tests pass carry a 'null' segment and no .json suffix, as in
        // features/null/light-sensing.
        return new File(context.getFilesDir(), "local_files/schemes/" + path);
    }

    private void serve(String path, String json) throws Exception {
        // Files under the temporary root form the tree that SchemeServer serves, path for path.
        File file = new File(tmp.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    private String asset(String path) throws Exception {
        try (java.io.InputStream in = context.getAssets().open("com.rensabex.masterconnect.sdk/configurations/" + path)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Checks every 50 ms for up to 200 rounds, about 10 s, then asserts once more so that a
        // condition still false fails the test.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) Thread.sleep(50);
        assertTrue(condition.getAsBoolean());
    }

    private boolean logged(String text) {
        // Only debug lines count, and a line matches when the text appears anywhere in it.
        return log.stream().anyMatch(line -> line.startsWith("logDebug") && line.contains(text));
    }

    @Test
    public void refreshTakesTheServersNewerSchemeCachesItAndKeepsItWhenTheServerIsDown() throws Exception {
        // The shipped device list is served unchanged, so only the schemes served below differ
        // from the bundled ones.
        serve("supported-devices.json", asset("supported-devices.json"));
        // The device-type and the device-specific scheme each name a feature of their own: both are taken.
        serve("devices/dimmable-light.json", "{\"nameAndVersion\": \"dimmable-light@2.0.0\", \"metadata\": {\"schemas\": [\"light-behavior\"]}}");
        serve("devices-specific/dimmable-light.json", "{\"nameAndVersion\": \"dimmable-light@2.0.0\", \"metadata\": {\"schemas\": [\"light-sensing\"]}}");
        // Starts from the bundled light-behavior scheme with its version raised to 2.0.0, so a log
        // line naming 2.0.0 shows that the served copy was chosen over the bundled 1.0.0.
        serve("features/light-behavior.json", asset("features/light-behavior.json").replace("@1.0.0", "@2.0.0"));
        serve("features/light-sensing.json", "{\"title\": \"light-sensing@2.0.0\", \"properties\": {}}");
        // Closing the server when this block ends is what makes the later refresh find it down.
        try (SchemeServer server = new SchemeServer(tmp.getRoot())) {
            refresh();
            // Only the device-specific scheme names light-sensing, so finding it cached shows that
            // the features of both schemes were fetched.
            await(() -> cached("features/null/light-sensing").exists() && logged("light-behavior@2.0.0"));
        }
        assertTrue(cached("devices/null/dimmable-light").exists() && cached("devices-specific/null/dimmable-light").exists());
        assertTrue(new String(Files.readAllBytes(cached("features/null/light-behavior").toPath())).contains("light-behavior@2.0.0"));

        // The server is down now: the refresh falls back to the bundled schemes and leaves the cache as it was.
        log.clear();
        // The log was cleared just before this, so the await below only matches lines from this
        // refresh.
        refresh();
        await(() -> logged("light-behavior@1.0.0"));
        // The cached copy still holds 2.0.0 even though the bundled 1.0.0 was loaded.
        assertTrue(new String(Files.readAllBytes(cached("features/null/light-behavior").toPath())).contains("light-behavior@2.0.0"));
    }

    @Test
    public void withTheServerDownAndNoCacheTheShippedSchemesLoad() throws Exception {
        // No SchemeServer is started, so nothing listens on the configured port.
        refresh();
        await(() -> logged("light-behavior@1.0.0"));
        // A failed fetch writes nothing to the cache, and falling back to the bundled schemes logs
        // no error.
        assertFalse(cached("supported-devices").exists());
        assertFalse(log.stream().anyMatch(line -> line.startsWith("logError")));
    }

    @Test
    public void malformedSchemesFromTheServerAreRefused() throws Exception {
        serve("supported-devices.json", asset("supported-devices.json"));
        // No schema list: the device-type check refuses it. Not JSON at all: the parser refuses it.
        serve("devices/dimmable-light.json", "{\"nameAndVersion\": \"dimmable-light@3.0.0\", \"metadata\": {}}");
        serve("devices-specific/dimmable-light.json", "{ not json");
        try (SchemeServer server = new SchemeServer(tmp.getRoot())) {
            refresh();
            await(() -> logged("light-behavior@1.0.0"));
        }
        // The valid device list is cached, while neither refused device scheme is.
        assertTrue(cached("supported-devices").exists());
        assertFalse(cached("devices/null/dimmable-light").exists());
        assertFalse(cached("devices-specific/null/dimmable-light").exists());
    }

    /** A light's firmware newer than every legacy scheme folder takes the newest folder there is. */
    @Test
    public void firmwareNewerThanEveryLegacySchemeTakesTheNewest() {
        AssetSource assets = new AssetSource() {
            // open fails the test if it is ever called, so latestVersion must choose from the
            // folder list alone.
            @Override public InputStream open(String path) { throw new AssertionError(path); }
            @Override public List<String> listLegacyDevices() { return List.of("v1.0", "v2.0"); }
        };
        // Firmware 3.0 is above both v1.0 and v2.0, so the newest folder, v2.0, is returned.
        assertEquals("v2.0", SchemeVersions.latestVersion(assets, new SchemeDefinition("x", new Version("3", "0"))));
    }

    @Test
    public void genericFixesParseWithTheirZclEndpointsAndUnknownEndpointsAreRefused() throws Exception {
        JsonParserZcl parser = new JsonParserZcl();
        String shipped = asset("mcsa-device-configurations.json");
        // The shipped configurations parse as they are, and their schema name is read from the
        // result.
        assertEquals("mcsa-device-configurations", parser.getGenericFixesScheme().invoke(shipped).schema);
        String fix = "{\"For-IA-Ready\": [\"1.2\"], \"For-FW-versions\": [], \"groupID\": \"occ\", \"endpoints\": [\"64\", \"242\"], \"zclMessages\": [\"[Zcl,S,1]\"]}";
        // The extra entry is spliced into the empty OccMasters array by plain text replacement, so
        // it relies on that exact spelling in the shipped file.
        String withFix = shipped.replace("\"OccMasters\": []", "\"OccMasters\": [" + fix + "]");
        // The SDK's central schema reads the shipped configurations through its asset source; this one adds the fix.
        AssetConfigSource shippedAssets = new AssetConfigSource(context);
        AssetSource assets = new AssetSource() {
            @Override public InputStream open(String path) {
                // Every opened file is read whole; where it contains the shipped configurations
                // text, that text is swapped for the version with the extra entry, and other files
                // come back unchanged.
                try (InputStream in = shippedAssets.open(path)) {
                    return new ByteArrayInputStream(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace(shipped, withFix).getBytes(StandardCharsets.UTF_8));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(e);
                }
            }
            @Override public List<String> listLegacyDevices() { return shippedAssets.listLegacyDevices(); }
        };
        // The central schema manager reads its generic entries through this asset source, so it
        // sees the extended configurations.
        SchemeFixes fixes = new ZclCentralSchemaManager(assets).getGenericFixes();
        // The endpoint strings "64" and "242" come back as shorts, IA-Ready "1.2" becomes Version
        // 1.2, and the empty firmware list stays empty.
        assertEquals(List.of(new FixGroup("occ", List.of(new Version("1", "2")), List.of(), List.of((short) 64, (short) 242), List.of("[Zcl,S,1]"))),
                fixes.getOccupancyCluster().getOccupancyMastersFixes());
        // Only the occupancy cluster gains the entry; the on-off and power clusters stay empty.
        assertTrue(fixes.getOnOffCluster().isEmpty() && fixes.getPowerCluster().isEmpty());
        // Changing one endpoint to "65" makes parsing throw JsonDataException.
        assertThrows(JsonDataException.class, () -> parser.getGenericFixesScheme().invoke(withFix.replace("\"242\"", "\"65\"")));
        // A document with only a title and no properties is refused the same way.
        assertThrows(JsonDataException.class, () -> parser.getGenericFixesScheme().invoke("{\"title\": \"no properties\"}"));
    }
}
