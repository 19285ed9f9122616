/*
 * Drives the SDK's BLE routines under Robolectric against a BleLight installed into the
 * application. Each test builds an ObdaZo through the obdaZo helper, with TimeSyncInterceptor
 * among its network interceptors only when asked, and wraps it in CytatoImpl where a routine needs
 * one. Enqueued calls report through LightTest's callback and are awaited one by one. Blocking
 * execute calls go through run, which keeps the main looper turning while the call waits. Tests
 * that use the radio first grant the scan and connect permissions and enable the shadow adapter,
 * and they remove their light when done with it.
 */
package com.rensabex.masterconnect.enduserapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.os.Looper;

import com.rensabex.masterconnect.ble2core.internal.MasterConnectController;
import com.rensabex.masterconnect.ble2core.internal.cytato.ConstantCytatoProvider;
import com.rensabex.masterconnect.ble2core.internal.operations.DeviceVersion;
import com.rensabex.masterconnect.ble2core.internal.operations.MasterConnectCallsKt;
import com.rensabex.masterconnect.ble2core.internal.operations.gateways.MasterConnectGatewaySpecificationDispatcher;
import com.rensabex.masterconnect.ble2core.internal.routines.DefaultBleCacheRoutine;
import com.rensabex.masterconnect.ble2core.internal.operations.lights.CharacteristicProviderIaReady12;
import com.rensabex.masterconnect.core.Call;
import com.rensabex.masterconnect.core.ModelsKt;
import com.rensabex.masterconnect.cytato.CytatoImpl;
import com.rensabex.masterconnect.cytato.DeviceDiscoveryCaches;
import com.rensabex.masterconnect.cytato.Mock;
import com.rensabex.masterconnect.obdazo.BleConnectionError;
import com.rensabex.masterconnect.obdazo.BleError;
import com.rensabex.masterconnect.obdazo.ObdaZo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.ble.BluetoothCharacteristicSpec;
import app.ble.BluetoothDevice2;
import app.ble.ConnectionSession;
import app.ble3.ObvoFen;
import gateway.GatewayDeviceOperations;
import gateway.GatewayOperations;
import gateway.GatewayUuids;
import interceptor.TimeSyncInterceptor;
import kotlin.Pair;
import lightdata.LightFlags;
import obvofen.MasterConnectOperations;
import stubs.light.BleLight;

/**
 * The BLE routines' rules and refusals through the app's classes against the stand-in light: the
 * time sync that CytatoPipe puts last among the network interceptors, MasterConnectCalls'
 * pairing of the write and observe characteristics, the gateway calls and the certificates read.
 */
public class RoutinesTest extends AppTest {
    /**
     * Both specs name the same LightTest.ZIGBEE service: commands are written to OUT, and OUT and
     * IN are paired as the write and observe characteristics.
     */
    static final BluetoothCharacteristicSpec OUT = new BluetoothCharacteristicSpec(LightTest.ZIGBEE, BleLight.ZIGBEE_OUT);
    static final BluetoothCharacteristicSpec IN = new BluetoothCharacteristicSpec(LightTest.ZIGBEE, BleLight.ZIGBEE_IN);

    /**
     * Builds a fresh client each time, so only clients built with timeSync true carry the
     * interceptor that rewrites time writes.
     */
    static ObdaZo obdaZo(Application app, boolean timeSync) {
        ObdaZo.Builder builder = new ObdaZo.Builder();
        builder.setContext(app);
        if (timeSync) {
            builder.networkInterceptors.add(new TimeSyncInterceptor());
        }
        return builder.build();
    }

