/*
 * Forwards each application configuration change reported to this observer into a Kotlin shared
 * flow, where collectors receive it as a new value.
 */
package com.rensabex.masterconnect.enduserapp.i18n;

import android.content.res.Configuration;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ConfigurationRelay implements LocaleManager.ConfigurationObserver {

    public final MutableSharedFlow<Configuration> publisher;

    public ConfigurationRelay(MutableSharedFlow<Configuration> publisher) {
        this.publisher = publisher;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // tryEmit never suspends, so the observer callback returns at once whatever state the
        // flow's buffer is in.
        this.publisher.tryEmit(configuration);
    }
}
