package com.rensabex.masterconnect.enduserapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.rensabex.masterconnect.enduserapp.app.EndUserApp;
import com.rensabex.masterconnect.enduserapp.ui.common.PermissionGroupRequiredForAccessingBluetooth;
import com.rensabex.masterconnect.enduserapp.ui.lightcontrol.LightControlActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import io.reactivex.schedulers.Schedulers;
import model.DecodedFields;
import model.Group;
import model.QrFlags;
import stubs.light.BleLight;

/**
 * J5 and J6: a stored group is opened, the app connects to the group's stand-in light through
 * CytatoPipe, reads and stores its limits and levels, shows the dashboard, and the power switch
 * switches the light off.
 */
public class DashboardTest extends AppTest {

    @Test
    public void openingAGroupConnectsToItsLightAndThePowerSwitchTurnsItOff() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(PermissionGroupRequiredForAccessingBluetooth.forCurrentSdk().getPermissionStrings());
        shadowOf(application.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        BleLight light = new BleLight("C0:FF:EE:00:12:34", "Desk", 0x0102, 0x1A2B).install(application);
        DecodedFields qr = new DecodedFields(new byte[0], new byte[0], new byte[0], new byte[]{1, 2}, new QrFlags(false, false), null);
        long id = EndUserApp.appComponent.daoProvider.get().insert(new Group(0, "Office", qr, null, null, null))
                .subscribeOn(Schedulers.io()).blockingGet();

        Activity screen = Robolectric.buildActivity(LightControlActivity.class,
                new Intent(application, LightControlActivity.class).putExtra("groupId", id)).setup().get();
        await(() -> screen.findViewById(R.id.lightSwitch) != null, () -> Screens.texts(screen) + " " + light.zcl.received);
        Group stored = EndUserApp.appComponent.daoProvider.get().observeById(id).subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(light.zcl.minLevel, stored.levelConstraints.brightnessConstraints.min);
        assertEquals(light.zcl.maxLevel, stored.levelConstraints.brightnessConstraints.max);
        assertNotNull(stored.defaultLevels);

        View lightSwitch = screen.findViewById(R.id.lightSwitch);
        await(() -> lightSwitch.isEnabled(), () -> "switch disabled");
        lightSwitch.performClick();
        await(() -> !light.zcl.on, () -> light.zcl.received.toString());
        light.remove();
    }

    /** Runs the main looper until the condition holds (up to 60 s); else fails with what the state says. */
    private static void await(BooleanSupplier condition, Supplier<String> state) throws InterruptedException {
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("not reached in 60 s: " + state.get());
        }
    }
}
