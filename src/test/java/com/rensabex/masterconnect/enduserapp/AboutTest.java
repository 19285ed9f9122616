/*
 * Drives AboutActivity under Robolectric through two of its buttons. The first test checks the
 * version text, clicks the privacy button and expects the next started activity to be a view
 * intent for the privacy URL from AboutEvent.OpenPrivacyPolicy. The second clicks the terms button
 * and checks that the agreement part is hidden while the toolbar stays shown.
 */
package com.rensabex.masterconnect.enduserapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.rensabex.masterconnect.enduserapp.ui.about.AboutActivity;
import com.rensabex.masterconnect.enduserapp.ui.about.AboutEvent;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The About screen shows the version, opens the privacy notice in a browser and the terms read-only.
 */
public class AboutTest extends AppTest {

    @Test
    public void showsTheVersionAndOpensThePrivacyNotice() {
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertTrue(Screens.texts(about).contains("Version 1.3-b11215"));

        about.findViewById(R.id.privacyPolicyButton).performClick();
        Intent opened = Screens.awaitNextActivity(2000);
        assertNotNull("the privacy link opened nothing", opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(new AboutEvent.OpenPrivacyPolicy().privacyUrl, opened.getDataString());
    }

    @Test
    public void opensTheTermsReadOnly() {
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.termsOfUseButton).performClick();
        // Idling the main looper runs the work posted by the click, so the views are updated
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, about.findViewById(R.id.containerAgreement).getVisibility());
        assertEquals(View.VISIBLE, about.findViewById(R.id.toolbar).getVisibility());
    }
}
