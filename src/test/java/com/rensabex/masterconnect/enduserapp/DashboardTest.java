/*
 * Drives the light-control screen of one stored group against a BleLight and checks what each
 * control sends by reading the light's recorded state in light.zcl. storeGroupOf must run first:
 * it grants the Bluetooth permissions, enables the adapter, installs the light and stores a group
 * carrying the light's PAN id. openDashboard then starts the screen with that group's id and waits
 * for the power switch. Commands leave on other threads, so every step acts on a view and then
 * polls with Screens.await until the light or the view shows the result, with a message lambda
 * that prints the received commands on failure.
 */
package com.rensabex.masterconnect.enduserapp;

import static com.rensabex.masterconnect.enduserapp.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.rensabex.masterconnect.enduserapp.app.EndUserApp;
import com.rensabex.masterconnect.enduserapp.ui.common.PermissionGroupRequiredForAccessingBluetooth;
import com.rensabex.masterconnect.enduserapp.ui.lightcontrol.LightControlActivity;
import com.rensabex.masterconnect.enduserapp.ui.renamegroup.RenameGroupActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import io.reactivex.schedulers.Schedulers;
import model.DecodedFields;
import model.Group;
import model.QrFlags;
import stubs.light.BleLight;
import stubs.light.ZclLight;

/**
 * A stored group is opened, the app connects to the group's stand-in light through
 * CytatoPipe, reads and stores its limits and levels, and shows the dashboard, whose power switch,
 * brightness and colour-temperature sliders and scene buttons set the light, each tap again; its options lead to
 * renaming the group, and with the light gone a command turns the screen to reconnecting.
 */
public class DashboardTest extends AppTest {

    /**
     * One long scenario, so each step starts from the light state the step before left: connected,
     * on, and with the scene and slider levels already moved.
     */
    @Test
    public void openingAGroupConnectsAndTheDashboardSwitchesDimsTunesAndRecallsAScene() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        BleLight light = new BleLight("C0:FF:EE:00:12:34", "Desk", 0x0102, 0x1A2B);
        long id = storeGroupOf(light, application);
        Activity screen = openDashboard(id, light);
        // Reads the group back on an io thread and blocks; by now the app has replaced the stored
        // brightness constraints with the light's minLevel and maxLevel and filled in default
        // levels.
        Group stored = EndUserApp.appComponent.daoProvider.get().observeById(id).subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(light.zcl.minLevel, stored.levelConstraints.brightnessConstraints.min);
        assertEquals(light.zcl.maxLevel, stored.levelConstraints.brightnessConstraints.max);
        assertNotNull(stored.defaultLevels);
        TextView status = screen.findViewById(R.id.readLightStatusLabel);
        // Waiting for the lights_updated text means the initial reads are finished before any
        // control is touched.
        await(() -> screen.getString(R.string.lights_updated).contentEquals(status.getText()), () -> status.getText().toString());

        View lightSwitch = screen.findViewById(R.id.lightSwitch);
        // The first click turns the light off and the second turns it on again, so the sliders are
        // enabled for the steps after it.
        lightSwitch.performClick();
        await(() -> !light.zcl.on, () -> light.zcl.received.toString());
        // While the light is off the brightness slider must be disabled.
        await(() -> !screen.findViewById(R.id.brightnessSlider).isEnabled(), () -> "slider enabled while off");
        lightSwitch.performClick();
        await(() -> light.zcl.on, () -> light.zcl.received.toString());

        SeekBar brightness = screen.findViewById(R.id.brightnessSlider);
        // Slider progress counts from the light's minLevel, so the expected level is minLevel +
        // progress; with a minLevel of 3 and progress 100 the light must reach level 103.
        for (int step = 0; step < 2; step++) {
            // Checked before every press, because a disabled SeekBar ignores key events and the
            // progress would not move.
            await(brightness::isEnabled, () -> "brightness slider disabled");
            press(brightness, KeyEvent.KEYCODE_DPAD_LEFT);
            int level = light.zcl.minLevel + brightness.getProgress();
            await(() -> light.zcl.level == level, () -> level + " " + light.zcl.received);
        }
        SeekBar colorTemperature = screen.findViewById(R.id.colorTemperatureSlider);
        press(colorTemperature, KeyEvent.KEYCODE_DPAD_RIGHT);
        // The colour slider counts kelvin up from 1e6 / maxMireds, truncated by the cast, and the
        // light must receive the rounded mired value of the result: with maxMireds 370 the start
        // is 2702 K, progress 100 gives 2802 K and the expected mireds are round(356.9) = 357.
        int kelvin = (int) (1e6 / light.zcl.maxMireds) + colorTemperature.getProgress();
        await(() -> light.zcl.mireds == Math.round(1e6 / kelvin), () -> kelvin + " K " + light.zcl.received);

