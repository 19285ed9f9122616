/*
 * Reaches the terms screen through the splash route and drives its checkbox, submit button and
 * privacy link. It then checks the next started intent and the stored acceptance flag. The last
 * test opens the terms from the about screen instead.
 */
package com.rensabex.masterconnect.enduserapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.rensabex.masterconnect.enduserapp.ui.about.AboutActivity;
import com.rensabex.masterconnect.enduserapp.ui.terms.TermsEvent;

import com.rensabex.masterconnect.enduserapp.app.EndUserApp;
import com.rensabex.masterconnect.enduserapp.ui.splash.SplashActivity;
import com.rensabex.masterconnect.enduserapp.ui.valdetra.ValdeTraActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * From the start with nothing stored, the terms open; ticking and submitting stores the
 * acceptance and opens the scan flow; submitting unticked does nothing.
 */
public class TermsTest extends AppTest {

    private static Activity openTerms() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // With nothing stored, the splash screen starts the terms screen, and this intercepted
        // intent is started here; if none arrives within 5 s, start receives null and throws.
        return Screens.start(Screens.awaitNextActivity(5000));
    }

    @Test
    public void acceptingTheTermsOpensTheScanFlow() throws Exception {
        Activity terms = openTerms();
        assertTrue(Screens.texts(terms).contains("I have read and accept the privacy notice."));
        ((CheckBox) terms.findViewById(R.id.checkAccept)).performClick();
        terms.findViewById(R.id.submitButton).performClick();

        // openTerms already took the terms intent from the queue, so this wait returns the intent
        // that submit started.
        Intent next = Screens.awaitNextActivity(5000);
        assertEquals(ValdeTraActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(terms.isFinishing());
        assertTrue(EndUserApp.appComponent.executorProvider.get().isTosAccepted().blockingGet());
    }

    @Test
    public void submittingUntickedTermsDoesNothing() throws Exception {
        Activity terms = openTerms();
        terms.findViewById(R.id.submitButton).performClick();
        // No started intent within 500 ms is taken to mean that nothing happened.
        assertNull(Screens.awaitNextActivity(500));
        assertFalse(EndUserApp.appComponent.executorProvider.get().isTosAccepted().blockingGet());
    }

    @Test
    public void thePrivacyLinkOpensTheNotice() throws Exception {
        Activity terms = openTerms();
        TextView label = terms.findViewById(R.id.privacyNoticeLabel);
        Spanned text = (Spanned) label.getText();
        // Clicks the label's first clickable span directly, as a tap on the link would; the
        // started intent is a view intent for the notice URL, not an app screen.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(label);
        Intent view = Screens.awaitNextActivity(2000);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(new TermsEvent.ShowPrivacyNotice().url, view.getDataString());
    }

    @Test
    public void fromAboutTheTermsAreOnlyShown() throws Exception {
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.termsOfUseButton).performClick();
        // Called only to run the looper for one second, so that the button's effect is applied;
        // the returned texts are ignored.
        Screens.texts(about);
        assertEquals(View.GONE, about.findViewById(R.id.containerAgreement).getVisibility());
    }
}
