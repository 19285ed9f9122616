/*
 * Implements LightOperations by handing every call, with its arguments unchanged, to an
 * SskuLightOperations built in the constructor. No method adds checks, retries or conversions, and
 * none keeps state of its own. The contents, timing and failure handling of each returned Call
 * therefore come entirely from the delegate. Reads aimed at one light take an Address.Unicast,
 * while commands such as turnOn, turnOff, setDimmingLevel, writeScheduleEntry and
 * setColorTemperature accept any Address.
 */
package obvofen;

import androidx.annotation.NonNull;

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

import com.rensabex.masterconnect.ble2core.internal.Address;
import com.rensabex.masterconnect.ble2core.internal.operations.DeviceVersion;
import com.rensabex.masterconnect.ble2core.internal.operations.lights.CharacteristicProviderIaReady12;
import com.rensabex.masterconnect.core.Call;
import com.rensabex.masterconnect.core.data.ColorTemperatureUnit;

public final class DelegatingLightClient implements LightOperations {
    /**
     * The only collaborator: it is created once from the DeviceCytatoProvider and used by every
     * method.
     */
    public final SskuLightOperations delegate;

    public DelegatingLightClient(
            DeviceCytatoProvider deviceCytatoProvider
    ) {
        Object characteristicProvider = CharacteristicProviderIaReady12.Companion.getZigbeeOutputCharacteristic();
        DeviceVersion deviceVersion = DeviceVersion.SSKU;

        // The delegate receives only the provider passed to this constructor.
        this.delegate = new SskuLightOperations(deviceCytatoProvider);
    }

    @Override
    @NonNull
    public Call<ConnectionSession> fetchInfo(@NonNull BluetoothDevice2 device) {
        // Takes just the device, with no destination, and yields a ConnectionSession.
        return delegate.fetchInfo(device);
    }

    @Override
    @NonNull
    public Call<byte[]> turnOff(
            @NonNull BluetoothDevice2 device,
            @NonNull Address destination
    ) {
        // destination is typed as any Address, so unlike the reads below it is not restricted to a
        // unicast target.
        return delegate.turnOff(device, destination);
    }

    @NonNull
    @Override
    public Call<BluetoothDevice2> fetchDevice(@NonNull BluetoothDevice2 device) {
        // Yields a BluetoothDevice2 for the given device, exactly as the delegate builds it.
        return delegate.fetchDevice(device);
    }

    @Override
    @NonNull
    public Call<byte[]> sendSecurityCommand(@NonNull BluetoothDevice2 device, @NonNull byte[] value) {
        // The array reference itself is handed on, and no copy is made here.
        return delegate.sendSecurityCommand(device, value);
    }

    @Override
    @NonNull
    public Call<LightFlags> updateLightFlags(
            @NonNull BluetoothDevice2 device,
            boolean switchable,
            boolean dimmable,
            boolean colorTemperature,
            boolean occupancy
    ) {
        // The four flags are forwarded in the same order as this signature declares them.
        return delegate.updateLightFlags(device, switchable, dimmable, colorTemperature, occupancy);
    }

    @Override
    @NonNull
    public Call<BrightnessLevelConstraints> readDimmingLevel(
            @NonNull BluetoothDevice2 device,
            @NonNull Address.Unicast destination
    ) {
        // Requires a single unicast destination and yields BrightnessLevelConstraints.
        return delegate.readDimmingLevel(device, destination);
    }

    @Override
    @NonNull
    public Call<ConvertibleValue<Double, ColorTemperatureUnit>> readColorTemperature(
            @NonNull BluetoothDevice2 device,
            @NonNull Address.Unicast destination
    ) {
        // Yields the colour temperature as a ConvertibleValue tagged with its
        // ColorTemperatureUnit.
        return delegate.readColorTemperature(device, destination);
    }

    @Override
    @NonNull
    public Call<byte[]> setDimmingLevel(
            @NonNull BluetoothDevice2 device,
            @NonNull Address destination,
            @NonNull MacAddress dimmingLevel
    ) {
        // The third argument is a MacAddress named dimmingLevel, and it is handed on as is.
        return delegate.setDimmingLevel(device, destination, dimmingLevel);
    }

    @NonNull
    @Override
    public Call<Levels> readScheduleEntry(
            @NonNull BluetoothDevice2 device,
            short index,
            @NonNull Address.Unicast destination
    ) {
        // index is a short selecting the entry, and any value, negative ones included, reaches the
        // delegate unchecked.
        return delegate.readScheduleEntry(device, index, destination);
    }

    @NonNull
    @Override
    public Call<byte[]> writeScheduleEntry(
            @NonNull BluetoothDevice2 device,
            short index,
            @NonNull Address destination
    ) {
        // Takes the same short index as readScheduleEntry, but accepts any Address rather than
        // only a unicast one.
        return delegate.writeScheduleEntry(device, index, destination);
    }

    @Override
    @NonNull
    public Call<byte[]> sendSecurityPayload(@NonNull BluetoothDevice2 device, @NonNull byte[] value) {
        // Same shape as sendSecurityCommand, but routed to a different delegate method, and the
        // array reference is passed as is.
        return delegate.sendSecurityPayload(device, value);
    }

    @Override
    @NonNull
    public Call<byte[]> turnOn(
            @NonNull BluetoothDevice2 device,
            @NonNull Address destination
    ) {
        // Same argument shape as turnOff, routed to the delegate's turnOn.
        return delegate.turnOn(device, destination);
    }

    @Override
    @NonNull
    public Call<byte[]> setColorTemperature(
            @NonNull BluetoothDevice2 device,
            @NonNull ConvertibleValue<Double, ColorTemperatureUnit> level,
            @NonNull Address destination
    ) {
        // The level comes before the destination here, in the same order as the delegate's
        // parameters.
        return delegate.setColorTemperature(device, level, destination);
    }

    @NonNull
    @Override
    public Call<Boolean> isEnabled(
            @NonNull BluetoothDevice2 device,
            @NonNull Address.Unicast destination
    ) {
        // Yields a Boolean for a single unicast destination.
        return delegate.isEnabled(device, destination);
    }

    @Override
    @NonNull
    public Call<Integer> readSignalStrength(
            @NonNull BluetoothDevice2 device,
            @NonNull Address.Unicast destination
    ) {
        // Yields an Integer for a single unicast destination.
        return delegate.readSignalStrength(device, destination);
    }

    @Override
    @NonNull
    public Call<NetworkParamsResponse> readDeviceStatus(@NonNull BluetoothDevice2 device) {
        // Takes only the device and yields a NetworkParamsResponse.
        return delegate.readDeviceStatus(device);
    }

    @Override
    @NonNull
    public Call<byte[]> readSecurityStatus(@NonNull BluetoothDevice2 device) {
        // Takes only the device and yields raw bytes.
        return delegate.readSecurityStatus(device);
    }

    @Override
    @NonNull
    public Call<ColorTemperatureLevelConstraints> readDeviceProperties(
            @NonNull BluetoothDevice2 device,
            @NonNull Address.Unicast destination
    ) {
        // Requires a unicast destination and yields ColorTemperatureLevelConstraints.
        return delegate.readDeviceProperties(device, destination);
    }
}
