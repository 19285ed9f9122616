/*
 * Acts as the first step of the onStart read chain: it reads the light's current brightness level
 * and pairs it with the on/off state already read, giving the next step an (on, level) pair.
 */
package com.rensabex.masterconnect.enduserapp.ui.lightcontrol.dashboard

import app.ble2.Advertisement
import io.reactivex.Single

class LightControlDashboardViewModelOnStartTurnedOn(
    private val model: LightControlDashboardViewModel,
    private val light: Advertisement
) : (Boolean) -> Single<Pair<Boolean, Int>> {

    override fun invoke(isTurnedOn: Boolean): Single<Pair<Boolean, Int>> {
        return model.lightControlComposition.readCurrentLevel(light)
            .map { brightnessLevel ->
                Pair(isTurnedOn, brightnessLevel)
            }
    }

}
