/*
 * Runs the light-control dashboard for one group. It loads the group from the repository, shows
 * the group's name and slider ranges, and sends commands to the current advertisement through the
 * advertisement operations. onStart reads the light's on/off state, brightness and optional color
 * temperature once, using the OnStart function classes as the steps of one chain. onLoad
 * subscribes four pipelines, each of which sends a command, loads the group again and writes the
 * new slider positions into the state. The state stores every slider position as an offset from
 * its constraint minimum, not as the raw level.
 */
package com.rensabex.masterconnect.enduserapp.ui.lightcontrol.dashboard

import com.rensabex.masterconnect.core.ble.BleConnectionError
import com.rensabex.masterconnect.core.data.ColorTemperatureUnit
import com.rensabex.masterconnect.enduserapp.arch.BaseViewModel
import com.rensabex.masterconnect.enduserapp.ext.scheduleObservable
import app.lightcontrol.AdvertisementOperations
import app.lightcontrol.LightControlDashboardState
import composition.toKelvin
import app.device.ConvertibleValue
import com.rensabex.masterconnect.enduserapp.ext.scheduleSingle
import app.errors.ErrorDispatcher
import errors.TypedErrorHandler
import app.factory.SchedulerProvider
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import lightcontrol.LightControlActivityArgs
import localization.LanguageManager
import logging.Logger
import model.Group
import data.repository.HistoryRepository
import app.state.AppState
import java.util.concurrent.TimeUnit

