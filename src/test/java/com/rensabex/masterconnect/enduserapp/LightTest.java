/*
 * Drives a simulated BLE light through the ObdaZo client under Robolectric: a discovery scan finds
 * it, a connect call opens a session, an observe call subscribes to its incoming characteristic,
 * and a write sends a command whose reply and effect on the light are checked. Other tests check
 * that two scans for the same filters share one radio scan, that an exception from the builder's
 * adapter surfaces as an error, and that an error raised as a call is cancelled reaches no
 * callback. Asynchronous results land in a BlockingQueue through the callback and listener
 * helpers. await drains that queue while advancing the main looper, and turns a queued Throwable
 * into a test failure.
 */
package com.rensabex.masterconnect.enduserapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.os.Looper;

import com.rensabex.masterconnect.ble2core.bridge.CoreBridgeKt;
import com.rensabex.masterconnect.core.Version;
import com.rensabex.masterconnect.obdazo.ObdaZo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.ble.Advertisement;
import app.ble.BleCallback;
import app.ble.BluetoothCharacteristicSpec;
import app.ble.BluetoothDevice2;
import app.ble.BluetoothServiceSpec;
import app.ble.ConnectionSession;
import app.ble.DiscoveryRequest;
import app.ble.GattListener;
import app.ble.Operation;
import app.ble.ScanFilterSpec;
import app.ble.scan.AdvertisementFilter;
import app.ble.scan.MappedScanCall;
import app.ble2.LightRequestCallback;
import app.cytato.BleUuids;
import com.rensabex.masterconnect.obdazo.BleError;
import com.rensabex.masterconnect.obdazo.Interceptor;
import discovery.DiscoveryScan;
import kotlin.Unit;
import stubs.light.BleLight;

/**
 * The stand-in light under the BLE layer that is in the build: the app's scan call finds it by
 * its advertisement, the GATT layer (ObdaZo, GattPool, AndroidBluetoothGatt) connects to it, and a
 * Zigbee command written the way MasterConnectCalls writes it switches it off.
 */
public class LightTest extends AppTest {
    /**
     * Service spec for the light's Zigbee service, paired below with the in and out characteristic
     * ids to address the observe and write calls.
     */
    static final BluetoothServiceSpec ZIGBEE = new BluetoothServiceSpec(BleLight.ZIGBEE_SERVICE);

