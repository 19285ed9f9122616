/*
 * Works out which language the app shows by matching the stored language, or else the system
 * languages, against those reported by PermissionRepository, falling back to ENGLISH. Changes are
 * written through ConfigurationManager and skipped when the locale is unchanged.
 */
package com.rensabex.masterconnect.enduserapp.i18n

import com.rensabex.masterconnect.enduserapp.utils.LocaleMatcher.findMatchingLocale
import app.locale.SupportedLocales.ENGLISH
import io.reactivex.Maybe
import io.reactivex.Single
import app.locales.LocaleSource
import config.ConfigurationManager
import localization.LanguageManager
import localization.PermissionRepository
import model.DeviceState
import model.Language

class DefaultLanguageManager(
  private val getSystemLanguagesUseCase: LocaleSource,
  private val configurationManager: ConfigurationManager,
  private val languageProvider: PermissionRepository
) : LanguageManager {

  override suspend fun setLanguage(language: Language?) {
    val current = configurationManager.fetchUserConfiguration()
    // Equal locales, including both being null, return without writing or notifying anything.
    if (current.language?.locale == language?.locale) return

    configurationManager.updateUserPreferredConfiguration(
        DeviceState(
            language = language
        )
    )
  }

  override fun selectedLanguage(): Maybe<Language> =
    configurationManager.observeUserConfiguration()
        .flatMapMaybe { config -> Maybe.fromCallable { config.language?.let { listOf(it).findSupportedLanguage() } } }

  override fun getAvailableLanguages(): List<Language> =
    languageProvider.getLanguages()

  override fun getCurrentLanguageOrDefault(): Single<Language> =
    configurationManager.observeUserConfiguration()
        .map { config ->
          val systemLanguages = getSystemLanguagesUseCase.getSystemLanguages()
          // A stored language always wins, because a one-element list always passes takeIf. System
          // languages are used only when config.language is null.
          val languages =
            config.language?.run {
              listOf(this)
                  .takeIf(List<Language>::isNotEmpty)
            } ?: systemLanguages

          languages.findSupportedLanguage() ?: ENGLISH
        }
        .onErrorResumeNext { _: Throwable ->
          val systemLanguage =
            getSystemLanguagesUseCase.getSystemLanguages().findSupportedLanguage()

          Single.just(systemLanguage ?: ENGLISH)
        }

  /**
   * The candidates are tried in order and the first that matches wins. The returned Language wraps
   * the matched available locale, not the candidate. The available list is fetched again for each
   * candidate tried.
   */
  fun List<Language>.findSupportedLanguage(): Language? =
    asSequence()
        .mapNotNull { findMatchingLocale(it.locale, getAvailableLanguages().map(Language::locale)) }
        .map(::Language)
        .firstOrNull()
}
