/*
 * Lists the shipped languages.
 */
package localization

import app.locale.SupportedLocales
import model.Language

/**
 * The languages the app ships translations for.
 */
class PermissionRepository {

  /**
   * Returns a new list on each call.
   */
  fun getLanguages(): List<Language> = SupportedLocales.ALL.toList()
}
