package languages

/**
 * A row of the language list, marked when it is the current choice.
 */
data class LanguageListItem(
  val item: LanguageItem,
  val selected: Boolean
)
