/*
 * Builds the licence view model from two loaders, the SDK's asset loader and the app's, then
 * starts it. It then pumps the main looper until the merged list is delivered or 5 s pass. The
 * first test checks the merged ids and two texts. The second swaps in an app loader that throws
 * and expects only the error state to arrive.
 */
package com.rensabex.masterconnect.enduserapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetManager;
import android.os.Looper;

import com.rensabex.masterconnect.core.ModelsKt;
import com.rensabex.masterconnect.enduserapp.app.EndUserApp;
import com.rensabex.masterconnect.enduserapp.arch.ScreenState;
import com.rensabex.masterconnect.enduserapp.ui.about.licenses.AssetLicenseLoader;
import com.rensabex.masterconnect.enduserapp.ui.about.licenses.LicenseViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import app.license.License;
import kotlin.Unit;

/**
 * The licence merge: the app's licences and the SDK's (as MasterConnect.licenses() serves them) are read
 * from the assets, each id is kept once, and every line of a text is trimmed.
 */
public class LicenseMergeTest extends AppTest {

    @Test
    public void bothListsMergeOncePerIdWithTrimmedLines() {
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        com.rensabex.masterconnect.licenses.AssetLicenseLoader sdk = new com.rensabex.masterconnect.licenses.AssetLicenseLoader(assets);
        // The SDK loader's getLicenses is wrapped by ModelsKt.call to fit the first constructor
        // argument. The use-case provider is read from EndUserApp.appComponent, which must already
        // be populated when this line runs.
        LicenseViewModel model = new LicenseViewModel(() -> ModelsKt.call(sdk::getLicenses),
                EndUserApp.appComponent.useCaseProvider.get(), new AssetLicenseLoader(assets));
        model.start();
        List<License> shown = new ArrayList<>();
        long end = System.currentTimeMillis() + 5000;
        // Each idle lets posted results reach the state. The loop ends once consumeIfPending has
        // copied a non-empty list into shown, or at the deadline, so an empty delivery keeps it
        // polling.
        while (shown.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (model.getState() != null) {
                model.getState().getLicenses().consumeIfPending(list -> { shown.addAll(list); return Unit.INSTANCE; });
            }
        }

        List<String> ids = new ArrayList<>();
        for (License license : shown) {
            ids.add(license.id);
        }
        // 9 app entries and 6 SDK entries, kotlin-stdlib in both.
        assertEquals(14, ids.size());
        assertEquals(1, ids.stream().filter("org.jetbrains.kotlin:kotlin-stdlib"::equals).count());
        License rx = shown.get(ids.indexOf("io.reactivex.rxjava2:rxjava"));
        // Requiring a line separator on each side of the URL checks that its line was trimmed to
        // exactly the URL and rejoined with System.lineSeparator().
        assertTrue(rx.content.contains(System.lineSeparator() + "http://www.apache.org/licenses/LICENSE-2.0" + System.lineSeparator()));
        License bc = shown.get(ids.indexOf("org.bouncycastle:bcpkix-jdk15on"));
        assertTrue(bc.content.startsWith("Copyright (c) 2000") && bc.content.contains("License for Non-Military Use"));
    }

    /** A licence text file that is missing fails the load: the screen gets the unexpected-error state and no list. */
    @Test
    public void aMissingLicenceFileShowsTheUnexpectedError() {
        // The list is read from getStateLiveData rather than getState, because on this failure the
        // licence state stays null and only the common error state is published.
        LicenseViewModel model = new LicenseViewModel(() -> ModelsKt.call(java.util.Collections::emptyList),
                EndUserApp.appComponent.useCaseProvider.get(), () -> {
                    throw new FileNotFoundException("licenses/missing.txt");
                });
        model.start();
        long end = System.currentTimeMillis() + 5000;
        while (model.getStateLiveData().getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(new ScreenState.ErrorResource(R.string.error_unexpected), model.getStateLiveData().getValue().commonState.getErrorState());
        assertEquals(null, model.getState());
    }
}
