package com.rensabex.masterconnect.ble2core.internal.operations.lights

import app.ble.Advertisement
import bluetooth.BluetoothDevice
import app.ble.ConnectionSession
import com.rensabex.masterconnect.ble2core.bridge.parseVersion
import com.rensabex.masterconnect.ble2core.internal.Address
import com.rensabex.masterconnect.ble2core.internal.operations.BaseOperationDispatcher
import com.rensabex.masterconnect.core.Call
import com.rensabex.masterconnect.core.data.ColorTemperatureUnit
import obvofen.LightOperations
import lightmode.ModeResolver
import app.ble2.BrightnessLevelConstraints
import app.ble2.ColorTemperatureLevelConstraints
import model.DeviceCertificates
import app.ble2.TargetKind
import app.network.NetworkParamsResponse
import provider.OperationProvider
import app.device.ConvertibleValue
import app.device.Levels
import app.device.MacAddress

/**
 * Every LightOperations call is forwarded with its arguments unchanged through
 * withDelegate(device), so the delegate is chosen per device and this class adds no behaviour of
 * its own.
 */
internal class MasterConnectLightObvoFenDispatcher(
    provider: OperationProvider,
    private val genericDelegate: LightOperations,
    private val dimmerDelegate: LightOperations,
    private val colorTemperatureDelegate: LightOperations,
    private val switchDelegate: LightOperations,
    private val fallbackDelegate: LightOperations,
) : BaseOperationDispatcher<LightOperations>(provider),
    LightOperations {
    /**
     * fallbackDelegate is both the default and the ScopeOne choice, so replacing it changes both
     * paths at once.
     */
    override fun defaultOperations(): LightOperations {
        return fallbackDelegate
    }

    // Picks the delegate matching the mode derived from the advertised version.
    override fun operationsFor(advertisement: Advertisement): LightOperations {
        // The version is parsed again from the advertisement on every lookup; nothing is cached
        // here.
        val modelMode = ModeResolver.resolveMode(advertisement.parseVersion())
        // This when has no else branch, so it must cover every TargetKind case; a new kind will
        // not compile until it is mapped here.
        return when (modelMode) {
            TargetKind.AllTargets -> genericDelegate
            // ScopeOne gets the same delegate as defaultOperations, so such devices behave exactly
            // like the default.
            TargetKind.ScopedTarget.ScopeOne -> fallbackDelegate
            TargetKind.ScopedTarget.ScopeTwo -> dimmerDelegate
            TargetKind.ScopedTarget.ScopeThree -> colorTemperatureDelegate
            TargetKind.ScopedTarget.ScopeFour -> switchDelegate
        }
    }

    override fun connect(device: BluetoothDevice): Call<ConnectionSession> =
        withDelegate(device) {
            connect(device)
        }

    override fun gattDatabaseHashCall(device: BluetoothDevice): Call<ByteArray> =
        withDelegate(device) {
            gattDatabaseHashCall(device)
        }

    override fun disconnect(device: BluetoothDevice): Call<BluetoothDevice> =
        withDelegate(device) {
            disconnect(device)
        }

    override fun authenticationRequestCall(
        device: BluetoothDevice,
        value: ByteArray,
    ): Call<ByteArray> =
        withDelegate(device) {
            authenticationRequestCall(device, value)
        }

    override fun turnOn(
        device: BluetoothDevice,
        destination: Address,
    ): Call<ByteArray> =
        withDelegate(device) {
            turnOn(device, destination)
        }

    override fun fetchNetworkParameters(device: BluetoothDevice): Call<NetworkParamsResponse> =
        withDelegate(device) {
            fetchNetworkParameters(device)
        }

    override fun readCurrentLevel(
        device: BluetoothDevice,
        destination: Address.Unicast,
    ): Call<Int> =
        withDelegate(device) {
            readCurrentLevel(device, destination)
        }

    override fun readOnOffStatus(
        device: BluetoothDevice,
        destination: Address.Unicast,
    ): Call<Boolean> =
        withDelegate(device) {
            readOnOffStatus(device, destination)
        }

    override fun newTwMinMaxCall(
        device: BluetoothDevice,
        destination: Address.Unicast,
    ): Call<ColorTemperatureLevelConstraints> =
        withDelegate(device) {
            newTwMinMaxCall(device, destination)
        }

    override fun newDimmingLevelMinMaxCall(
        device: BluetoothDevice,
        destination: Address.Unicast,
    ): Call<BrightnessLevelConstraints> =
        withDelegate(device) {
            newDimmingLevelMinMaxCall(device, destination)
        }

    override fun readColorTemperature(
        device: BluetoothDevice,
        destination: Address.Unicast,
    ): Call<ConvertibleValue<Double, ColorTemperatureUnit>> =
        withDelegate(device) {
            readColorTemperature(device, destination)
        }

    /**
     * These four Booleans are positional and all the same type, so swapping two of them still
     * compiles; keep this order identical to the delegate's parameter order.
     */
    override fun readCertificatesCall(
        device: BluetoothDevice,
        isDebug: Boolean,
        isProductData: Boolean,
        isPrivateData: Boolean,
        isNvramDiagnosticsData: Boolean,
    ): Call<DeviceCertificates> =
        withDelegate(device) {
            readCertificatesCall(
                device,
                isDebug,
                isProductData,
                isPrivateData,
                isNvramDiagnosticsData,
            )
        }

    /**
     * sceneId is a Short and is passed on as is, with no range check here.
     */
    override fun readSceneLevels(
        device: BluetoothDevice,
        sceneId: Short,
        destination: Address.Unicast,
    ): Call<Levels> =
        withDelegate(device) {
            readSceneLevels(device, sceneId, destination)
        }

    override fun authenticationConfirmationCall(
        device: BluetoothDevice,
        value: ByteArray,
    ): Call<ByteArray> =
        withDelegate(device) {
            authenticationConfirmationCall(device, value)
        }

    override fun recallScene(
        device: BluetoothDevice,
        sceneId: Short,
        destination: Address,
    ): Call<ByteArray> =
        withDelegate(device) {
            recallScene(device, sceneId, destination)
        }

    /**
     * The argument types here are forwarded exactly as declared, so the delegate must accept the
     * same types in the same order.
     */
    override fun turnOnAndMoveToLevel(
        device: BluetoothDevice,
        destination: Address,
        dimmingLevel: MacAddress,
    ): Call<ByteArray> =
        withDelegate(device) {
            turnOnAndMoveToLevel(device, destination, dimmingLevel)
        }

    override fun moveToColorTemperatureCall(
        device: BluetoothDevice,
        level: ConvertibleValue<Double, ColorTemperatureUnit>,
        destination: Address,
    ): Call<ByteArray> =
        withDelegate(device) {
            moveToColorTemperatureCall(device, level, destination)
        }

    override fun turnOff(
        device: BluetoothDevice,
        destination: Address,
    ): Call<ByteArray> =
        withDelegate(device) {
            turnOff(device, destination)
        }
}
