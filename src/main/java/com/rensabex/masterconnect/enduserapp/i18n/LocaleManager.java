package com.rensabex.masterconnect.enduserapp.i18n;

import android.content.res.Configuration;

import java.util.LinkedHashSet;

/**
 * Application and devices can have different locale.
 * In this case if application has set custom locale, we use it.
 * Otherwise, we will use system's locale.
 */
public final class LocaleManager {

    /**
     * ConfigurationObserver can be registered to follow updates of the application {@link Configuration}.
     */
    public interface ConfigurationObserver {
        void onConfigurationChanged(Configuration configuration);
    }

    public static final LocaleManager instance = new LocaleManager();
    public static Configuration configuration = new Configuration();
    /**
     * Observers keep the order they were added in, and adding the same observer again is ignored.
     */
    public static final LinkedHashSet<ConfigurationObserver> observers = new LinkedHashSet<>();

    /**
     * The lock is this instance, while the observer set is static and shared.
     */
    public synchronized LocaleManager addObserver(final ConfigurationObserver observer) {
        observers.add(observer);
        return this;
    }

}
