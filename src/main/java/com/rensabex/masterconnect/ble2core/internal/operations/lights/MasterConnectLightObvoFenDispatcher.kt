/*
 * Presents one LightOperations facade over five light-operation implementations and sends each
 * call to the implementation suited to the target device. The class extends
 * BaseOperationDispatcher, built from the cache routine, and supplies its two hooks: a default
 * delegate, and a per-advertisement choice that maps the mode resolved from the advertised version
 * onto a delegate. Every LightOperations method is then a thin override. Each one passes the
 * device to withDelegate along with a block that repeats the same call with its arguments
 * unchanged, so picking the delegate is left to the base class and withDelegate.
 */
package com.rensabex.masterconnect.ble2core.internal.operations.lights

import app.ble.Advertisement
import app.ble.BluetoothDevice2
import app.ble.ConnectionSession
import com.rensabex.masterconnect.ble2core.bridge.parseVersion
import com.rensabex.masterconnect.ble2core.internal.Address
import com.rensabex.masterconnect.ble2core.internal.operations.BaseOperationDispatcher
import com.rensabex.masterconnect.ble2core.internal.operations.withDelegate
import com.rensabex.masterconnect.core.Call
import com.rensabex.masterconnect.core.data.ColorTemperatureUnit
import obvofen.LightOperations
import lightmode.ModeResolver
import app.ble2.BrightnessLevelConstraints
import app.ble2.ColorTemperatureLevelConstraints
import lightdata.LightFlags
import app.ble2.TargetKind
import app.network.NetworkParamsResponse
import l6.BleCacheRoutine
import app.device.ConvertibleValue
import app.device.Levels
import app.device.MacAddress

/**
 * The five delegates are separate constructor parameters but need not be separate objects; the
 * provider goes straight to the base class and is not kept here.
 */
