/*
 * Sends light commands and security exchanges to a light over a single request channel. The
 * constructor builds two call factories from the same channel and key provider, and each
 * LightOperations method hands its arguments to exactly one factory method. Light commands aimed
 * at an address wrap that address and the fixed device version in a new CallMetadata. Connect,
 * disconnect, network-parameter and security methods pass only the device and their own arguments.
 * Every method returns the factory's Call as is, so sending and handling the result are up to the
 * caller.
 */
package obvofen;

import androidx.annotation.NonNull;

import com.rensabex.masterconnect.ble2core.internal.Address;
import com.rensabex.masterconnect.ble2core.internal.operations.CallMetadata;
import com.rensabex.masterconnect.ble2core.internal.operations.DeviceVersion;
import com.rensabex.masterconnect.ble2core.internal.operations.MasterConnectCalls;
import com.rensabex.masterconnect.ble2core.internal.security.SecurityCalls;
import com.rensabex.masterconnect.core.Call;
import com.rensabex.masterconnect.core.data.ColorTemperatureUnit;

import app.ble.BluetoothCharacteristicSpec;
import app.ble.BluetoothDevice2;
import app.ble.ConnectionSession;

import app.ble.provider.DeviceCytatoProvider;

import app.ble2.BrightnessLevelConstraints;
import app.ble2.ColorTemperatureLevelConstraints;
import lightdata.LightFlags;

import app.device.ConvertibleValue;
import app.device.Levels;
import app.device.MacAddress;

import app.network.NetworkParamsResponse;
import app.network.NetworkRequests;

/**
 * Entry point for sending BLE messages directly to a light.
 */
public final class MasterConnectOperations implements LightOperations {

    /**
     * The request channel given to the constructor; both factories are built on this same
     * instance, so light commands and security exchanges share it.
     */
    @NonNull public final NetworkRequests<BluetoothCharacteristicSpec> connection;
    /**
     * Factory for the connect, disconnect and network-parameter calls and for every addressed
     * light command.
     */
    @NonNull public final MasterConnectCalls masterConnectCalls;
    /**
     * Factory for the four security exchanges; these take no destination or device version.
     */
    @NonNull public final SecurityCalls securityCalls;
    /**
     * Set once in the constructor and attached to every addressed request, so one instance always
     * speaks to a single device version.
     */
    @NonNull public final DeviceVersion deviceVersion;

    /**
     * Passed to both factories along with the connection.
     */
    @NonNull public final DeviceCytatoProvider keyProvider;

    public MasterConnectOperations(@NonNull NetworkRequests<BluetoothCharacteristicSpec> connection,
                            @NonNull DeviceCytatoProvider keyProvider,
                            @NonNull DeviceVersion deviceVersion) {
        this.connection = connection;
        this.keyProvider = keyProvider;
        this.deviceVersion = deviceVersion;

        // Both factories are built once here and reused by every method, so each call from this
        // instance goes through the same factory objects.
        masterConnectCalls = new MasterConnectCalls(connection, keyProvider);

        securityCalls = new SecurityCalls(connection, keyProvider);
    }

    @NonNull
    @Override
    public Call<ConnectionSession> fetchInfo(@NonNull final BluetoothDevice2 device) {
        // Opens a session through the factory's connect call.
        return masterConnectCalls.connect(device);
    }

    @NonNull
    @Override
    public Call<byte[]> setDimmingLevel(
            @NonNull BluetoothDevice2 device,
            @NonNull Address destination,
            @NonNull MacAddress dimmingLevel) {
        // The dimming level arrives typed as a MacAddress and is passed on unchanged to a call
        // that switches the light on and moves it to that level in one request.
        return masterConnectCalls.turnOnAndMoveToLevel(
                device, dimmingLevel, new CallMetadata<>(destination, deviceVersion));
    }

    @NonNull
    @Override
    public Call<BrightnessLevelConstraints> readDimmingLevel(
            @NonNull BluetoothDevice2 device,
            @NonNull Address.Unicast destination) {
        // Reads the brightness constraints through the dimming min/max call for a single unicast
        // address.
        return masterConnectCalls.newDimmingLevelMinMaxCall(
                device, new CallMetadata<>(destination, deviceVersion));
    }

    @NonNull
    @Override
    public Call<ConvertibleValue<Double, ColorTemperatureUnit>>
    readColorTemperature(
            @NonNull BluetoothDevice2 device,
            @NonNull Address.Unicast destination) {
        // Only a unicast destination is accepted here, as with every other read in this class.
        return masterConnectCalls.newReadColorTemperatureCall(
                device, new CallMetadata<>(destination, deviceVersion));
    }