    @Test
    public void scanConnectAndSwitchOff() throws Exception {
        ObdaZo obdaZo = bluetoothOn();
        // The light is installed before the scan starts, so the radio can report it; the values
        // 0x4A21 and 0x1A2B reappear below as advertisement bytes 14 and 15 and in the command
        // address.
        BleLight light = new BleLight("C0:FF:EE:00:12:34", "Desk", 0x4A21, 0x1A2B).install(RuntimeEnvironment.getApplication());

        DiscoveryRequest.Builder request = new DiscoveryRequest.Builder();
        request.getScanFilters().add(new ScanFilterSpec(BleUuids.primaryServiceUuid));
        // Three advertisement filters are added: two from the core bridge, and the app's
        // AdvertisementFilter adapted to a lambda by casting its result to Boolean.
        request.getAdvertisementFilters().addAll(Arrays.asList(CoreBridgeKt.getIA_AND_NON_LAMPS_FILTER(),
                CoreBridgeKt.getRSSI_FILTER(), advertisement -> (Boolean) new AdvertisementFilter().invoke(advertisement)));
        BlockingQueue<Object> found = new LinkedBlockingQueue<>();
        // The identity mapping a -> a keeps the scan results as the Advertisement objects
        // DiscoveryScan produces.
        MappedScanCall<Advertisement> scan = new MappedScanCall<>(new DiscoveryScan(obdaZo, request.build()), a -> a);
        scan.start(new LightRequestCallback<Advertisement>() {
            @Override
            public void onSuccess(List<? extends Advertisement> response) {
                found.addAll(response);
            }

            @Override
            public void onError(java.io.IOException e) {
                // A scan failure is queued as a Throwable, so await fails the test at once instead
                // of running to its timeout.
                found.add(e);
            }
        });
        Advertisement advertisement = (Advertisement) await(found);
        // Only the first advertisement taken from found is used, so the scan is cancelled straight
        // after it.
        scan.cancel();
        assertEquals("C0:FF:EE:00:12:34", advertisement.macAddress);
        // Formats the bytes at offsets 14 and 15 as two-digit upper-case hex, so 0x4A and 0x21
        // give "4A21", the value passed to BleLight.
        assertEquals("4A21", String.format("%02X%02X", advertisement.rawAdvertisementPackage[14], advertisement.rawAdvertisementPackage[15]));
        assertEquals(new Version("1", "2"), CoreBridgeKt.parseVersion(advertisement));

        BluetoothDevice2 device = new BluetoothDevice2(advertisement.macAddress, advertisement.deviceName);
        BlockingQueue<Object> events = new LinkedBlockingQueue<>();
        obdaZo.newConnectCall(device).enqueue(callback(events));
        // The connect callback's success value is the session; the cast fails the test if anything
        // else arrives first.
        assertNotNull((ConnectionSession) await(events));
        obdaZo.newObserveCall(device, new BluetoothCharacteristicSpec(ZIGBEE, BleLight.ZIGBEE_IN)).subscribe(listener(events));
        // The listener reports the completed subscription as the marker "subscribed", so nothing
        // is written before the observe call is set up.
        assertEquals("subscribed", await(events));
        // The write's own callback feeds a queue that is never read; the reply is expected instead
        // as a notification on the observed characteristic, decoded as UTF-8 into events.
        obdaZo.newWriteCharacteristicCall(device, new BluetoothCharacteristicSpec(ZIGBEE, BleLight.ZIGBEE_OUT),
                "[Zcl,S,S=0x1A2B.64,6,010100,144]".getBytes(StandardCharsets.UTF_8)).enqueue(callback(new LinkedBlockingQueue<>()));
        assertEquals("[Zcl,A]", await(events));
        // Besides sending a reply, the command must have changed the light's state: its on flag is
        // now false.
        assertFalse(light.zcl.on);
        light.remove();
    }

    @Test
    public void twoScansForTheSameRequestShareOneRadioScan() throws Exception {
        ObdaZo obdaZo = bluetoothOn();
        DiscoveryRequest.Builder request = new DiscoveryRequest.Builder();
        request.getScanFilters().add(new ScanFilterSpec(BleUuids.primaryServiceUuid));
        // The shadow of the application's LE scanner records the scans actually started on the
        // radio.
        ShadowBluetoothLeScanner radio = shadowOf(RuntimeEnvironment.getApplication()
                .getSystemService(BluetoothManager.class).getAdapter().getBluetoothLeScanner());
        // Each pass builds a new DiscoveryScan from the same builder and filters, and neither scan
        // is ever cancelled.
        for (int i = 0; i < 2; i++) {
            new MappedScanCall<Advertisement>(new DiscoveryScan(obdaZo, request.build()), a -> a).start(new LightRequestCallback<Advertisement>() {
                @Override
                public void onSuccess(List<? extends Advertisement> response) {
                }

                @Override
                public void onError(java.io.IOException e) {
                }
            });
        }
        // Forty rounds of 10 ms looper time plus 50 ms real sleep, about 2 s in all, give both
        // scans time to start before they are counted.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // Exactly one active radio scan means the second call joined the first rather than
        // starting its own.
        assertEquals(1, radio.getActiveScans().size());
    }

    @Test
    public void aConnectionThatTheTransformRejectsEndsInAnError() throws Exception {
        ObdaZo.Builder builder = bluetoothOn().newBuilder();
        BleLight light = new BleLight("C0:FF:EE:00:12:34", "Desk", 0x4A21, 0x1A2B).install(RuntimeEnvironment.getApplication());
        // Every connection handed to this adapter throws a CertificateException.
        builder.adapter = connection -> {
            throw new CertificateException("not signed by the trusted root");
        };
        BlockingQueue<Object> events = new LinkedBlockingQueue<>();
        builder.build().newConnectCall(new BluetoothDevice2("C0:FF:EE:00:12:34", "Desk")).enqueue(callback(events));
        // await rethrows the queued BleError as the cause of an AssertionError, so the
        // CertificateException is expected one more level down, as the BleError's cause.
        AssertionError failed = assertThrows(AssertionError.class, () -> await(events));
        assertEquals(CertificateException.class, failed.getCause().getCause().getClass());
        light.remove();
    }

