/*
 * Holds three pending values for the terms screen. copy builds a new state that shares the same
 * PendingValue objects and writes the given values into them, so the original state sees the
 * change too. load marks all three as pending.
 */
package terms

import arch.PendingValue
import arch.StateModel

/**
 * The terms screen: whether the terms are ticked, whether they may be submitted, and whether the
 * agreement part is shown (false when the terms are only read).
 */
class TermsOfUseState(
    val isAccepted: PendingValue<Boolean> = PendingValue(),
    val canAccept: PendingValue<Boolean> = PendingValue(),
    val termsContent: PendingValue<Boolean> = PendingValue(),
) : StateModel {

    // Writes the given values into this state's pending values, as RenameGroupState does.
    fun copy(isAccepted: Boolean?, canAccept: Boolean?, termsContent: Boolean?): TermsOfUseState {
        val state = TermsOfUseState(this.isAccepted, this.canAccept, this.termsContent)
        state.isAccepted.setValue(isAccepted)
        state.canAccept.setValue(canAccept)
        state.termsContent.setValue(termsContent)
        return state
    }

    override fun load() {
        isAccepted.pending = true
        canAccept.pending = true
        termsContent.pending = true
    }
}
