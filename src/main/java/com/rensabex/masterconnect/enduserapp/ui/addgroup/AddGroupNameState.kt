/*
 * Holds the name screen's submit flag and error as pending values; load marks both pending, and
 * Error tells no error apart from a duplicate name.
 */
package com.rensabex.masterconnect.enduserapp.ui.addgroup

import arch.PendingValue
import arch.StateModel

class AddGroupNameState(
    val isSubmitEnabled: PendingValue<Boolean> = PendingValue(),
    val errorMessage: PendingValue<AddGroupNameState.Error> = PendingValue()
) : StateModel {

    sealed class Error {
        object NoError : Error()
        object DuplicateName : Error()
    }

    override fun load() {
        isSubmitEnabled.pending = true
        errorMessage.pending = true
    }
}