class LightControlDashboardViewModel(
    val args: LightControlActivityArgs,
    groupRepository: HistoryRepository,
    val lightControlComposition: AdvertisementOperations,
    val appState: AppState,
    val schedulers: SchedulerProvider,
    val languageManager: LanguageManager
) : BaseViewModel<LightControlDashboardState, DashboardIntent>() {

    /**
     * onStart and onBrightnessLevelChange each subscribe to this Single again, and so does every
     * onLoad pipeline after each command, so every state update uses the group the repository
     * supplies at that moment.
     */
    val groupState: Single<Group> = groupRepository.observeById(args.groupId)

    /**
     * These subjects feed the onLoad pipelines; a PublishSubject does not replay, so values sent
     * before onLoad subscribes are lost.
     */
    val powerChanges = PublishSubject.create<Boolean>()
    val brightnessChanges = PublishSubject.create<Int>()
    val colorTemperatureChanges =
        PublishSubject.create<ConvertibleValue<Double, ColorTemperatureUnit>>()
    val sceneChanges = PublishSubject.create<Short>()
    val viewDisposables = CompositeDisposable()

    /**
     * Adds a plugin to the inherited dispatcher so that a BleConnectionError sends
     * DashboardIntent.Reset.
     */
    override fun getErrorHandler(): ErrorDispatcher {
        val handler = super.getErrorHandler()
        handler.addPlugin(TypedErrorHandler(BleConnectionError::class.java) {
            sendEvent(DashboardIntent.Reset.INSTANCE)
        })
        return handler
    }

    // Falls back to a default state until the first state has been set.
    val currentState: LightControlDashboardState
        get() = getState() ?: LightControlDashboardState()

    /**
     * Disposes the onLoad pipelines held in viewDisposables; clear leaves the composite usable for
     * new subscriptions.
     */
    override fun onCleared() {
        super.onCleared()
        viewDisposables.clear()
    }

    /**
     * Puts each onLoad pipeline's subscription into viewDisposables, so that onCleared can tear it
     * down.
     */
    private fun <T : Any> Observable<T>.subscribeManaged(onNext: (T) -> Unit) =
        observe(this, viewDisposables, onNext = onNext)

    /**
     * Shows the group's name and slider ranges, then reads the lights' on/off state, brightness and
     * (where the group has color temperature constraints) color temperature.
     */
    fun onStart() {
        subscribe(groupState.scheduleSingle(schedulers)) { group ->
            val brightnessConstraints = group.levelConstraints?.brightnessConstraints
            val colorConstraints = group.levelConstraints?.colorTemperatureConstraints
            setState(
                currentState.copy(
                    groupName = group.name,
                    colorTemperatureVisible = colorConstraints != null,
                    brightnessConstraints = brightnessConstraints?.let { it.min.toInt()..it.max.toInt() },
                    colorTemperatureConstraints = colorConstraints?.let {
                        // Bounds are converted to kelvin and truncated to Int; for example, bounds
                        // converting to 2700.0 and 6500.0 give the range 2700..6500.
                        it.min.toKelvin().toInt()..it.max.toKelvin().toInt()
                    },
                    readLightState = ReadLightState.UPDATING
                )
            )
            // Without a current advertisement nothing is read, and readLightState stays UPDATING.
            val light = appState.currentAdvertisement ?: return@subscribe
            val turnedOn = LightControlDashboardViewModelOnStartTurnedOn(this, light)
            // The group's color temperature constraints decide whether the chain also reads color
            // temperature or passes null in its place.
            val combined = LightControlDashboardViewModelOnStartCombined(colorConstraints != null, this, light)
            val onError = LightControlDashboardViewModelOnStartError(this)
            // The reads run in sequence: first on/off, then level, then the optional color
            // temperature, each starting only after the previous one succeeds. Any failure resets
            // readLightState to NONE through the error step before it reaches subscribe.
            @Suppress("UNCHECKED_CAST")
            val levels = lightControlComposition.readOnOffStatus(light)
                .flatMap { turnedOn(it) }
                .flatMap { combined(it) }
                .map { it as Triple<Boolean, Int, ConvertibleValue<Double, ColorTemperatureUnit>?> }
                .scheduleSingle(schedulers)
                .doOnError { onError(it) }
            // The update step gets the constraints from this same group, so the offsets it writes
            // line up with the ranges set above.
            subscribe(levels, onSuccess = LightControlDashboardViewModelOnStartUpdate(this, brightnessConstraints, colorConstraints))
        }
    }

    fun onBrightnessLevelChange(level: Int) {
        // Waits for the group to load before the level goes into brightnessChanges, where it is
        // debounced.
        subscribe(groupState.scheduleSingle(schedulers), onSuccess = LightControlDashboardViewModelOnBrightnessLevelChange1(this, level))
    }

    fun onColorTemperatureLevelChanged(level: Int) {
        colorTemperatureChanges.onNext(ConvertibleValue(level.toDouble(), ColorTemperatureUnit.KELVIN))
    }

    override fun onLoad() {

        // Each power toggle turns the light on or off and then reloads the group to set the
        // brightness and color sliders.
        powerChanges

            .hide()
            .flatMapMaybe { power ->
                val light = appState.currentAdvertisement
                // With no current advertisement the toggle is dropped, and the state is left as it
                // was.
                if (light != null) {
                    (if (power) {
                        // toSingle emits the requested power value once the command completes, so
                        // the state reflects what was asked for, not a read-back.
                        lightControlComposition.turnOn(light)
                    } else {
                        lightControlComposition.turnOff(light)
                    })
                        .toSingle { power }.toMaybe()
                } else {
                    Maybe.empty<Boolean>()
                }
            }
            .flatMapSingle { power ->
                groupState.map { Pair(it, power) }
            }
            .scheduleObservable(schedulers)
            .subscribeManaged { (group, isTurnedOn) ->
                Logger.debug("Turned on: $isTurnedOn")

                val constraints = group.levelConstraints
                val levelState = group.defaultLevels
                val brightnessConstraints = constraints?.brightnessConstraints
                // On, brightness is the group's default level minus the minimum (default 150, min
                // 1 gives 149); off, it is 0. It is null when the constraints or the defaults are
                // missing.
                val brightness = if (brightnessConstraints != null && levelState != null) {
                    if (isTurnedOn) {
                        (levelState.brightnessLevel - brightnessConstraints.min).toInt()
                    } else
                        0
                } else null

                setState(
                    currentState.copy(
                        isTurnedOn = isTurnedOn,
                        brightness = brightness
                    )
                )

                val colorConstraints = constraints?.colorTemperatureConstraints
                // Color temperature changes only when the light is turned on; turning it off keeps
                // the last color position.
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

        // Only the last level after a one-second pause is sent; dragging from 10 to 50 within a
        // second sends just 50.
        brightnessChanges
            .debounce(1, TimeUnit.SECONDS)
            .flatMapMaybe { level ->
                val light = appState.currentAdvertisement
                // With no current advertisement the level is dropped.
                light?.let {
                    lightControlComposition.turnOnAndMoveToLevel(it, level)
                        .toSingle { level }.toMaybe()
                } ?: Maybe.empty<Int>()
            }
            .flatMapSingle { level ->
                groupState.map { Pair(it, level) }
            }
            .scheduleObservable(schedulers)
            .subscribeManaged { (group, level) ->
                Logger.debug("Brightness changed: $level")

                // Moving to a level also turns the light on, so isTurnedOn is set. The slider gets
                // the offset: level 80 with min 10 gives 70.
                setState(
                    currentState.copy(
                        isTurnedOn = true,
                        brightness = group.levelConstraints?.brightnessConstraints?.let {
                            (level - it.min).toInt()
                        }
                    )
                )

            }

        // Debounced like brightness; the incoming value is the kelvin value wrapped by
        // onColorTemperatureLevelChanged.
        colorTemperatureChanges
            .debounce(1, TimeUnit.SECONDS)
            .flatMapMaybe { value ->
                val light = appState.currentAdvertisement
                light?.let {
                    lightControlComposition.moveToColorTemperature(it, value)
                        .toSingle { value }.toMaybe()
                } ?: Maybe.empty<ConvertibleValue<Double, ColorTemperatureUnit>>()
            }
            .flatMapSingle { level ->
                groupState.map { Pair(it, level) }
            }
            .scheduleObservable(schedulers)
            .subscribeManaged { (group, level) ->
                Logger.debug("Color temperature changed: $level")


                // Stored as an offset: 4000 K with a 2700 K minimum gives 1300. It is null when
                // the group has no color temperature constraints.
                setState(
                    currentState.copy(
                        colorTemperature = group.levelConstraints?.colorTemperatureConstraints?.let {
                            (level.toKelvin() - it.min.toKelvin()).toInt()
                        },
                    )
                )
            }

        // Recalls a scene on the light, then shows that scene's stored levels from the group.
        sceneChanges
            .hide()
            .flatMapMaybe { sceneIndex ->
                val light = appState.currentAdvertisement
                light?.let {
                    lightControlComposition.recallScene(it, sceneIndex)
                        .toSingle { sceneIndex }.toMaybe()
                } ?: Maybe.empty<Short>()
            }
            .flatMapSingle { sceneIndex ->
                groupState.map { group ->
                    // Scene indexes 1 to 4 map onto the group's stored scene levels
                    val scenes = group.groupScenes
                    // A group without stored scenes makes both brightness and color temperature
                    // null below.
                    val levels = if (scenes != null) {
                        // Any index other than 1 to 4 throws, and the exception reaches the
                        // subscriber as an error.
                        when (sceneIndex.toInt()) {
                            1 -> scenes.scene1
                            2 -> scenes.scene2
                            3 -> scenes.scene3
                            4 -> scenes.scene4
                            else -> throw IllegalArgumentException("Scene index $sceneIndex not supported!")
                        }
                    } else null
                    Pair(levels, group.levelConstraints)
                }
            }
            .scheduleObservable(schedulers)
            .subscribeManaged { (levels, constraints) ->
                val brightnessConstraints = constraints?.brightnessConstraints
                val colorConstraints = constraints?.colorTemperatureConstraints
                val colorTemperatureLevel = levels?.colorTemperature

                // Recalling a scene always marks the light as on. Both sliders are offsets from
                // their minimum, and each is null when its constraints or scene level are missing.
                setState(
                    currentState.copy(
                        isTurnedOn = true,
                        brightness = if (brightnessConstraints != null && levels != null) {
                            (levels.brightnessLevel - brightnessConstraints.min).toInt()
                        } else null,
                        colorTemperature = if (colorConstraints != null && colorTemperatureLevel != null) {
                            (colorTemperatureLevel.toKelvin() - colorConstraints.min.toKelvin()).toInt()
                        } else null
                    )
                )
            }
    }
}
