/*
 * Applies a device state's language to the app's shared configuration and tells registered
 * observers about it. A null state or language clears the app locale list, which AppCompatDelegate
 * treats as following the system locales. Observers are notified only when the new configuration
 * differs from the stored one.
 */
package com.rensabex.masterconnect.enduserapp.domain.usecases.configuration

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.configuration.ConfigurationListener
import com.rensabex.masterconnect.enduserapp.i18n.LocaleManager
import locales.ConfigurationLocales
import model.DeviceState

class DefaultChangeAppConfigurationUseCase : ConfigurationListener {
    override fun onConfigurationChanged(state: DeviceState?) {
        // Works on a copy so the stored configuration stays unchanged until the comparison below.
        val configuration = Configuration(LocaleManager.configuration)

        // Language
        val language = state?.language
        if (ConfigurationLocales.getLocale(configuration) != language?.locale) {
            configuration.setLocale(language?.locale)
        }

        // Delegate locale change to androidx
        val locales = language?.locale?.let { LocaleListCompat.create(it) } ?: LocaleListCompat.getEmptyLocaleList()
        AppCompatDelegate.setApplicationLocales(locales)

        val updatedConfiguration = Configuration(configuration)
        if (updatedConfiguration != LocaleManager.configuration) {
            LocaleManager.configuration = updatedConfiguration
            // Copying the observer list under the lock lets callbacks run outside it, so an
            // observer can register or unregister during notification.
            val observers = synchronized(LocaleManager.instance) { LocaleManager.observers.toList() }
            observers.forEach { observer ->
                observer.onConfigurationChanged(Configuration(updatedConfiguration))
            }
        }
    }
}
