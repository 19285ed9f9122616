/*
 * Connects to one nearby light of the current group, reads its level data and stores that data in
 * the group record. startNearbyDiscovery loads the group once, then builds one chain: pick an
 * untried advertisement matching the group's PAN id, connect, read constraints, default levels and
 * four scenes, and write the updated group back. The read helpers pass results forward as growing
 * tuples that always carry the device handle, so each later step addresses the same light.
 * attemptedAddresses is shared by every restart of that chain and reset only by onLoad. Failures
 * end as flags in QualaRenState, success as a Connected event.
 */
package com.rensabex.masterconnect.enduserapp.ui.lightcontrol.connection

import app.ble2.Advertisement
import app.ble2.BrightnessLevelConstraints
import app.ble2.ColorTemperatureLevelConstraints
import app.ble2.BleDevice
import app.ble2.BleLight
import app.ble2.LightApi
import calls.toSingle
import app.lightcontrol.ColorTemperatureKt
import com.rensabex.masterconnect.core.ble.BleConnectionError
import com.rensabex.masterconnect.core.ble.BluetoothDisabledError
import com.rensabex.masterconnect.core.ble.BluetoothPermissionDeniedError
import com.rensabex.masterconnect.core.ble.LocationPermissionDeniedError
import com.rensabex.masterconnect.core.ble.UnexpectedBleMessageError
import com.rensabex.masterconnect.enduserapp.arch.BaseViewModel
import com.rensabex.masterconnect.enduserapp.ext.filterByPanId
import com.rensabex.masterconnect.enduserapp.ext.scheduleCompletable
import com.rensabex.masterconnect.enduserapp.ext.scheduleSingle
import app.device.DeviceHandle
import app.device.Levels
import model.Group
import model.GroupId
import model.GroupScenes
import model.LevelConstraints
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function4
import io.reactivex.internal.operators.observable.ObservableCache
import java.io.IOException
import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import lightcontrol.LightControlActivityArgs
import qualaren.ConnectionStatusObservable
import qualaren.DeviceComparator
import qualaren.QualaRenFragmentArgs
import qualaren.QualaRenState
import logging.Logger
import app.permission.PermissionChecker
import data.repository.HistoryRepository
import app.factory.SchedulerProvider
import app.state.AppState
import throwables.stackTraceString
import tuples.Triple3

/**
 * Holds the connection screen's state and runs the discovery-and-read flow; args only supply the
 * group id for groupStream.
 */