    @NonNull
    @Override
    public Call<byte[]> setColorTemperature(
            @NonNull BluetoothDevice2 device,
            @NonNull ConvertibleValue<Double, ColorTemperatureUnit> level,
            @NonNull Address destination) {
        // The level keeps its unit inside the ConvertibleValue; it is passed through without
        // conversion.
        return masterConnectCalls.newMoveToColorTemperatureCall(
                device, level, new CallMetadata<>(destination, deviceVersion));
    }

    @NonNull
    @Override
    public Call<Levels> readScheduleEntry(
            @NonNull BluetoothDevice2 device,
            short scheduleIndex,
            @NonNull Address.Unicast destination) {
        // Reads the levels stored for the given scene index at the unicast destination.
        return masterConnectCalls.newReadSceneLevelsCall(
                device, scheduleIndex, new CallMetadata<>(destination, deviceVersion));
    }

    @NonNull
    @Override
    public Call<byte[]> writeScheduleEntry(
            @NonNull BluetoothDevice2 device, short index, @NonNull Address destination) {
        // Sends a recall-scene call with the given index; no level data is sent with it.
        return masterConnectCalls.newRecallSceneCall(
                device, index, new CallMetadata<>(destination, deviceVersion));
    }

    @NonNull
    @Override
    public Call<ColorTemperatureLevelConstraints> readDeviceProperties(
            @NonNull BluetoothDevice2 device, @NonNull Address.Unicast destination) {
        // The constraints come from the tunable-white min/max call.
        return masterConnectCalls.newTwMinMaxCall(
                device, new CallMetadata<>(destination, deviceVersion));
    }

    @NonNull
    @Override
    public Call<byte[]> turnOn(@NonNull BluetoothDevice2 device, @NonNull Address destination) {
        return masterConnectCalls.turnOn(
                device, new CallMetadata<>(destination, deviceVersion));
    }

    @NonNull
    @Override
    public Call<byte[]> turnOff(@NonNull BluetoothDevice2 device, @NonNull Address destination) {
        return masterConnectCalls.turnOff(
                device, new CallMetadata<>(destination, deviceVersion));
    }

    @NonNull
    @Override
    public Call<Boolean> isEnabled(
            @NonNull BluetoothDevice2 device, @NonNull Address.Unicast destination) {
        // The on/off state is read through the on/off status call.
        return masterConnectCalls.newReadOnOffStatusCall(
                device, new CallMetadata<>(destination, deviceVersion));
    }

    @NonNull
    @Override
    public Call<Integer> readSignalStrength(
            @NonNull BluetoothDevice2 device, @NonNull Address.Unicast unicast) {
        // The value comes from the current-level read, sent to the unicast address.
        return masterConnectCalls.newReadCurrentLevelCall(
                device, new CallMetadata<>(unicast, deviceVersion));
    }

    @NonNull
    @Override
    public Call<NetworkParamsResponse> readDeviceStatus(@NonNull BluetoothDevice2 device) {
        // Needs no destination, so no CallMetadata is built.
        return masterConnectCalls.fetchNetworkParameters(device);
    }

    @Override
    public @NonNull Call<BluetoothDevice2> fetchDevice(@NonNull BluetoothDevice2 device) {
        // Resolves through the factory's disconnect call, which yields the device.
        return masterConnectCalls.disconnect(device);
    }

    @NonNull
    @Override
    public Call<byte[]> sendSecurityCommand(
            @NonNull final BluetoothDevice2 bluetoothDevice,
            @NonNull final byte[] value) {
        // The value bytes are passed unchanged as an authentication request.
        return securityCalls.authenticationRequestCall(bluetoothDevice, value);
    }

    @NonNull
    @Override
    public Call<LightFlags> updateLightFlags(
            @NonNull final BluetoothDevice2 bluetoothDevice,
            boolean isIdentified,
            boolean isCertCorrect,
            boolean isCalculateCorrect,
            boolean isDeviceCheckCorrect) {
        // The four flags go to the certificate-read call in the same order they arrive.
        return securityCalls.readCertificatesCall(
                bluetoothDevice,
                isIdentified,
                isCertCorrect,
                isCalculateCorrect,
                isDeviceCheckCorrect);
    }

    @NonNull
    @Override
    public Call<byte[]> readSecurityStatus(@NonNull final BluetoothDevice2 bluetoothDevice) {
        // The status is read through the GATT database hash call.
        return securityCalls.gattDatabaseHashCall(bluetoothDevice);
    }

    @NonNull
    @Override
    public Call<byte[]> sendSecurityPayload(
            @NonNull final BluetoothDevice2 bluetoothDevice,
            @NonNull final byte[] value) {
        // The payload bytes are sent as an authentication confirmation.
        return securityCalls.authenticationConfirmationCall(bluetoothDevice, value);
    }
}
