/*
 * A StateModel holding one pending value, the language list; load only raises that value's pending
 * flag.
 */
package app.viewmodel

import arch.PendingValue
import arch.StateModel
import languages.LanguageListItem

/**
 * The language list to show; a new view renders it again after [load].
 */
class LanguageSelectionState(
  val items: PendingValue<List<LanguageListItem>> = PendingValue()
) : StateModel {

  override fun load() {
    items.pending = true
  }
}
