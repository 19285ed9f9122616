/*
 * Models the rows of the language picker as a closed set of two kinds.
 */
package languages

/**
 * An entry of the language list: a shipped language, or following the system's language.
 */
sealed class LanguageItem {

  /** Tells entries apart when the list is diffed. */
  abstract val id: String

  object SystemDefault : LanguageItem() {
    override val id: String = "system"
  }

  data class Language(val language: model.Language) : LanguageItem() {
    /**
     * Computed from the locale on each read; for example, English (United States) gives "en-US".
     */
    override val id: String get() = language.locale.toLanguageTag()
  }
}
