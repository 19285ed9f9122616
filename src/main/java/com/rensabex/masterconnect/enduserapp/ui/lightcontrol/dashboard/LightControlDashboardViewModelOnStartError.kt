/*
 * Acts as the error step of the onStart read: it resets readLightState to NONE and returns the
 * same throwable unchanged.
 */
package com.rensabex.masterconnect.enduserapp.ui.lightcontrol.dashboard

class LightControlDashboardViewModelOnStartError(
    private val model: LightControlDashboardViewModel
) : (Throwable) -> Throwable {

    override fun invoke(e: Throwable): Throwable {
        model.setState(model.currentState.copy(readLightState = ReadLightState.NONE))
        return e
    }

}
