/*
 * Models the rename screen as three PendingValue fields (group name, submit flag and error) and
 * lets callers derive updated states through copy.
 */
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
    // The new state shares these PendingValue objects, so the setValue calls below also change the
    // values seen through the original state.
    val state = RenameGroupState(this.groupName, this.isSubmitEnabled, this.errorMessage)
    // Omitted arguments default to the current values, so e.g. copy(groupName = "X") writes the
    // other two back with what they already held.
    state.groupName.setValue(groupName)
    state.isSubmitEnabled.setValue(isSubmitEnabled)
    state.errorMessage.setValue(errorMessage)
    return state
  }

  /**
   * Marks all three values pending together.
   */
  override fun load() {
    groupName.pending = true
    isSubmitEnabled.pending = true
    errorMessage.pending = true
  }

  sealed class RenameGroupError {
    object DuplicateName : RenameGroupError()
    object NoError : RenameGroupError()
  }
}
