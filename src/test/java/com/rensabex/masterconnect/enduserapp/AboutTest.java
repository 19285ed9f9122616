package com.rensabex.masterconnect.enduserapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.rensabex.masterconnect.enduserapp.ui.about.AboutActivity;
import com.rensabex.masterconnect.enduserapp.ui.about.AboutEvent;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * J10: the About screen shows the version and opens the privacy notice in a browser.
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
}
