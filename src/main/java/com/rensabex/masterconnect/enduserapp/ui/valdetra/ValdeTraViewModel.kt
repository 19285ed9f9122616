/*
 * Decides once, on load, whether the scan flow should skip its intro, by reading the stored
 * intro-finished flag and sending one event that the activity maps to a start screen.
 */
package com.rensabex.masterconnect.enduserapp.ui.valdetra

import app.factory.SchedulerProvider
import com.rensabex.masterconnect.enduserapp.arch.BaseViewModel
import com.rensabex.masterconnect.enduserapp.ext.scheduleSingle
import com.rensabex.masterconnect.enduserapp.ext.withBlockingLoading
import settings.SettingsFlowSource

class ValdeTraViewModel(
    private val preferences: SettingsFlowSource,
    private val schedulers: SchedulerProvider

) : BaseViewModel<Any, ValdeTraEvent>() {

    override fun onLoad() {
        // The read runs on the provider's schedulers behind a blocking loader; true sends Next,
        // false sends Close.
        subscribe(preferences.isScanIntroFinished()
            .scheduleSingle(schedulers)
            .withBlockingLoading(this), onSuccess = { finishedScanIntro ->
            sendEvent(
                if (finishedScanIntro) {
                    ValdeTraEvent.Next.INSTANCE
                } else {
                    ValdeTraEvent.Close.INSTANCE
                }
            )
        })
    }
}
