/*
 * Walks the real screens from the splash to the licence list with one stored group, then checks
 * the list's ids and its first row. It also checks, through a capturing logger, that opening the
 * licences ran the scheme refresh. The global logger list is replaced at the start and put back at
 * the end.
 */
package com.rensabex.masterconnect.enduserapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.rensabex.masterconnect.enduserapp.app.EndUserApp;
import com.rensabex.masterconnect.enduserapp.ui.splash.SplashActivity;
import com.rensabex.masterconnect.log.Log4MasterConnect;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import app.license.License;
import app.ui.LicenseAdapter;
import io.reactivex.schedulers.Schedulers;
import log.Logger2;
import model.DecodedFields;
import model.Group;
import model.QrFlags;

/**
 * The licences from the start: group list → options → About → licences. Opening the licences
 * builds the SDK object (MasterConnect), whose constructor refreshes the device schemes; the list
 * shows the app's and the SDK's licences, each library once, with its text.
 */
public class LicenseTest extends AppTest {

    @Test
    public void aboutOpensTheLicencesOfTheAppAndTheSdkEachOnceWithTheirTexts() throws Exception {
        List<String> log = new CopyOnWriteArrayList<>();
        List<Logger2> loggers = Log4MasterConnect.loggers;
        // The proxy records every Logger2 call as its method name plus its last argument, whatever
        // the signature, and returns null. It therefore fits methods that return void or an
        // object.
        Log4MasterConnect.loggers = Collections.singletonList((Logger2) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{Logger2.class}, (proxy, method, args) -> {
                    log.add(method.getName() + " " + (args == null ? "" : args[args.length - 1]));
                    return null;
                }));
        // One group is stored before launch, so the app starts with a row in its database. Its QR
        // fields carry only a two-byte panId; all other byte arrays are empty.
        DecodedFields qr = new DecodedFields(new byte[0], new byte[0], new byte[0], new byte[]{1, 2}, new QrFlags(false, false), new byte[0]);
        EndUserApp.appComponent.daoProvider.get().insert(new Group(0, "Office", qr, null, null, null)).subscribeOn(Schedulers.io()).blockingGet();

        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity groups = Screens.start(Screens.awaitNextActivity(5000));
        Toolbar toolbar = groups.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.options, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog options = ShadowDialog.getLatestDialog();
        ((View) Screens.find(options.getWindow().getDecorView(), "About").getParent()).performClick();
        Activity about = Screens.start(Screens.awaitNextActivity(5000));
        about.findViewById(R.id.licensesButton).performClick();

        RecyclerView list = null;
        // Up to 500 rounds of idle plus a 10 ms sleep, about 5 s, give the licence load time to
        // attach an adapter to the list.
        for (int i = 0; i < 500 && (list == null || list.getAdapter() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            list = about.findViewById(R.id.listLicenses);
            Thread.sleep(10);
        }
        assertNotNull("the licence list did not fill", list.getAdapter());
        List<String> ids = ((LicenseAdapter) list.getAdapter()).licenses.stream().map(license -> license.id).collect(Collectors.toList());
        // 9 of the app, 6 of the SDK (only served by MasterConnect.licenses()), kotlin-stdlib in both.
        assertEquals(14, ids.size());
        // Equal distinct and total counts show that no library appears twice after the merge.
        assertEquals(14, ids.stream().distinct().count());
        assertTrue(ids.contains("com.squareup.okhttp3:okhttp") && ids.contains("io.reactivex.rxjava2:rxjava"));

        // One more idle lets the RecyclerView lay out its rows, so position 0 has a view to read.
        shadowOf(Looper.getMainLooper()).idle();
        View first = list.getLayoutManager().findViewByPosition(0);
        License shown = ((LicenseAdapter) list.getAdapter()).licenses.get(0);
        assertEquals(shown.name, ((TextView) first.findViewById(R.id.nameLabel)).getText().toString());
        assertTrue(((TextView) first.findViewById(R.id.contentLabel)).getText().toString().contains("License"));

        // The SDK's constructor ran the scheme refresh: with no scheme server, the shipped schemes load.
        for (int i = 0; i < 200 && log.stream().noneMatch(line -> line.contains("light-behavior@1.0.0")); i++) {
            Thread.sleep(50);
        }
        assertTrue("the scheme refresh did not run: " + log, log.stream().anyMatch(line -> line.contains("light-behavior@1.0.0")));
        Log4MasterConnect.loggers = loggers;
    }
}
