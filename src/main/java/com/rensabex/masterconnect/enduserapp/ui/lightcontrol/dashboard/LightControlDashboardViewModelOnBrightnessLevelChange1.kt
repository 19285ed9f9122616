/*
 * Pushes the captured slider level into brightnessChanges once the group has loaded; the group
 * value itself is not used.
 */
package com.rensabex.masterconnect.enduserapp.ui.lightcontrol.dashboard

import model.Group

class LightControlDashboardViewModelOnBrightnessLevelChange1(
    private val model: LightControlDashboardViewModel,
    private val level: Int
) : (Group) -> Unit {

    override fun invoke(p1: Group) {
        model.brightnessChanges.onNext(level)
    }

}
