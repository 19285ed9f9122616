/*
 * Acts as the final step of the onStart read: it writes the on/off state, brightness and color
 * temperature into the dashboard state and marks readLightState as UPDATED. Both values are
 * offsets from the minimums of the constraints captured when the group loaded. Each value becomes
 * null when its constraints are missing, and color temperature is also null when it was not read.
 */
package com.rensabex.masterconnect.enduserapp.ui.lightcontrol.dashboard

import app.ble2.BrightnessLevelConstraints
import app.ble2.ColorTemperatureLevelConstraints
import com.rensabex.masterconnect.core.data.ColorTemperatureUnit
import composition.toKelvin
import app.device.ConvertibleValue

class LightControlDashboardViewModelOnStartUpdate(
    private val model: LightControlDashboardViewModel,
    private val brightnessState: BrightnessLevelConstraints?,
    private val colorTemperatureState: ColorTemperatureLevelConstraints?
) : (Triple<Boolean, Int, ConvertibleValue<Double, ColorTemperatureUnit>?>) -> Unit {

    override fun invoke(
        triple: Triple<Boolean, Int, ConvertibleValue<Double, ColorTemperatureUnit>?>
    ) {

        val (brightnessOn, brightnessLevel, colorTemperatureLevel) = triple
        model.setState(
            model.currentState.copy(
                isTurnedOn = brightnessOn,
                brightness = if (brightnessState == null) {
                    null
                } else if (!brightnessOn) {
                    // A light that is off shows brightness 0 whatever level was read; when it is
                    // on, level 120 with min 20 gives 100.
                    0
                } else {
                    (brightnessLevel - brightnessState.min).toInt()
                },
                readLightState = ReadLightState.UPDATED,
                colorTemperature = if (colorTemperatureState != null && colorTemperatureLevel != null) {
                    (colorTemperatureLevel.toKelvin() - colorTemperatureState.min.toKelvin()).toInt()
                } else null
            )
        )
    }

}
