/*
 * Holds the dashboard's eight pending values, and offers copy to write new values and load to flag
 * them all as pending. copy returns a new state object that shares this object's PendingValue
 * instances and then writes into them. As a result, the old and new states always show the same
 * values after a copy.
 */
package app.lightcontrol

import arch.PendingValue
import arch.StateModel
import com.rensabex.masterconnect.enduserapp.ui.lightcontrol.dashboard.ReadLightState

/**
 * The dashboard: the group's name, the slider ranges from its constraints, whether the lights are
 * on, the slider positions (offsets from each range's lower end) and the progress of reading the
 * lights' levels.
 */
class LightControlDashboardState(
    val groupName: PendingValue<String> = PendingValue(),
    val colorTemperatureVisible: PendingValue<Boolean> = PendingValue(),
    val brightnessConstraints: PendingValue<IntRange> = PendingValue(),
    val colorTemperatureConstraints: PendingValue<IntRange> = PendingValue(),
    val isTurnedOn: PendingValue<Boolean> = PendingValue(),
    val brightness: PendingValue<Int> = PendingValue(),
    val colorTemperature: PendingValue<Int> = PendingValue(),
    val readLightState: PendingValue<ReadLightState> = PendingValue(),
) : StateModel {

    // Writes the given values into this state's pending values, as RenameGroupState does.
    fun copy(
        groupName: String? = this.groupName.value,
        colorTemperatureVisible: Boolean? = this.colorTemperatureVisible.value,
        brightnessConstraints: IntRange? = this.brightnessConstraints.value,
        colorTemperatureConstraints: IntRange? = this.colorTemperatureConstraints.value,
        isTurnedOn: Boolean? = this.isTurnedOn.value,
        brightness: Int? = this.brightness.value,
        colorTemperature: Int? = this.colorTemperature.value,
        readLightState: ReadLightState? = this.readLightState.value,
    ): LightControlDashboardState {
        // The new state gets this state's PendingValue objects, not fresh ones, so the setValue
        // calls below change the receiver too.
        val state = LightControlDashboardState(
            this.groupName, this.colorTemperatureVisible, this.brightnessConstraints,
            this.colorTemperatureConstraints, this.isTurnedOn, this.brightness,
            this.colorTemperature, this.readLightState
        )
        // Each parameter defaults to the current value, so an omitted argument writes back what
        // was already there, while an explicit null writes null.
        state.groupName.setValue(groupName)
        state.colorTemperatureVisible.setValue(colorTemperatureVisible)
        state.brightnessConstraints.setValue(brightnessConstraints)
        state.colorTemperatureConstraints.setValue(colorTemperatureConstraints)
        state.isTurnedOn.setValue(isTurnedOn)
        state.brightness.setValue(brightness)
        state.colorTemperature.setValue(colorTemperature)
        state.readLightState.setValue(readLightState)
        return state
    }

    /**
     * Only the pending flags are assigned here; no value is written.
     */
    override fun load() {
        groupName.pending = true
        colorTemperatureVisible.pending = true
        brightnessConstraints.pending = true
        colorTemperatureConstraints.pending = true
        isTurnedOn.pending = true
        brightness.pending = true
        colorTemperature.pending = true
        readLightState.pending = true
    }
}