class QualaRenViewModel(
    args: LightControlActivityArgs,
    private val discoveryState: QualaRenFragmentArgs?,
    val permissionChecker: PermissionChecker,
    private val appState: AppState,
    @JvmField val blePipe: LightApi,
    private val groupRepository: HistoryRepository,
    private val schedulers: SchedulerProvider
) : BaseViewModel<QualaRenState, ConnectionState>() {

    /**
     * Cached so that each subscription to the group query shares one upstream subscription and
     * replays the items already received.
     */
    private val groupStream = groupRepository
        .observeById(args.groupId)
        .cache()
    /**
     * Handles already tried in this session; each selected light is added here before connecting,
     * so a restarted chain skips lights that were tried before.
     */
    @JvmField val attemptedAddresses = ArrayList<DeviceHandle>()
    private var isNewSession = true
    @JvmField var cache: ObservableCache<*>? = null
    var discoveryPending = false

    /**
     * Starts a fresh session: clears the tried handles so every nearby light is eligible again,
     * and copies isReconnecting from the discovery arguments, leaving it null when there are none.
     */
    override fun onLoad() {
        isNewSession = true
        attemptedAddresses.clear()
        setState(currentState().copy(isReconnecting = discoveryState?.isReconnecting))
    }

    /**
     * Falls back to a default QualaRenState before any state was set, so the copy calls below
     * always have a base.
     */
    fun currentState(): QualaRenState {
        return getState() ?: QualaRenState()
    }

    /**
     * The settings page is opened by the fragment, on the Disconnected event.
     */
    fun onOpenSettingsClicked() = sendEvent(ConnectionState.Disconnected.INSTANCE)

    /**
     * Each retry resubscribes everything above it, including the deferred advertisement source, so
     * a new ConnectionStatusObservable is built and the filter sees the grown attemptedAddresses.
     * The second retry restarts on IOExceptions except the three Bluetooth availability and
     * permission errors, which go straight to the error handler.
     */
    fun startNearbyDiscovery() {
        subscribe(
            groupStream.scheduleSingle(schedulers),
            onSuccess = { group ->
                appState.currentGroupId = GroupId(group.groupId)
                val connection = Observable.defer(ConnectionStatusObservable(this))
                    .filterByPanId(group.qrData.panId)
                    .map { adverts: List<Advertisement> ->
                        adverts.sortedWith(DeviceComparator<Advertisement>())
                            .filterNot { attemptedAddresses.contains(DeviceHandle(it.macAddress)) }
                    }
                    .flatMapIterable { it }
                    .firstOrError()
                    .map { advert ->
                        Logger.debug("Attempted connections: $attemptedAddresses\n" +
                                "Current attempt: ${advert.macAddress.toDisplayString()}")
                        // Recorded before connecting, so a light whose connect or later reads fail
                        // is filtered out on restart; with three matching lights and two failures,
                        // the third attempt gets the last one.
                        attemptedAddresses.add(DeviceHandle(advert.macAddress))
                        appState.currentAdvertisement = advert
                        DeviceHandle(advert.macAddress)
                    }
                    .flatMap { device -> toSingle(blePipe.connect(device.handle)) }
                    .map { device: BleDevice -> DeviceHandle(device.address) }
                    .timeout(60, TimeUnit.SECONDS, schedulers.computationScheduler())
                    .retry { throwable: Throwable ->
                        (throwable is BleConnectionError).also {
                            // it is the retry decision, true only for BleConnectionError. The 60
                            // second timeout sits above this retry, so a TimeoutException is not
                            // retried here, nor by the IOException retry below, since it is not an
                            // IOException.
                            Logger.debug("Error Connecting to light, retrying: $it\n" +
                                    "Error: ${throwable.stackTraceString}"
                            )
                        }
                    }
                    .flatMap { address -> readDeviceParameters(group, address) }
                    .flatMap { pair -> readDefaultLevels(pair) }
                    .flatMap { triple -> readScenes(triple) }
                    .retry { throwable: Throwable ->
                        (throwable is IOException
                                && throwable !is BluetoothDisabledError
                                && throwable !is BluetoothPermissionDeniedError
                                && throwable !is LocationPermissionDeniedError)
                            .also {
                                // The read steps lie between the two retries, so a read failure
                                // reconnects from discovery and, because that light is already
                                // recorded, moves on to another one.
                                Logger.debug("Error obtaining light data, retrying: $it\n" +
                                        "Error: ${throwable.stackTraceString}"
                                )
                            }
                    }
                    .flatMapCompletable { b -> updateLocalDeviceParameters(group, b) }
                    .scheduleCompletable(schedulers)
                subscribeCompletable(
                    connection,
                    errorHandler = getErrorHandler()
                        .register(TimeoutException::class.java) {
                            // Raised when one pass from discovery to a connected device takes
                            // longer than 60 seconds.
                            setState(currentState().copy(timedOut = true))
                        }
                        .register(UnexpectedBleMessageError::class.java) {
                            setState(currentState().copy(connectionFailed = true))
                        }
                        .register(BleConnectionError::class.java) {
                            setState(currentState().copy(connectionFailed = true))
                        }
                        .register(NoSuchElementException::class.java) {
                            // firstOrError emits this when the advertisement stream completes
                            // before any untried light matching the PAN id appears, for example
                            // after all matching lights were tried.
                            setState(currentState().copy(connectionFailed = true))
                        },
                    onComplete = { sendEvent(ConnectionState.Connected.INSTANCE) }
                )
            }
        )
    }

    /**
     * Reads brightness constraints, then colour temperature constraints when the group's flags
     * enable them, and pairs both as LevelConstraints with the handle. A failed brightness read
     * fails the Single; a failed CT read does not.
     */
    private fun readDeviceParameters(
        group: Group,
        address: DeviceHandle
    ): Single<Pair<LevelConstraints, DeviceHandle>> {
        return toSingle(blePipe.getBrightnessConstraints(address.handle, null))
            .flatMap { brightnessConstraints: BrightnessLevelConstraints ->
                // Color temperature constraints are only read when the group supports them
                val ctConstraints: Single<Pair<ColorTemperatureLevelConstraints?, DeviceHandle>> =
                    if (group.qrData.flags.isTwEnabled) {
                        // When min converts to more kelvin than max, the two are swapped, so
                        // bounds converting to 6500 K and 2700 K are stored with the 2700 K one as
                        // min.
                        toSingle(blePipe.getColorTemperatureConstraints(address.handle, null))
                            .map { it: ColorTemperatureLevelConstraints ->
                                val ctLevelConstraints: ColorTemperatureLevelConstraints =
                                    when {
                                        // Avoid reversed order
                                        ColorTemperatureKt.toKelvin(it.min) > ColorTemperatureKt.toKelvin(it.max) ->
                                            ColorTemperatureLevelConstraints(it.max, it.min)
                                        else -> it
                                    }
                                Pair<ColorTemperatureLevelConstraints?, DeviceHandle>(
                                    ctLevelConstraints,
                                    DeviceHandle(address.handle)
                                )
                            }
                            .onErrorResumeNext {
                                // On failure, continue without CT constraints
                                Single.just(
                                    Pair<ColorTemperatureLevelConstraints?, DeviceHandle>(null, DeviceHandle(address.handle))
                                )
                            }
                    } else {
                        // Groups without the flag get null CT constraints, the same shape as a
                        // failed CT read, so later steps need no separate case.
                        Single.just(
                            Pair<ColorTemperatureLevelConstraints?, DeviceHandle>(null, DeviceHandle(address.handle))
                        )
                    }
                ctConstraints.map { pair ->
                    Pair(
                        LevelConstraints(
                            brightnessConstraints,
                            pair.first
                        ),
                        pair.second
                    )
                }
            }
    }

    /**
     * Reads the light's default levels by calling readLevels with 150 and appends them to the
     * tuple; readScenes uses the same call with 1 to 4.
     */
    private fun readDefaultLevels(
        pair: Pair<LevelConstraints, DeviceHandle>
    ): Single<Triple<LevelConstraints, Levels, DeviceHandle>> {
        val (levelConstraints, deviceHandle) = pair
        return toSingle(
            blePipe.readLevels(
                BleLight(deviceHandle.handle),
                150,
                null
            )
        )
            .map { levels: Levels ->
                Triple(levelConstraints, levels, DeviceHandle(deviceHandle.handle))
            }
    }

    /**
     * Reads four scene levels by calling readLevels with 1, 2, 3 and 4; zip subscribes to all four
     * and passes the results to GroupScenes in that order. If any one read fails, the whole Single
     * fails, which the IOException retry can turn into a full restart.
     */
    private fun readScenes(
        triple: Triple<LevelConstraints, Levels, DeviceHandle>
    ): Single<Triple3<LevelConstraints, Levels, GroupScenes, DeviceHandle>> {
        val (levelConstraints, levels, deviceHandle) = triple

        val readFirstScene = toSingle(
            blePipe.readLevels(BleLight(deviceHandle.handle), 1, null)
        )

        val readSecondScene = toSingle(
            blePipe.readLevels(BleLight(deviceHandle.handle), 2, null)
        )

        val readThirdScene = toSingle(
            blePipe.readLevels(BleLight(deviceHandle.handle), 3, null)
        )

        val readFourthScene = toSingle(
            blePipe.readLevels(BleLight(deviceHandle.handle), 4, null)
        )

        return Single.zip(
            readFirstScene,
            readSecondScene,
            readThirdScene,
            readFourthScene,
            Function4(::GroupScenes)
        )
            .map { groupScenes: GroupScenes ->
                val triple2 = Triple(levelConstraints, levels, groupScenes)
                // Rebuilt as a four-element Triple3 so updateLocalDeviceParameters receives the
                // handle along with the three read results.
                Triple3(triple2.first, triple2.second, triple2.third, DeviceHandle(deviceHandle.handle))
            }
    }

    /**
     * Only logs and writes; nothing here checks the values, so whatever the light reported becomes
     * the group's stored data.
     */
    private fun updateLocalDeviceParameters(
        group: Group,
        triple: Triple3<LevelConstraints, Levels, GroupScenes, DeviceHandle>
    ): Completable {
        val (deviceLevelConstraint, defaultLevel, scenes, deviceAddress) = triple
        val brightnessLevel = defaultLevel.brightnessLevel
        val colorTemperature = defaultLevel.colorTemperature
        val brightnessConstraints = deviceLevelConstraint.brightnessConstraints
        // Both bounds are read through safe calls, so null brightness constraints log as null
        // instead of throwing.
        Logger.debug("Brightness level constraints are [${brightnessConstraints?.min}, ${brightnessConstraints?.max}]")
        deviceLevelConstraint.colorTemperatureConstraints?.let {
            Logger.debug("CT level constraints are [${ColorTemperatureKt.toKelvin(it.min)}, ${ColorTemperatureKt.toKelvin(it.max)}]")
        }
        Logger.debug("Default brightness level is $brightnessLevel")
        colorTemperature?.let { Logger.debug("Default color temperature is $it") }
        Logger.debug("Scenes: $scenes")
        Logger.debug(deviceAddress.handle.toDisplayString())
        // When this update completes, the connection chain completes and the Connected event is
        // sent. The stored group then takes the constraints, default levels and scenes read from
        // this one device.
        return groupRepository.update(
            Group.`copy$default`(group, null, null, deviceLevelConstraint, defaultLevel, scenes, 7)
        )
    }
}