    @Test
    public void aCallThatFailsAsItIsCancelledReportsNothing() throws Exception {
        ObdaZo.Builder builder = bluetoothOn().newBuilder();
        CountDownLatch reached = new CountDownLatch(1);
        // A dynamic proxy implements Interceptor without naming its methods: the handler takes the
        // first argument as the chain and the last as the call's callback.
        builder.applicationInterceptors.add((Interceptor) Proxy.newProxyInstance(Interceptor.class.getClassLoader(),
                new Class<?>[]{Interceptor.class}, (proxy, method, args) -> {
                    Interceptor.Chain chain = (Interceptor.Chain) args[0];
                    BleCallback<?> callback = (BleCallback<?>) args[args.length - 1];
                    // Reports an error from inside withTimeouts, keeping the chain's existing
                    // timeouts, and never proceeds down the chain, so the connect call cannot
                    // succeed.
                    chain.withTimeouts(chain.getTimeouts(), () -> {
                        callback.onError(new BleError("stopped"));
                        return Unit.INSTANCE;
                    });
                    // The latch is counted down only after the error has been raised, so the
                    // cancel below comes after it.
                    reached.countDown();
                    return null;
                }));
        BlockingQueue<Object> events = new LinkedBlockingQueue<>();
        Operation<ConnectionSession> call = builder.build().newConnectCall(new BluetoothDevice2("C0:FF:EE:00:12:34", "Desk"));
        call.enqueue(callback(events));
        assertTrue(reached.await(5, TimeUnit.SECONDS));
        call.cancel();
        // The cancelled call must deliver nothing: no result or error may reach events within 500
        // ms.
        assertNull(events.poll(500, TimeUnit.MILLISECONDS));
    }

    /**
     * Grants the scan and connect permissions and enables the shadow adapter before the client is
     * built; two tests start a new builder from the client returned here.
     */
    private static ObdaZo bluetoothOn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        ObdaZo.Builder builder = new ObdaZo.Builder();
        builder.setContext(app);
        return builder.build();
    }

    /**
     * Completion becomes the string "subscribed", each value becomes its UTF-8 text, and errors
     * are queued as themselves; onReady adds nothing.
     */
    static GattListener listener(BlockingQueue<Object> events) {
        return new GattListener() {
            @Override
            public void onComplete() {
                events.add("subscribed");
            }

            @Override
            public void onError(BleError error) {
                events.add(error);
            }

            @Override
            public void onReady() {
            }

            @Override
            public void onValue(byte[] value) {
                events.add(new String(value, StandardCharsets.UTF_8));
            }
        };
    }

    /**
     * The type parameter lets one helper serve both the connect and the write calls, each queuing
     * its success value or its BleError.
     */
    static <T> BleCallback<T> callback(BlockingQueue<Object> events) {
        return new BleCallback<T>() {
            @Override
            public void onSuccess(T result) {
                events.add(result);
            }

            @Override
            public void onError(BleError error) {
                events.add(error);
            }
        };
    }

    /** The next event, while the main looper runs; a reported error fails the test. */
    static Object await(BlockingQueue<Object> events) throws Exception {
        // Each of up to 100 rounds advances the main looper by 10 ms so posted callbacks run, then
        // waits up to 200 ms for an event, giving about 20 s at most.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Object event = events.poll(200, TimeUnit.MILLISECONDS);
            // Errors are thrown rather than returned, with the queued error kept as the cause, so
            // a caller never receives a Throwable as a result.
            if (event instanceof Throwable) {
                throw new AssertionError(event.toString(), (Throwable) event);
            }
            if (event != null) {
                return event;
            }
        }
        throw new AssertionError("nothing arrived in 20 s");
    }
}