internal class MasterConnectLightObvoFenDispatcher(
    provider: BleCacheRoutine,
    private val genericDelegate: LightOperations,
    private val dimmerDelegate: LightOperations,
    private val colorTemperatureDelegate: LightOperations,
    private val switchDelegate: LightOperations,
    private val fallbackDelegate: LightOperations,
) : BaseOperationDispatcher<LightOperations>(provider),
    LightOperations {
    /**
     * fallbackDelegate is also the ScopeOne branch below, so a device in that scope and the
     * default path share one implementation; changing that constructor argument changes both.
     */
    override fun defaultOperations(): LightOperations {
        return fallbackDelegate
    }

    // Picks the delegate matching the mode derived from the advertised version.
    override fun operationsFor(advertisement: Advertisement): LightOperations {
        // parseVersion reads the version from the advertisement and ModeResolver turns it into a
        // TargetKind; the choice is made from that version alone, and nothing else in the
        // advertisement is read here.
        val modelMode = ModeResolver.resolveMode(advertisement.parseVersion())
        // Every TargetKind case is mapped here; a kind that is not throws NoWhenBranchMatchedException.
        return when (modelMode) {
            is TargetKind.AllTargets -> genericDelegate
            is TargetKind.ScopedTarget.ScopeOne -> fallbackDelegate
            is TargetKind.ScopedTarget.ScopeTwo -> dimmerDelegate
            is TargetKind.ScopedTarget.ScopeThree -> colorTemperatureDelegate
            is TargetKind.ScopedTarget.ScopeFour -> switchDelegate
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Every override below has this same shape: the device goes to withDelegate and the block
     * forwards the call with identical arguments, so a new LightOperations method needs a matching
     * override written the same way.
     */
    override fun fetchInfo(device: BluetoothDevice2): Call<ConnectionSession> =
        withDelegate(device) {
            fetchInfo(device)
        }

    override fun readSecurityStatus(device: BluetoothDevice2): Call<ByteArray> =
        withDelegate(device) {
            readSecurityStatus(device)
        }

    override fun fetchDevice(device: BluetoothDevice2): Call<BluetoothDevice2> =
        withDelegate(device) {
            fetchDevice(device)
        }

    override fun sendSecurityCommand(
        device: BluetoothDevice2,
        value: ByteArray,
    ): Call<ByteArray> =
        withDelegate(device) {
            sendSecurityCommand(device, value)
        }

    override fun turnOn(
        device: BluetoothDevice2,
        destination: Address,
    ): Call<ByteArray> =
        withDelegate(device) {
            turnOn(device, destination)
        }

    override fun readDeviceStatus(device: BluetoothDevice2): Call<NetworkParamsResponse> =
        withDelegate(device) {
            readDeviceStatus(device)
        }

    /**
     * Reads such as this take Address.Unicast, while turnOn, turnOff, writeScheduleEntry and the
     * set methods accept any Address; the dispatcher passes the narrower type through as given.
     */
    override fun readSignalStrength(
        device: BluetoothDevice2,
        destination: Address.Unicast,
    ): Call<Int> =
        withDelegate(device) {
            readSignalStrength(device, destination)
        }

    override fun isEnabled(
        device: BluetoothDevice2,
        destination: Address.Unicast,
    ): Call<Boolean> =
        withDelegate(device) {
            isEnabled(device, destination)
        }

    override fun readDeviceProperties(
        device: BluetoothDevice2,
        destination: Address.Unicast,
    ): Call<ColorTemperatureLevelConstraints> =
        withDelegate(device) {
            readDeviceProperties(device, destination)
        }

    override fun readDimmingLevel(
        device: BluetoothDevice2,
        destination: Address.Unicast,
    ): Call<BrightnessLevelConstraints> =
        withDelegate(device) {
            readDimmingLevel(device, destination)
        }

    override fun readColorTemperature(
        device: BluetoothDevice2,
        destination: Address.Unicast,
    ): Call<ConvertibleValue<Double, ColorTemperatureUnit>> =
        withDelegate(device) {
            readColorTemperature(device, destination)
        }

    override fun updateLightFlags(
        device: BluetoothDevice2,
        isDebug: Boolean,
        isProductData: Boolean,
        isPrivateData: Boolean,
        isNvramDiagnosticsData: Boolean,
    ): Call<LightFlags> =
        withDelegate(device) {
            // The four flags are all Booleans, so the compiler would not catch a reordering; they
            // must stay in the delegate's parameter order: isDebug, isProductData, isPrivateData,
            // isNvramDiagnosticsData.
            updateLightFlags(
                device,
                isDebug,
                isProductData,
                isPrivateData,
                isNvramDiagnosticsData,
            )
        }

    override fun readScheduleEntry(
        device: BluetoothDevice2,
        sceneId: Short,
        destination: Address.Unicast,
    ): Call<Levels> =
        withDelegate(device) {
            readScheduleEntry(device, sceneId, destination)
        }

    override fun sendSecurityPayload(
        device: BluetoothDevice2,
        value: ByteArray,
    ): Call<ByteArray> =
        withDelegate(device) {
            sendSecurityPayload(device, value)
        }

    override fun writeScheduleEntry(
        device: BluetoothDevice2,
        sceneId: Short,
        destination: Address,
    ): Call<ByteArray> =
        withDelegate(device) {
            // Unlike readScheduleEntry, writing accepts any Address rather than only a unicast
            // one, and sceneId is forwarded as the same Short.
            writeScheduleEntry(device, sceneId, destination)
        }

    override fun setDimmingLevel(
        device: BluetoothDevice2,
        destination: Address,
        dimmingLevel: MacAddress,
    ): Call<ByteArray> =
        withDelegate(device) {
            setDimmingLevel(device, destination, dimmingLevel)
        }

    override fun setColorTemperature(
        device: BluetoothDevice2,
        level: ConvertibleValue<Double, ColorTemperatureUnit>,
        destination: Address,
    ): Call<ByteArray> =
        withDelegate(device) {
            // Here the level comes before destination, the reverse of setDimmingLevel's argument
            // order, and it is forwarded in that same position.
            setColorTemperature(device, level, destination)
        }

    override fun turnOff(
        device: BluetoothDevice2,
        destination: Address,
    ): Call<ByteArray> =
        withDelegate(device) {
            // turnOff mirrors turnOn, with the same argument types and the same forwarding, and
            // this dispatcher keeps no state between the two calls.
            turnOff(device, destination)
        }
}
