/*
 * Decides where the app goes after the splash. It loads configuration, then reads the stored
 * groups within a 3-second limit. Any groups give Ready; with none, the stored terms flag picks
 * Failed when accepted or Loading when not. onLoad runs the permission check and then starts this
 * decision straight away.
 */
package com.rensabex.masterconnect.enduserapp.ui.splash

import com.rensabex.masterconnect.enduserapp.arch.BaseViewModel
import com.rensabex.masterconnect.enduserapp.ext.scheduleSingle
import config.ConfigurationManager
import java.util.concurrent.TimeUnit
import data.repository.HistoryRepository
import app.factory.SchedulerProvider
import settings.SettingsFlowSource
import app.permission2.PermissionListener

internal class SplashViewModel(
    private val groupRepository: HistoryRepository,
    private val configurationManager: ConfigurationManager,
    private val schedulers: SchedulerProvider,
    private val preferences: SettingsFlowSource,
    private val shouldAskForNotificationPermissionUseCase: PermissionListener
) : BaseViewModel<SplashState, SplashEvent>() {

    fun onNotificationPermissionHandled() {
        // andThen subscribes to observeAll only after load completes, and timeout wraps the whole
        // chain, so the 3 seconds on schedulers.scheduler() covers configuration loading as well.
        configurationManager.load()
            .andThen(groupRepository.observeAll())
            .timeout(3, TimeUnit.SECONDS, schedulers.scheduler())
            .scheduleSingle(schedulers)
            .subscribeSingle {
                // Groups were already loaded, we are ready to go!
                if (it.isNotEmpty()) {
                    setState(SplashState.Ready.INSTANCE)
                } else {
                    // Example: no groups and terms accepted gives Failed; no groups and terms not
                    // accepted gives Loading.
                    preferences.isTosAccepted()
                        .scheduleSingle(schedulers)
                        .subscribeSingle { accepted ->
                            setState(if (accepted) SplashState.Failed.INSTANCE else SplashState.Loading.INSTANCE)
                        }
                }
            }
    }

    override fun onLoad() {
        shouldAskForNotificationPermissionUseCase.check()
        onNotificationPermissionHandled()
    }
}
