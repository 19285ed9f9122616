/*
 * Keeps the JVM default locale in step with both application and device configuration changes. In
 * either callback the app-level locale wins, then the system locale, and if neither is set the
 * current default stays. Each callback takes its own side from the argument and reads the other
 * side as it stands at that moment.
 */
package com.rensabex.masterconnect.enduserapp.i18n;

import android.content.res.Configuration;

import java.util.Locale;

import locales.ConfigurationLocales;

public final class LocaleUpdater implements LocaleManager.ConfigurationObserver, SystemConfigurationMonitor.ConfigurationListener {
    public static final LocaleUpdater instance = new LocaleUpdater();

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        final var newAppLocale = ConfigurationLocales.getLocale(configuration);
        final var systemLocale = ConfigurationLocales.getLocale(SystemConfigurationMonitor.instance.currentConfiguration());

        // For example, an app configuration with no locale and a system configuration whose locale
        // is de-DE sets the default to de-DE.
        final var resultLocale = newAppLocale != null
                ? newAppLocale
                : systemLocale != null
                    ? systemLocale
                    : Locale.getDefault();

        Locale.setDefault(resultLocale);
    }

    @Override
    public void onSystemConfigurationChanged(Configuration configuration) {
        // The shared static configuration is copied before it is read.
        final var appLocale = ConfigurationLocales.getLocale(new Configuration(LocaleManager.configuration));
        final var newLocale = ConfigurationLocales.getLocale(configuration);
        final var locale = appLocale != null
                ? appLocale
                : newLocale != null
                    ? newLocale
                    : Locale.getDefault();
        Locale.setDefault(locale);
    }
}
