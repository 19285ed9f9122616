/*
 * Fits a saved configuration's language to the shipped locale list.
 */
package localization

import app.locale.SupportedLocales
import com.rensabex.masterconnect.enduserapp.utils.LocaleMatcher.findMatchingLocale
import io.reactivex.Single
import model.DeviceState
import model.Language

/**
 * Fits a stored configuration to the languages the app ships: the stored language becomes the
 * closest supported one, or null (follow the system) when none shares its language.
 */
class ConfigurationAdapter {

  fun adapt(configuration: DeviceState): Single<DeviceState> =
    Single.fromCallable {
      val supported = SupportedLocales.ALL.map(Language::locale)
      // copy changes only language, and a null language stays null without any matching.
      configuration.copy(
          language = configuration.language
              ?.let { findMatchingLocale(it.locale, supported) }
              ?.let(::Language)
      )
    }
}
