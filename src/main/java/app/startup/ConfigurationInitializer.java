/*
 * Performs one of two startup steps, chosen by the type given to the constructor; any other type
 * does nothing. Type 0 links the locale manager, locale updater and system configuration monitor,
 * then sets the JVM default locale. Type 1 registers the monitor's broadcast receiver for
 * configuration and locale changes and pushes the current configuration to listeners. Type 1 can
 * succeed only once while the monitor's registered flag stays set.
 */
package app.startup;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;

import locales.ConfigurationLocales;

import com.rensabex.masterconnect.enduserapp.i18n.LocaleManager;
import com.rensabex.masterconnect.enduserapp.i18n.LocaleUpdater;
import com.rensabex.masterconnect.enduserapp.i18n.SystemConfigurationMonitor;

import java.util.Locale;

public final class ConfigurationInitializer implements AppInitializer {
    // Selects which initialization step this instance performs.
    public final int type;

    @Override
    public final void initialize(Application application) {
        switch (type) {
            case 0:
                {
                    LocaleManager localeManager = LocaleManager.instance;
                    LocaleUpdater localeUpdater = LocaleUpdater.instance;
                    // The updater observes both the manager and the monitor, so an in-app locale
                    // choice and a system change both reach it.
                    localeManager.addObserver(localeUpdater);
                    SystemConfigurationMonitor monitor = SystemConfigurationMonitor.instance;
                    monitor.addListener(localeUpdater);
                    // The first non-null locale wins: the app's stored configuration, then the
                    // system's; if both are null, the existing JVM default is kept.
                    Locale.setDefault(
                            determineDefault(
                                    ConfigurationLocales.getLocale(new Configuration(LocaleManager.configuration)),
                                    ConfigurationLocales.getLocale(monitor.currentConfiguration())));
                    return;
                }
            case 1:
                {
                    SystemConfigurationMonitor monitor = SystemConfigurationMonitor.instance;
                    // compareAndSet checks and sets in one atomic step, so a second or concurrent
                    // run throws instead of registering the receiver twice.
                    if (!SystemConfigurationMonitor.registered.compareAndSet(false, true)) {
                        throw new IllegalStateException("SystemConfiguration has already been initialized!");
                    }
                    Context applicationContext = application.getApplicationContext();
                    BroadcastReceiver receiver = SystemConfigurationMonitor.configurationReceiver;
                    // One receiver instance is registered under two filters, one per broadcast
                    // action.
                    applicationContext.registerReceiver(receiver,
                            new IntentFilter("android.intent.action.CONFIGURATION_CHANGED"));
                    application.getApplicationContext()
                            .registerReceiver(receiver, new IntentFilter("android.intent.action.LOCALE_CHANGED"));
                    // Dispatches the current configuration right away, so listeners have a state
                    // before the first broadcast arrives.
                    monitor.dispatchConfiguration(monitor.currentConfiguration());
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Argument order is priority order: the first non-null locale is returned.
     */
    private static Locale determineDefault(Locale... locales) {
        for (Locale locale : locales) {
            if (locale != null) {
                return locale;
            }
        }
        return Locale.getDefault();
    }

    public ConfigurationInitializer(int type) {
        this.type = type;
    }
}
