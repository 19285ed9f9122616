package com.rensabex.masterconnect.enduserapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.rensabex.masterconnect.enduserapp.app.EndUserApp;
import com.rensabex.masterconnect.enduserapp.ui.common.PermissionGroupRequiredForAccessingBluetooth;
import com.rensabex.masterconnect.enduserapp.ui.lightcontrol.LightControlActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ble2.LightApi;
import app.ble2.LightRequest;
import io.reactivex.schedulers.Schedulers;
import model.DecodedFields;
import model.Group;
import model.QrFlags;

/**
 * J12 on the connection screen of J5: opened with the Bluetooth permissions denied, it shows the
 * permission error and its "Open settings" action; granted there, it starts discovering the lights.
 */
public class LightControlTest extends AppTest {

    /** What the screen asked of the lights (the app has no LightApi until CytatoPipe is built). */
    private final List<String> lightCalls = new CopyOnWriteArrayList<>();

    private <T> T recording(Class<T> type, Object discovery) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(lightCalls, args);
            }
            lightCalls.add(method.getName());
            return method.getName().equals("advertisements") ? discovery : method.getReturnType() == boolean.class ? false : null;
        }));
    }

    @Test
    public void withoutThePermissionTheScreenAsksForItAndDiscoversOnceGranted() throws InterruptedException {
        LightApi lights = recording(LightApi.class, recording(LightRequest.class, null));
        EndUserApp.appComponent.lightApiProvider = () -> lights;
        String[] permissions = PermissionGroupRequiredForAccessingBluetooth.forCurrentSdk().getPermissionStrings();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.denyPermissions(permissions);
        DecodedFields qr = new DecodedFields(new byte[0], new byte[0], new byte[0], new byte[]{1, 2}, new QrFlags(false, false), null);
        long id = EndUserApp.appComponent.daoProvider.get().insert(new Group(0, "Office", qr, null, null, null))
                .subscribeOn(Schedulers.io()).blockingGet();

        ActivityController<LightControlActivity> controller = Robolectric.buildActivity(LightControlActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LightControlActivity.class).putExtra("groupId", id)).setup();
        Activity screen = controller.get();
        assertTrue(Screens.texts(screen).contains(screen.getString(R.string.location_permission_denied_title)));
        assertTrue("the screen reached for the lights without the permission", lightCalls.isEmpty());

        screen.findViewById(R.id.openSettingsButton).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:" + screen.getPackageName(), settings.intent.getDataString());

        app.grantPermissions(permissions);
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        controller.pause().resume();
        for (int i = 0; i < 200 && !lightCalls.contains("start"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(Screens.texts(screen).toString(), List.of("advertisements", "start"), lightCalls);
        List<String> texts = Screens.texts(screen);
        assertFalse(texts.contains(screen.getString(R.string.location_permission_denied_title)));
        assertTrue(texts.contains(screen.getString(R.string.connecting_to_lights)));
    }
}
