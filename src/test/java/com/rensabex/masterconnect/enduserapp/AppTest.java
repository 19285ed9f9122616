/*
 * Base class for Robolectric tests. After each test it clears the configuration monitor's
 * registered flag, replaces LocaleManager's configuration with an empty one, and restores the JVM
 * default locale captured when the class loaded. Without this, locale changes made in one test
 * would carry into the next.
 */
package com.rensabex.masterconnect.enduserapp;

import android.content.res.Configuration;

import com.rensabex.masterconnect.enduserapp.i18n.LocaleManager;
import com.rensabex.masterconnect.enduserapp.i18n.SystemConfigurationMonitor;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/**
 * A test that runs the app under Robolectric. Robolectric starts the app anew for each test but in
 * the same JVM, so the app's once-per-process state is reset after each test, as a new process
 * would have it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static final Locale SYSTEM_LOCALE = Locale.getDefault();

    @After
    public void endProcess() {
        SystemConfigurationMonitor.registered.set(false);
        LocaleManager.configuration = new Configuration();
        Locale.setDefault(SYSTEM_LOCALE);
    }
}
