/*
 * Builds the language picker's list by reading the saved language once and combining it with the
 * available languages. The first entry is always the system-default option, and the entry matching
 * the saved choice is marked selected. Choosing an entry saves it through the language manager and
 * reloads the view model.
 */
package com.rensabex.masterconnect.enduserapp.ui.language

import androidx.lifecycle.viewModelScope
import app.factory.SchedulerProvider
import app.viewmodel.LanguageSelectionAction
import app.viewmodel.LanguageSelectionState
import com.rensabex.masterconnect.enduserapp.arch.BaseViewModel
import com.rensabex.masterconnect.enduserapp.ext.scheduleSingle
import com.rensabex.masterconnect.enduserapp.ext.withBlockingLoading
import com.rensabex.masterconnect.enduserapp.utils.NullWrapper
import kotlinx.coroutines.launch
import languages.LanguageItem
import languages.LanguageListItem
import localization.LanguageManager

class LanguageSelectionViewModel(
    private val languageManager: LanguageManager,
    private val schedulers: SchedulerProvider
) : BaseViewModel<LanguageSelectionState, LanguageSelectionAction>() {
    override fun onLoad() {
        // If selectedLanguage completes without a value, toSingle supplies an empty NullWrapper,
        // so currentLanguage.value is null and only the system-default row is marked.
        val languageObs = languageManager.selectedLanguage()
            .map { NullWrapper(it) }
            .toSingle(NullWrapper())

        languageObs
            .scheduleSingle(schedulers)
            .withBlockingLoading(this)
            .subscribeSingle { currentLanguage ->
                languageManager.getAvailableLanguages().let { languages ->
                    val prevState =
                        getState() ?: LanguageSelectionState()
                    val nextState =
                        LanguageSelectionState(prevState.items).apply {
                            // Example: available [en, de] with de saved gives
                            // SystemDefault(false), en(false), de(true).
                            items.setValue(
                                listOf(LanguageListItem(LanguageItem.SystemDefault, currentLanguage.value == null)) + languages.map {
                                    LanguageListItem(
                                        LanguageItem.Language(it),
                                        currentLanguage.value == it
                                    )
                                }.toList()
                            )
                        }
                    setState(nextState)
                }
            }
    }

    fun onLanguageSelected(language: LanguageItem) {
        viewModelScope.launch {
            // SystemDefault is not a Language, so the cast yields null and the saved language is
            // cleared; reloadIfPresent runs after this call in the same coroutine.
            languageManager.setLanguage((language as? LanguageItem.Language)?.language)
            reloadIfPresent()
        }
    }
}
