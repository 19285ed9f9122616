/*
 * Opens a group's connection screen in three situations and watches what it asks of the lights.
 * The first test injects recording proxies as the app's LightApi and follows the denied-permission
 * path through the settings round trip. The other two install a BleLight on the shadow Bluetooth
 * adapter and inspect the Zcl commands it received. Groups are written through the app's DAO, and
 * each screen is opened with the group's id as the "groupId" extra. awaitOrFail pumps the main
 * looper until a condition holds.
 */
package com.rensabex.masterconnect.enduserapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.rensabex.masterconnect.enduserapp.app.EndUserApp;
import com.rensabex.masterconnect.enduserapp.ui.common.PermissionGroupRequiredForAccessingBluetooth;
import com.rensabex.masterconnect.enduserapp.ui.lightcontrol.LightControlActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import app.ble2.LightApi;
import app.ble2.LightRequest;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import model.DecodedFields;
import model.Group;
import model.QrFlags;
import stubs.light.BleLight;

/**
 * The connection screen of a group: opened with the Bluetooth permissions denied, it shows the
 * permission error and its "Open settings" action; granted there, it starts discovering the lights.
 * With Bluetooth off it asks to turn it on, and connects once it is on; with only a light of
 * another panId in range it connects to none and, when its 60 s are up, says that no lights were found.
 */
public class LightControlTest extends AppTest {

    /** What the screen asked of the lights (the app has no LightApi until CytatoPipe is built). */
    private final List<String> lightCalls = new CopyOnWriteArrayList<>();

