/*
 * Contract for reading and changing the app language.
 */
package localization

import io.reactivex.Maybe
import io.reactivex.Single
import model.Language

/**
 * The app language the user chose, or the system's when none is chosen.
 */
interface LanguageManager {

  /** A null language follows the system language. */
  suspend fun setLanguage(language: Language?)

  /** The stored choice, as the shipped language it stands for; empty when following the system. */
  fun selectedLanguage(): Maybe<Language>

  fun getAvailableLanguages(): List<Language>

  /**
   * Unlike selectedLanguage, this Single ends with a language or an error and is never empty.
   */
  fun getCurrentLanguageOrDefault(): Single<Language>
}
