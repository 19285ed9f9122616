/*
 * Watches the device's system configuration and fans it out to registered listeners. The static
 * receiver reads the current system configuration on each broadcast and hands it to
 * dispatchConfiguration, which snapshots the listener list under the singleton's lock and calls
 * every listener outside it. Adding and removing listeners take that same lock, so the list only
 * changes under it.
 */
package com.rensabex.masterconnect.enduserapp.i18n;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;

/**
 * Singleton class to check {@link Configuration} of the device settings
 * and pass it on to the registered listeners.
 */
public final class SystemConfigurationMonitor {

    public interface ConfigurationListener {
        void onSystemConfigurationChanged(Configuration configuration);
    }

    public static final SystemConfigurationMonitor instance = new SystemConfigurationMonitor();
    public static final AtomicBoolean registered = new AtomicBoolean(false);
    /**
     * An ArrayList, so adding the same listener twice makes it run twice per dispatch, and one
     * remove drops only the first copy.
     */
    public static final ArrayList<ConfigurationListener> listeners = new ArrayList<>();

    public Configuration currentConfiguration() {
        // Returns a copy, so callers can change it without touching the shared system Resources
        // configuration.
        return new Configuration(Resources.getSystem().getConfiguration());
    }

    public void dispatchConfiguration(Configuration configuration) {
        Iterable<ConfigurationListener> items = null;
        // Copy the listeners under the lock and notify them outside of it
        synchronized (this) {
            items = CollectionsKt.toList(listeners);
        }

        // Because the loop runs over the snapshot, a listener that adds or removes listeners
        // affects only the next dispatch.
        for (final var listener : items) {
            // Each listener gets a fresh copy, so changes one listener makes don't reach the next.
            listener.onSystemConfigurationChanged(new Configuration(configuration));
        }
    }

    public static final BroadcastReceiver configurationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final var configuration = SystemConfigurationMonitor.instance.currentConfiguration();
            SystemConfigurationMonitor.instance.dispatchConfiguration(configuration);
        }
    };

    public synchronized SystemConfigurationMonitor addListener(final ConfigurationListener observer) {
        listeners.add(observer);
        return this;
    }

    public synchronized SystemConfigurationMonitor removeListener(final ConfigurationListener observer) {
        listeners.remove(observer);
        return this;
    }
}