    /**
     * Builds a dynamic proxy of type that appends each call's method name to the shared lightCalls
     * list. advertisements returns discovery, boolean methods return false and every other method
     * returns null. Calls declared by Object, such as toString or equals, are forwarded to the
     * list itself, so they are not recorded.
     */
    private <T> T recording(Class<T> type, Object discovery) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(lightCalls, args);
            }
            lightCalls.add(method.getName());
            // Returning false for boolean methods avoids unboxing null into a primitive, which a
            // proxy would turn into a NullPointerException.
            return method.getName().equals("advertisements") ? discovery : method.getReturnType() == boolean.class ? false : null;
        }));
    }

    @Test
    public void withoutThePermissionTheScreenAsksForItAndDiscoversOnceGranted() throws InterruptedException {
        // The outer LightApi proxy hands out the inner LightRequest proxy from advertisements.
        // Both write to the same lightCalls, so the expected order is advertisements on the API,
        // then start on the request.
        LightApi lights = recording(LightApi.class, recording(LightRequest.class, null));
        // Replacing the provider before the activity is built is what makes the screen receive
        // these proxies.
        EndUserApp.appComponent.lightApiProvider = () -> lights;
        String[] permissions = PermissionGroupRequiredForAccessingBluetooth.forCurrentSdk().getPermissionStrings();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.denyPermissions(permissions);
        DecodedFields qr = new DecodedFields(new byte[0], new byte[0], new byte[0], new byte[]{1, 2}, new QrFlags(false, false), null);
        long id = EndUserApp.appComponent.daoProvider.get().insert(new Group(0, "Office", qr, null, null, null))
                .subscribeOn(Schedulers.io()).blockingGet();

        // setup runs create, start and resume, all while the permissions are denied.
        ActivityController<LightControlActivity> controller = Robolectric.buildActivity(LightControlActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LightControlActivity.class).putExtra("groupId", id)).setup();
        Activity screen = controller.get();
        assertTrue(Screens.texts(screen).contains(screen.getString(R.string.location_permission_denied_title)));
        // An empty list means the screen did not even call advertisements before the permission
        // existed.
        assertTrue("the screen reached for the lights without the permission", lightCalls.isEmpty());

        screen.findViewById(R.id.openSettingsButton).performClick();
        // The settings screen is started for a result, so the test reads it back from the shadow
        // and later delivers that result itself.
        ShadowActivity.IntentForResult settings = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:" + screen.getPackageName(), settings.intent.getDataString());

        // The permissions are granted before the result is delivered, as if the user allowed them
        // in settings. The result is RESULT_CANCELED, so passing requires the screen to check the
        // permissions themselves rather than the result code.
        app.grantPermissions(permissions);
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        // The pause and resume replay the return from settings through the screen's lifecycle.
        controller.pause().resume();
        // Up to 200 rounds of idle plus a 10 ms sleep, about 2 s, for the request's start call.
        for (int i = 0; i < 200 && !lightCalls.contains("start"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The exact list also shows that no call was repeated and nothing else was asked. On
        // failure, the message carries the screen's texts.
        assertEquals(Screens.texts(screen).toString(), List.of("advertisements", "start"), lightCalls);
        List<String> texts = Screens.texts(screen);
        assertFalse(texts.contains(screen.getString(R.string.location_permission_denied_title)));
        assertTrue(texts.contains(screen.getString(R.string.connecting_to_lights)));
    }

    @Test
    public void withBluetoothOffTheScreenAsksToTurnItOnAndConnectsOnceItIsOn() throws InterruptedException {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(PermissionGroupRequiredForAccessingBluetooth.forCurrentSdk().getPermissionStrings());
        ShadowBluetoothAdapter adapter = shadowOf(application.getSystemService(BluetoothManager.class).getAdapter());
        // Bluetooth is off when the screen opens, so it must show the enable dialog rather than
        // scan.
        adapter.setEnabled(false);
        // This light's 0x0102 matches the group panId bytes {1, 2} stored next. The last test uses
        // 0x0A0B instead, for a light that must be ignored.
        BleLight light = new BleLight("C0:FF:EE:00:12:34", "Desk", 0x0102, 0x1A2B).install(application);
        ActivityController<LightControlActivity> controller = open(storeGroup(new byte[]{1, 2}));
        Activity screen = controller.get();
        String enable = screen.getString(R.string.bluetooth_enable_message);
        // Waits for a dialog whose view tree holds the enable message. The second supplier
        // provides the screen's texts for the failure message.
        awaitOrFail(() -> ShadowDialog.getLatestDialog() != null && Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), enable) != null,
                () -> Screens.texts(screen).toString());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the positive button should start the system enable request, which is read back
        // here.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.intent.getAction());

        // The adapter is enabled before the result arrives, as the user accepting would do.
        // Delivering the result between pause and resume matches Android, which delivers
        // onActivityResult before onResume.
        adapter.setEnabled(true);
        controller.pause();
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, null);
        controller.resume();
        // Any Zcl command received by the light shows the screen connected to it.
        awaitOrFail(() -> !light.zcl.received.isEmpty(), () -> Screens.texts(screen).toString());
        light.remove();
    }

    @Test
    public void withOnlyALightOfAnotherPanIdTheScreenConnectsToNoneAndSaysNoLightsWereFound() throws InterruptedException {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(PermissionGroupRequiredForAccessingBluetooth.forCurrentSdk().getPermissionStrings());
        shadowOf(application.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        BleLight other = new BleLight("C0:FF:EE:00:56:78", "Porch", 0x0A0B, 0x2C3D).install(application);
        // Every timer on RxJava's computation scheduler now runs on this TestScheduler, including
        // the 60 s search window the test relies on. That time passes only when the test advances
        // the clock.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            Activity screen = open(storeGroup(new byte[]{1, 2})).get();
            ShadowBluetoothLeScanner scanner = shadowOf(application.getSystemService(BluetoothManager.class).getAdapter().getBluetoothLeScanner());
            // An active scan on the shadow LE scanner shows discovery began before virtual time is
            // moved.
            awaitOrFail(() -> !scanner.getActiveScans().isEmpty(), () -> "no scan");
            // One real second lets the scan report the other light before the search window is
            // closed.
            Thread.sleep(1000);
            // Advancing the virtual clock by 60 s runs at once every computation task scheduled up
            // to then.
            clock.advanceTimeBy(60, TimeUnit.SECONDS);
            String noLights = screen.getString(R.string.no_lights_found);
            awaitOrFail(() -> Screens.find(screen.getWindow().getDecorView(), noLights) != null, () -> Screens.texts(screen).toString());
            // No received Zcl command means the screen never talked to the light of another panId.
            // The failure message lists what it did receive.
            assertTrue(other.zcl.received.toString(), other.zcl.received.isEmpty());
        } finally {
            // The scheduler handler is global to RxJava, so it is reset even when an assertion
            // fails. The light is removed in the same block.
            RxJavaPlugins.setComputationSchedulerHandler(null);
            other.remove();
        }
    }

    /**
     * Stores a group named "Office" whose QR fields hold only the given panId, with the other
     * arrays empty and the last field null. Blocks on an io thread and returns the id the DAO
     * assigned.
     */
    private static long storeGroup(byte[] panId) {
        DecodedFields qr = new DecodedFields(new byte[0], new byte[0], new byte[0], panId, new QrFlags(false, false), null);
        return EndUserApp.appComponent.daoProvider.get().insert(new Group(0, "Office", qr, null, null, null))
                .subscribeOn(Schedulers.io()).blockingGet();
    }

    /**
     * setup runs the activity through create, start and resume before the controller is returned.
     */
    private static ActivityController<LightControlActivity> open(long groupId) {
        return Robolectric.buildActivity(LightControlActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LightControlActivity.class).putExtra("groupId", groupId)).setup();
    }

    /** Runs the main looper until the condition holds (up to 30 s); else fails with what the screen shows. */
    private static void awaitOrFail(BooleanSupplier condition, Supplier<String> state) throws InterruptedException {
        // 600 rounds × 50 ms is about 30 s. The condition is tested once more after the loop, so
        // the state reached by the final idle still counts.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("not reached in 30 s: " + state.get());
        }
    }
}
