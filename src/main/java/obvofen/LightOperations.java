package obvofen;

import com.rensabex.masterconnect.ble2core.internal.Address;
import com.rensabex.masterconnect.ble2core.internal.operations.DeviceOperations;
import com.rensabex.masterconnect.core.Call;
import com.rensabex.masterconnect.core.data.ColorTemperatureUnit;

import app.ble.BluetoothDevice2;

import app.ble2.BrightnessLevelConstraints;
import app.ble2.ColorTemperatureLevelConstraints;
import lightdata.LightFlags;

import app.device.ConvertibleValue;
import app.device.Levels;
import app.device.MacAddress;

import app.network.NetworkParamsResponse;

/**
 * Represents the BLE Operations which can be executed over a Masterconnect connection.
 */
public interface LightOperations extends DeviceOperations {
    /**
     * Reads the min and max light level supported by the device.
     *
     */
    Call<BrightnessLevelConstraints> readDimmingLevel(
            BluetoothDevice2 device, Address.Unicast destination);

    /**
     * Sets a dimming level
     *
     */
    Call<byte[]> setDimmingLevel(BluetoothDevice2 device, Address destination,
                                            MacAddress dimmingLevel);

    /**
     * Reads a schedule entry
     *
     */
    Call<Levels> readScheduleEntry(BluetoothDevice2 device, short scheduleIndex,
                                                      Address.Unicast destination);

    /**
     * Writes a schedule entry
     *
     */
    Call<byte[]> writeScheduleEntry(BluetoothDevice2 device, short index, Address destination);

    /**
     * Reads the color temperature min and max levels supported by a device.
     *
     */
    Call<ColorTemperatureLevelConstraints> readDeviceProperties(
            BluetoothDevice2 device, Address.Unicast destination);

    /**
     * Reads the color temperature
     *
     */
    Call<ConvertibleValue<Double, ColorTemperatureUnit>>
    readColorTemperature(BluetoothDevice2 device, Address.Unicast destination);

    /**
     * Sets the color temperature
     *
     */
    Call<byte[]> setColorTemperature(
            BluetoothDevice2 device,
            ConvertibleValue<Double, ColorTemperatureUnit> level,
            Address destination);

    /**
     * Turns on a light
     *
     * @param destination  the address to send the request to
     */
    Call<byte[]> turnOn(BluetoothDevice2 device, Address destination);

    /**
     * Turns off a light
     *
     * @param destination  the address to send the request to
     */
    Call<byte[]> turnOff(BluetoothDevice2 device, Address destination);

    /**
     * Checks if the destination is on or off
     *
     */
    Call<Boolean> isEnabled(BluetoothDevice2 device, Address.Unicast destination);

    /**
     * Reads the signal strength.
     *
     */
    Call<Integer> readSignalStrength(BluetoothDevice2 device, Address.Unicast unicast);

    /**
     * Reads the network parameters of the device.
     *
     */
    Call<NetworkParamsResponse> readDeviceStatus(BluetoothDevice2 device);

    /**
     * Sends security command
     *
     */
    Call<byte[]> sendSecurityCommand(BluetoothDevice2 device, byte[] value);

    /**
     * Checks the certificate
     *
     */
    Call<LightFlags> updateLightFlags(
            BluetoothDevice2 device,
            boolean isIdentified,
            boolean isCertCorrect,
            boolean isCalculateCorrect,
            boolean isDeviceCheckCorrect);

    /**
     * Reads Security status
     *
     */
    Call<byte[]> readSecurityStatus(BluetoothDevice2 device);

    /**
     * Sends PAYLOAD security command
     *
     */
    Call<byte[]> sendSecurityPayload(BluetoothDevice2 device, byte[] value);
}