    /** A time write reaches the light with the current time (seconds since 2000, little-endian); other writes pass unchanged. */
    @Test
    public void timeSyncStampsTimeWritesWithTheCurrentTime() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The connect below needs the scan and connect permissions and an enabled shadow adapter
        // to reach the installed light.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        BleLight light = new BleLight("C0:FF:EE:00:56:78", "Hall", 0x4A21, 0x1A2B).install(app);
        ObdaZo obdaZo = obdaZo(app, true);
        BluetoothDevice2 device = new BluetoothDevice2(light.macAddress, light.name);
        BlockingQueue<Object> events = new LinkedBlockingQueue<>();
        // Connects first and waits for the callback's event, so both writes below go over an open
        // connection.
        obdaZo.newConnectCall(device).enqueue(LightTest.callback(events));
        LightTest.await(events);
        String stale = "[Zcl,S,B=0xFFFC.67,10,1000020000E200000000,144]";
        String off = "[Zcl,S,S=0x1A2B.64,6,010100,144]";
        // Each write is awaited before the next one starts, so the light receives the time command
        // before the off command.
        for (String command : new String[]{stale, off}) {
            obdaZo.newWriteCharacteristicCall(device, OUT, command.getBytes(StandardCharsets.UTF_8)).enqueue(LightTest.callback(events));
            LightTest.await(events);
        }
        List<String> received = light.zcl.received;
        // A completed write need not be recorded by the light yet, so this polls up to 100 times
        // 50 ms, about 5 s, for two received commands.
        for (int i = 0; i < 100 && received.size() < 2; i++) {
            Thread.sleep(50);
        }
        // Moves Instant's Unix seconds onto the epoch named in the method's comment, so the value
        // can be compared with what the light got.
        long now = Instant.now().getEpochSecond() - 946684800L;
        // The time command is the second-to-last one received and the off command the last, in the
        // order they were written.
        String synced = received.get(received.size() - 2);
        // Only the eight characters at 34 to 41 may differ from what was written; the prefix and
        // the trailing ',144]' must arrive unchanged.
        assertEquals(stale.substring(0, 34), synced.substring(0, 34));
        assertEquals(",144]", synced.substring(42));
        String le = synced.substring(34, 42);
        // Reverses the byte order of the eight hex digits before parsing them: '78563412' becomes
        // '12345678', which is then read in base 16.
        long seconds = Long.parseLong(le.substring(6, 8) + le.substring(4, 6) + le.substring(2, 4) + le.substring(0, 2), 16);
        // A minute of tolerance absorbs the delay between the interceptor reading the clock and
        // this line, while an untouched time field still fails.
        assertTrue("light got " + synced + ", now is " + now, Math.abs(now - seconds) < 60);
        // The off command must arrive verbatim, which shows non-time writes pass unchanged, and
        // the light must have switched off.
        assertEquals(off, received.get(received.size() - 1));
        assertFalse(light.zcl.on);
        light.remove();
    }

    /** A call whose write and observe characteristics come from two Cytato instances is refused before it runs. */
    @Test
    public void writeAndObserveThroughTwoCytatosIsRefused() {
        ObdaZo obdaZo = obdaZo(RuntimeEnvironment.getApplication(), false);
        // Each supplier builds its own CytatoImpl over the same client, so the two Pairs carry
        // different ObvoFen instances.
        Call<Pair<ObvoFen, BluetoothCharacteristicSpec>> write = ModelsKt.call(() -> new Pair<>(new CytatoImpl(obdaZo), OUT));
        Call<Pair<ObvoFen, BluetoothCharacteristicSpec>> observe = ModelsKt.call(() -> new Pair<>(new CytatoImpl(obdaZo), IN));
        // The body throws if it is ever reached, so the test fails whenever the call runs,
        // whatever message the refusal carries.
        Call<Object> call = MasterConnectCallsKt.callWithProviders(write, observe, (cytato, out, in) -> {
            throw new AssertionError("the call ran");
        });
        try {
            call.execute();
            fail("the call ran");
        } catch (Exception e) {
            Throwable cause = e;
            // The refusal may come wrapped; this walks down the cause chain to the first
            // IllegalStateException, or to the root if there is none.
            while (cause.getCause() != null && !(cause instanceof IllegalStateException)) {
                cause = cause.getCause();
            }
            assertTrue(String.valueOf(cause.getMessage()), cause.getMessage().startsWith("Different version of Cytato used for writing and observing."));
        }
    }

    /** A background job that fails with an error other than BleError ends its call with a BleError that keeps the cause. */
    @Test(timeout = 10000)
    public void aJobFailingWithAnotherErrorEndsItsCall() {
        try {
            // The job throws a plain IllegalStateException, and getResult is expected to rethrow
            // it converted rather than as it is.
            Mock.INSTANCE.async(() -> {
                throw new IllegalStateException("job failed");
            }).getResult();
            fail("no error");
        } catch (Exception e) {
            assertTrue(String.valueOf(e), e instanceof BleError && e.getCause() instanceof IllegalStateException);
        }
    }

    /**
     * The gateway calls (GatewayCalls through GatewayDeviceOperations, reached through the SDK's
     * dispatcher, which first waits for the device's advertisement) connect a device and drop the
     * connection; a device that is out of range is refused.
     */
    @Test
    public void gatewayCallsConnectAndDisconnectAndRefuseADeviceOutOfRange() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        BleLight light = new BleLight("C0:FF:EE:00:56:79", "Gateway", 0x4A21, 0x1A2C).install(app);
        ObdaZo.Builder builder = obdaZo(app, false).newBuilder();
        // A 2 s connect timeout lets the out-of-range attempt below fail well inside run's 60 s
        // limit.
        builder.setConnectTimeoutMillis(2000);
        ObdaZo obdaZo = builder.build();
        CytatoImpl cytato = new CytatoImpl(obdaZo);
        // One CytatoImpl fills both provider roles, so writing and observing share an instance,
        // unlike the pairing refused in writeAndObserveThroughTwoCytatosIsRefused.
        GatewayDeviceOperations operations = new GatewayDeviceOperations(new GatewayUuids(), new ConstantCytatoProvider(cytato, cytato));
        GatewayOperations gateway = new MasterConnectGatewaySpecificationDispatcher(
                new DefaultBleCacheRoutine(new DeviceDiscoveryCaches(obdaZo, MasterConnectController.scanSettings), cytato), operations, operations);
        BluetoothDevice2 device = new BluetoothDevice2(light.macAddress, light.name);

        // fetchInfo returns the live ConnectionSession, which is kept so its GATT state can be
        // checked after the next call.
        ConnectionSession session = run(() -> gateway.fetchInfo(device).execute());
        assertTrue(session.getGatt().isConnected());
        // fetchDevice answers with the same device and leaves the session opened by fetchInfo
        // disconnected.
        assertEquals(device, run(() -> gateway.fetchDevice(device).execute()));
        assertFalse(session.getGatt().isConnected());

        // With the light removed its advertisement is gone, so the dispatcher's wait for it cannot
        // succeed.
        light.remove();
        try {
            run(() -> gateway.fetchInfo(device).execute());
            fail("connected to a device out of range");
        } catch (ExecutionException expected) {
            // run passes on the call's failure through Future.get, so the BleConnectionError is
            // the cause of the ExecutionException.
            assertTrue(String.valueOf(expected.getCause()), expected.getCause() instanceof BleConnectionError);
        }
    }

    /**
     * The commissioning's certificates read (SecurityCalls through MasterConnectOperations) sorts
     * the light's answer: the first certificate is its revocation list, the last its own, the one
     * between the application's.
     */
    @Test
    public void certificatesReadSortsTheLightsChain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        BleLight light = new BleLight("C0:FF:EE:00:56:7A", "Hall", 0x4A21, 0x1A2D).install(app);
        // The three certificates have lengths 300, 301 and 302 and are filled with bytes 1, 2 and
        // 3, so any mix-up shows in the array comparisons.
        byte[][] chain = new byte[3][];
        for (int i = 0; i < 3; i++) {
            chain[i] = new byte[300 + i];
            Arrays.fill(chain[i], (byte) (i + 1));
            // The keys are 4 >> i, so chain[0] is stored under 4, chain[1] under 2 and chain[2]
            // under 1; they must come back as revocation list, resource access certificate and
            // node attribute certificate.
            light.certificates.put(4 >> i, chain[i]);
        }
        CytatoImpl cytato = new CytatoImpl(obdaZo(app, false));
        MasterConnectOperations operations = new MasterConnectOperations(new CharacteristicProviderIaReady12(),
                new ConstantCytatoProvider(cytato, cytato), DeviceVersion.SSKU);
        BluetoothDevice2 device = new BluetoothDevice2(light.macAddress, light.name);
        // fetchInfo runs first on the same operations and device, and its result is discarded.
        run(() -> operations.fetchInfo(device).execute());

        LightFlags certificates = run(() -> operations.updateLightFlags(device, false, true, true, true).execute());
        assertArrayEquals(chain[0], certificates.getCertificateRevocationList());
        assertArrayEquals(chain[1], certificates.getResourceAccessCertificate());
        assertArrayEquals(chain[2], certificates.getNodeAttributeCertificate());
        light.remove();
    }

    /** Runs a blocking call off the main thread while the main looper runs; up to 60 s. */
    private static <T> T run(Callable<T> call) throws Exception {
        // A new single-thread executor runs each blocking call, which leaves the test thread free
        // to pump the main looper.
        Future<T> result = Executors.newSingleThreadExecutor().submit(call);
        // Idles the main looper every 50 ms for up to 1200 rounds, about 60 s, so work posted to
        // the main thread can run while the call blocks.
        for (int i = 0; i < 1200 && !result.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // After the call is done, get returns at once or throws ExecutionException with the call's
        // failure; if the loop ran out, the one-second wait ends in TimeoutException.
        return result.get(1, TimeUnit.SECONDS);
    }
}
