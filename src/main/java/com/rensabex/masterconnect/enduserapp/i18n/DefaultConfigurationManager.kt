/*
 * Saves the user's chosen language, passes the new configuration to the app configuration
 * listener, and broadcasts it to collectors of languageChanges through one shared flow. On update,
 * the repository is written first, then the listener is called, then the flow emits. load reads
 * the stored configuration, adapts it, and compares its language with the device's first preferred
 * locale. If they differ, it calls remove with a state built from the system language and reads
 * the repository again. The resulting configuration is then handed to the same listener.
 */
package com.rensabex.masterconnect.enduserapp.i18n

import androidx.core.os.LocaleListCompat
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import localization.ConfigurationAdapter
import config.ConfigurationManager
import model.DeviceState
import model.Language
import data.repository.DeviceRepository
import app.configuration.ConfigurationListener
import java.util.Locale

class DefaultConfigurationManager(
    private val userConfigurationRepository: DeviceRepository,
    private val changeAppConfigurationUseCase: ConfigurationListener,
    private val configurationAdapter: ConfigurationAdapter
) : ConfigurationManager {

  override suspend fun updateUserPreferredConfiguration(
      configuration: DeviceState
  ) {
    // Only the language is copied into the stored state, but the listener and the flow both
    // receive the full configuration that was passed in.
    userConfigurationRepository.store(
        DeviceState(
            language = configuration.language
        )
    )
    changeAppConfigurationUseCase.onConfigurationChanged(configuration)
    // tryEmit never suspends. With one extra slot and DROP_OLDEST, a value that no collector has
    // taken yet is replaced rather than blocking the caller.
    configurationUpdateFlow.tryEmit(configuration)
  }

  override fun observeUserConfiguration(): Single<DeviceState> =
    userConfigurationRepository.observe()

  override fun languageChanges(): SharedFlow<DeviceState> =
    configurationUpdateFlow

  override suspend fun fetchUserConfiguration(): DeviceState =
    userConfigurationRepository.fetch()

  override fun load(): Completable =
    userConfigurationRepository.observe().flatMapCompletable { userConfiguration ->
      configurationAdapter.adapt(userConfiguration)
          .flatMap { adaptedConfiguration ->
            val systemLocale = LocaleListCompat.getAdjustedDefault()[0]
            // Only language codes are compared, so system "de-AT" against stored "de" counts as a
            // match. If both sides are null they also match.
            if (systemLocale?.language != adaptedConfiguration.language?.locale?.language) {
              // This is null when there is no system locale, so the state passed to remove then
              // has no language.
              val newLanguage = systemLocale?.let { Language(Locale(it.language)) }
              userConfigurationRepository.remove(
                  DeviceState(
                      language = newLanguage
                  )
              ).andThen(userConfigurationRepository.observe())
            } else {
              Single.just(adaptedConfiguration)
            }
          }
          .flatMapCompletable {
            // The listener is called once for each configuration that reaches this point.
            changeAppConfigurationUseCase.onConfigurationChanged(it)
            Completable.complete()
          }
    }

  /**
   * Lazy, so the flow is created on first use even though it is declared after the methods.
   */
  private val configurationUpdateFlow by lazy {
    MutableSharedFlow<DeviceState>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
  }
}
