package com.rensabex.masterconnect.enduserapp.ui.renamegroup

import arch.PendingValue
import arch.StateModel

class RenameGroupState(
  val groupName: PendingValue<String> = PendingValue(),
  val isSubmitEnabled: PendingValue<Boolean> = PendingValue(),
  val errorMessage: PendingValue<RenameGroupError> = PendingValue(),
) : StateModel {

  // Reuses the existing pending values and writes the given values into them.
  fun copy(
    groupName: String? = this.groupName.value,
    isSubmitEnabled: Boolean? = this.isSubmitEnabled.value,
    errorMessage: RenameGroupError? = this.errorMessage.value,
  ): RenameGroupState {
    // The new state shares this state's PendingValue objects, so writing values here also changes
    // this state and everything holding it.
    val state = RenameGroupState(this.groupName, this.isSubmitEnabled, this.errorMessage)
    state.groupName.value = groupName
    state.isSubmitEnabled.value = isSubmitEnabled
    state.errorMessage.value = errorMessage
    return state
  }

  /**
   * Marks all three values stale together.
   */
  override fun setStale() {
    groupName.setStale()
    isSubmitEnabled.setStale()
    errorMessage.setStale()
  }

  sealed class RenameGroupError {
    object DuplicateName : RenameGroupError()
    object NoError : RenameGroupError()
  }
}
