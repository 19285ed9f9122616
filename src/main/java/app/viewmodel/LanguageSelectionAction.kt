package app.viewmodel

/**
 * One-shot events of the language screen; it sends none.
 */
sealed class LanguageSelectionAction
