package com.rensabex.masterconnect.enduserapp.ui.lightcontrol.dashboard

import com.rensabex.masterconnect.core.ble.BleConnectionError
import com.rensabex.masterconnect.core.data.ColorTemperatureUnit
import com.rensabex.masterconnect.enduserapp.arch.BaseViewModel
import com.rensabex.masterconnect.enduserapp.ext.scheduleObservable
import app.lightcontrol.AdvertisementOperations
import app.lightcontrol.LightControlDashboardState
import composition.toKelvin
import app.device.ConvertibleValue
import app.errors.ErrorDispatcher
import errors.TypedErrorHandler
import app.factory.SchedulerProvider
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import lightcontrol.LightControlActivityArgs
import localization.LanguageManager
import logging.Logger
import model.Group
import data.repository.HistoryRepository
import session.AppState
import java.util.concurrent.TimeUnit

/**
 * Sends light commands for power, brightness, color temperature and scene changes, then rebuilds
 * the dashboard state from the group's stored constraints and levels.
 */
class LightControlDashboardViewModel(
    val args: LightControlActivityArgs,
    groupRepository: HistoryRepository,
    val lightControlComposition: AdvertisementOperations,
    val appState: AppState,
    val schedulers: SchedulerProvider,
    val languageManager: LanguageManager
) : BaseViewModel<LightControlDashboardState, DashboardIntent>() {

    /**
     * Each change stream below subscribes to this only after the light command has completed, and
     * pairs the result with the group.
     */
    val groupState: Single<Group> = groupRepository.observeById(args.groupId)

    val powerChanges = PublishSubject.create<Boolean>()
    val brightnessChanges = PublishSubject.create<Int>()
    val colorTemperatureChanges =
        PublishSubject.create<ConvertibleValue<Double, ColorTemperatureUnit>>()
    val sceneChanges = PublishSubject.create<Short>()
    val viewDisposables = CompositeDisposable()

    /**
     * A BLE connection error also sends a Reset intent, on top of the base handlers.
     */
    override fun createErrorHandler(): ErrorDispatcher {
        val handler = super.createErrorHandler()
        handler.add(TypedErrorHandler(BleConnectionError::class.java) {
            sendEvent(DashboardIntent.Reset)
        })
        return handler
    }

    // Falls back to a default state until the first state has been set.
    val currentState: LightControlDashboardState
        get() = state ?: LightControlDashboardState()

    override fun onCleared() {
        super.onCleared()
        // Nothing else in this class clears viewDisposables.
        viewDisposables.clear()
    }

    override fun init() {

        powerChanges

            .j()
            .flatMapSingle { power ->
                val light = appState.currentLight
                if (light != null) {
                    (if (power) {
                        lightControlComposition.turnOn(light)
                    } else {
                        lightControlComposition.turnOff(light)
                    })
                        .toSingle { power }
                } else {
                    null
                }
            }
            .flatMapSingle { power ->
                groupState.map { Pair(it, power) }
            }
            .scheduleObservable(schedulers)
            .subscribeManaged { (group, isTurnedOn) ->
                Logger.debug("Turned on: $isTurnedOn")

                val constraints = group.constraints
                val levelState = group.levels
                val brightnessConstraints = constraints?.brightness
                // Brightness is shown as an offset from the constraint minimum, so level 80 with
                // min 10 gives 70. Off shows 0. Missing constraints or levels give null.
                val brightness = if (brightnessConstraints != null && levelState != null) {
                    if (isTurnedOn) {
                        (levelState.brightness - brightnessConstraints.min).toInt()
                    } else
                        0
                } else null

                // The color temperature update below copies currentState, so this power update
                // must be set first or it would be lost.
                setState(
                    currentState.copy(
                        isTurnedOn = isTurnedOn,
                        brightness = brightness
                    )
                )

                val colorConstraints = constraints?.colorTemperature
                // When the light is off, or the group has no color constraints, the previous color
                // temperature stays in the state.
                if (isTurnedOn && colorConstraints != null) {
                    setState(
                        currentState.copy(
                            colorTemperature = levelState?.colorTemperature?.let {
                                (it.toKelvin() - colorConstraints.min.toKelvin()).toInt()
                            }
                        )
                    )
                }

            }

        brightnessChanges
            .c(1, TimeUnit.SECONDS)
            .flatMapSingle { level ->
                val light = appState.currentLight
                light?.let {
                    lightControlComposition.setBrightness(it, level)
                        .toSingle { level }
                }
            }
            .flatMapSingle { level ->
                groupState.map { Pair(it, level) }
            }
            .scheduleObservable(schedulers)
            .subscribeManaged { (group, level) ->
                Logger.debug("Brightness changed: $level")

                // Any brightness change marks the light as on.
                setState(
                    currentState.copy(
                        isTurnedOn = true,
                        brightness = group.constraints?.brightness?.let {
                            (level - it.min).toInt()
                        }
                    )
                )

            }

        colorTemperatureChanges
            .c(1, TimeUnit.SECONDS)
            .flatMapSingle { value ->
                val light = appState.currentLight
                light?.let {
                    lightControlComposition.setColorTemperature(it, value)
                        .toSingle { value }
                }
            }
            .flatMapSingle { level ->
                groupState.map { Pair(it, level) }
            }
            .scheduleObservable(schedulers)
            .subscribeManaged { (group, level) ->
                Logger.debug("Color temperature changed: $level")


                // isTurnedOn is left unchanged, because a color temperature change does not alter
                // power state.
                setState(
                    currentState.copy(
                        colorTemperature = group.constraints?.colorTemperature?.let {
                            (level.toKelvin() - it.min.toKelvin()).toInt()
                        },
                    )
                )
            }

        sceneChanges
            .j()
            .flatMapSingle { sceneIndex ->
                val light = appState.currentLight
                light?.let {
                    lightControlComposition.applyScene(it, sceneIndex)
                        .toSingle { sceneIndex }
                }
            }
            .flatMapSingle { sceneIndex ->
                groupState.map { group ->
                    // Scene indexes 1 to 4 map onto the group's stored scene levels
                    val scenes = group.scenes
                    val levels = if (scenes != null) {
                        // Any other index throws, which fails the scene stream.
                        when (sceneIndex.toInt()) {
                            1 -> scenes.scene1
                            2 -> scenes.scene2
                            3 -> scenes.scene3
                            4 -> scenes.scene4
                            else -> throw IllegalArgumentException("Scene index $sceneIndex not supported!")
                        }
                    } else null
                    Pair(levels, group.constraints)
                }
            }
            .scheduleObservable(schedulers)
            .subscribeManaged { (levels, constraints) ->
                val brightnessConstraints = constraints?.brightness
                val colorConstraints = constraints?.colorTemperature
                val colorTemperatureLevel = levels?.colorTemperature

                // Applying a scene always marks the light as on and replaces both values, nulling
                // any the group cannot provide.
                setState(
                    currentState.copy(
                        isTurnedOn = true,
                        brightness = if (brightnessConstraints != null && levels != null) {
                            (levels.brightness - brightnessConstraints.min).toInt()
                        } else null,
                        colorTemperature = if (colorConstraints != null && colorTemperatureLevel != null) {
                            (colorTemperatureLevel.toKelvin() - colorConstraints.min.toKelvin()).toInt()
                        } else null
                    )
                )
            }
    }
}
