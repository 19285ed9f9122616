/*
 * Each test sets up stored state through the app component, starts the splash screen and checks
 * which activity it launches next.
 */
package com.rensabex.masterconnect.enduserapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.rensabex.masterconnect.enduserapp.app.EndUserApp;
import com.rensabex.masterconnect.enduserapp.ui.groups.GroupsActivity;
import com.rensabex.masterconnect.enduserapp.ui.splash.SplashActivity;
import com.rensabex.masterconnect.enduserapp.ui.terms.ConsentsActivity;
import com.rensabex.masterconnect.enduserapp.ui.valdetra.ValdeTraActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import io.reactivex.schedulers.Schedulers;
import model.DecodedFields;
import model.Group;
import model.QrFlags;

/**
 * The splash screen routes by what is stored: nothing → consents, terms accepted → scan flow,
 * a stored group → the group list.
 */
public class StartTest extends AppTest {

    /**
     * Starts the splash screen through setup and waits up to 5 s for the first activity it starts,
     * returning that activity's class name.
     */
    private static String routeFromSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = Screens.awaitNextActivity(5000);
        assertNotNull("the splash screen opened no screen", next);
        return next.getComponent().getClassName();
    }

    @Test
    public void withNothingStoredTheTermsOpen() {
        assertEquals(ConsentsActivity.class.getName(), routeFromSplash());
    }

    @Test
    public void withTermsAcceptedTheScanFlowOpens() {
        // blockingAwait ensures that the acceptance is stored before the splash screen starts.
        EndUserApp.appComponent.executorProvider.get().acceptTos().blockingAwait();
        assertEquals(ValdeTraActivity.class.getName(), routeFromSplash());
    }

    @Test
    public void withAStoredGroupTheGroupListOpens() {
        // A group with empty byte arrays and both flags false is used; the insert blocks until it
        // is done, so the splash screen can find it.
        DecodedFields qr = new DecodedFields(new byte[0], new byte[0], new byte[0], new byte[]{1, 2}, new QrFlags(false, false), new byte[0]);
        EndUserApp.appComponent.daoProvider.get().insert(new Group(0, "Office", qr, null, null, null))
                .subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(GroupsActivity.class.getName(), routeFromSplash());
    }
}
