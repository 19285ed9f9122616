/*
 * Acts as the second step of the onStart read chain. Given the on/off state and the brightness
 * level, it reads the color temperature only when the group supports it and uses null otherwise.
 * onStart then casts the value returned by s_2.a to a Triple.
 */
package com.rensabex.masterconnect.enduserapp.ui.lightcontrol.dashboard

import app.ble2.Advertisement
import com.google.android.gms.internal.mlkit_common.s_2
import io.reactivex.Single

class LightControlDashboardViewModelOnStartCombined(
    private val supportsColorTemperature: Boolean,
    private val model: LightControlDashboardViewModel,
    private val light: Advertisement
) : (Pair<Boolean, Int>) -> Single<Any> {

    override fun invoke(pair: Pair<Boolean, Int>): Single<Any> {
        val (isTurnedOn, brightnessLevel) = pair
        return if (supportsColorTemperature) {
            model.lightControlComposition.readColorTemperature(light)
                .map { colorTemperatureLevel ->
                    s_2.a(Pair(isTurnedOn, brightnessLevel), colorTemperatureLevel)
                }
        } else {
            Single.just(s_2.a(Pair(isTurnedOn, brightnessLevel), null))
        }
    }

}
