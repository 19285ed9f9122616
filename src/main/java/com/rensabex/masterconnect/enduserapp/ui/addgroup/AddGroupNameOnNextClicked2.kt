/*
 * Handles a DuplicationException by keeping the current submit-enabled value and setting
 * DuplicateName, which the fragment shows as the name-exists message; each access returns a new
 * lambda.
 */
package com.rensabex.masterconnect.enduserapp.ui.addgroup

import com.rensabex.masterconnect.core.DuplicationException

val AddGroupNameViewModel.onErrorMessage: (DuplicationException) -> Unit
    get() = {
        val current = getState() ?: AddGroupNameState()
        val error = AddGroupNameState.Error.DuplicateName
        val isSubmitEnabled = current.isSubmitEnabled.value
        val newState = AddGroupNameState(current.isSubmitEnabled, current.errorMessage)
        newState.isSubmitEnabled.setValue(isSubmitEnabled)
        newState.errorMessage.setValue(error)
        setState(newState)
    }