        screen.findViewById(R.id.scene2Button).performClick();
        // Scene 2 is read from the light's scene table under key 0xFD; only its level and mireds
        // are compared.
        ZclLight.Scene scene2 = light.zcl.scenes.get(0xFD);
        await(() -> light.zcl.level == scene2.level && light.zcl.mireds == scene2.mireds, () -> light.zcl.received.toString());
        // After a recall the slider follows the scene, placed at the scene level minus minLevel.
        await(() -> brightness.getProgress() == scene2.level - light.zcl.minLevel, () -> "slider at " + brightness.getProgress());
        // A scene recalled again after a slider move sets its level again; after a scene has
        // turned the lights on, the switch turns them off again.
        press(brightness, KeyEvent.KEYCODE_DPAD_LEFT);
        // The slider step makes the light's level differ from the scene's, so the recall that
        // follows must send the level again rather than count it as already set.
        await(() -> light.zcl.level != scene2.level, () -> light.zcl.received.toString());
        screen.findViewById(R.id.scene2Button).performClick();
        await(() -> light.zcl.level == scene2.level, () -> light.zcl.received.toString());
        lightSwitch.performClick();
        await(() -> !light.zcl.on && !brightness.isEnabled(), () -> light.zcl.received.toString());
        // Recalling a scene while the light is off turns it on and enables the slider again.
        screen.findViewById(R.id.scene2Button).performClick();
        await(() -> light.zcl.on && brightness.isEnabled(), () -> light.zcl.received.toString());
        lightSwitch.performClick();
        await(() -> !light.zcl.on, () -> light.zcl.received.toString());

        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        // The options item opens a dialog; idling the main looper lets it show before its views
        // are searched.
        toolbar.getMenu().performIdentifierAction(R.id.options, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> rename = new ArrayList<>();
        // The search flag matches content descriptions only, so the rename entry is found by its
        // description; rename.get(0) throws if nothing matched.
        ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewsWithText(rename, screen.getString(R.string.rename_group), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        rename.get(0).performClick();
        // Polls for up to 5000 for the next started activity, which must be the rename screen
        // carrying the same groupId extra.
        Intent renaming = Screens.awaitNextActivity(5000);
        assertEquals(RenameGroupActivity.class.getName(), renaming.getComponent().getClassName());
        assertEquals(id, renaming.getLongExtra("groupId", 0));

        // With the light removed, the switch click sends a command that cannot reach it, and the
        // screen must then show reconnecting_to_lights.
        light.remove();
        lightSwitch.performClick();
        String reconnecting = screen.getString(R.string.reconnecting_to_lights);
        await(() -> Screens.find(screen.getWindow().getDecorView(), reconnecting) != null, () -> Screens.texts(screen).toString());
    }

    /** The slider touched at its left end sends the group's lowest level, which the app holds to the lowest it sends (3). */
    @Test
    public void theLowestBrightnessIsHeldToTheLowestLevelTheAppSends() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        BleLight light = new BleLight("C0:FF:EE:00:12:35", "Hall", 0x0102, 0x1A2C);
        Activity screen = openDashboard(storeGroupOf(light, application), light);
        SeekBar brightness = screen.findViewById(R.id.brightnessSlider);
        await(brightness::isEnabled, () -> "brightness slider disabled");
        long now = SystemClock.uptimeMillis();
        // Down and up share the down time `now` and are 100 ms apart, at x = 0 and mid-height, so
        // together they form a tap on the slider's left end, which must set progress 0.
        brightness.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, brightness.getHeight() / 2f, 0));
        brightness.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 0, brightness.getHeight() / 2f, 0));
        assertEquals(0, brightness.getProgress());
        await(() -> light.zcl.level == 3, () -> light.zcl.level + " " + light.zcl.received);
        light.remove();
    }

    /** Stores a colour-tunable group of the light's panId, with Bluetooth on and its permissions granted. */
    private static long storeGroupOf(BleLight light, Application application) {
        // Grants the permission set that PermissionGroupRequiredForAccessingBluetooth gives for
        // the running SDK, so the screen can go on to connect.
        shadowOf(application).grantPermissions(PermissionGroupRequiredForAccessingBluetooth.forCurrentSdk().getPermissionStrings());
        shadowOf(application.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        light.install(application);
        // The 16-bit panId is written high byte first; a panId of 0x1234 becomes {0x12, 0x34}.
        byte[] panId = {(byte) (light.zcl.panId >> 8), (byte) light.zcl.panId};
        // The first QrFlags argument is set, the same flag that the group table stores as
        // qr_is_tw_enabled.
        DecodedFields qr = new DecodedFields(new byte[0], new byte[0], new byte[0], panId, new QrFlags(true, false), null);
        // Id 0 leaves the id to the database; blockingGet returns the new row's id, which
        // openDashboard puts in the intent.
        return EndUserApp.appComponent.daoProvider.get().insert(new Group(0, "Office", qr, null, null, null))
                .subscribeOn(Schedulers.io()).blockingGet();
    }

    /** Opens the group and waits until the dashboard shows its power switch enabled. */
    private static Activity openDashboard(long id, BleLight light) throws InterruptedException {
        Application application = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start and resume before returning it.
        Activity screen = Robolectric.buildActivity(LightControlActivity.class,
                new Intent(application, LightControlActivity.class).putExtra("groupId", id)).setup().get();
        // Two separate waits: findViewById gives null until the switch is in the view tree, so the
        // isEnabled check runs only once it exists.
        await(() -> screen.findViewById(R.id.lightSwitch) != null, () -> Screens.texts(screen) + " " + light.zcl.received);
        await(() -> screen.findViewById(R.id.lightSwitch).isEnabled(), () -> "switch disabled");
        return screen;
    }

    /** A key press on the slider, as a user moves it with the keyboard. */
    private static void press(View slider, int keyCode) {
        // A SeekBar moves by its key increment on the key-down event; the matching up event ends
        // the press, so each call is one step.
        slider.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        slider.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }
}
