package obvofen;

import com.rensabex.masterconnect.ble2core.internal.Address;
import com.rensabex.masterconnect.ble2core.internal.operations.DeviceOperations;
import com.rensabex.masterconnect.core.Call;
import com.rensabex.masterconnect.core.data.ColorTemperatureUnit;

import bledevice.BluetoothDevice;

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
            BluetoothDevice device, Address.Unicast destination);

    /**
     * Sets a dimming level
     *
     */
    Call<byte[]> setDimmingLevel(BluetoothDevice device, Address destination,
                                            MacAddress dimmingLevel);

    /**
     * Reads a schedule entry
     *
     */
    Call<Levels> readScheduleEntry(BluetoothDevice device, short scheduleIndex,
                                                      Address.Unicast destination);

    /**
     * Writes a schedule entry
     *
     */
    Call<byte[]> writeScheduleEntry(BluetoothDevice device, short index, Address destination);

    /**
     * Reads the color temperature min and max levels supported by a device.
     *
     */
    Call<ColorTemperatureLevelConstraints> readDeviceProperties(
            BluetoothDevice device, Address.Unicast destination);

    /**
     * Reads the color temperature
     *
     */
    Call<ConvertibleValue<Double, ColorTemperatureUnit>>
    readColorTemperature(BluetoothDevice device, Address.Unicast destination);

    /**
     * Sets the color temperature
     *
     */
    Call<byte[]> setColorTemperature(
            BluetoothDevice device,
            ConvertibleValue<Double, ColorTemperatureUnit> level,
            Address destination);

    /**
     * Turns on a light
     *
     * @param destination  the address to send the request to
     */
    Call<byte[]> turnOn(BluetoothDevice device, Address destination);

    /**
     * Turns off a light
     *
     * @param destination  the address to send the request to
     */
    Call<byte[]> turnOff(BluetoothDevice device, Address destination);

    /**
     * Checks if the destination is on or off
     *
     */
    Call<Boolean> isEnabled(BluetoothDevice device, Address.Unicast destination);

    /**
     * Reads the signal strength.
     *
     */
    Call<Integer> readSignalStrength(BluetoothDevice device, Address.Unicast unicast);

    /**
     * Reads the network parameters of the device.
     *
     */
    Call<NetworkParamsResponse> readDeviceStatus(BluetoothDevice device);

    /**
     * Sends security command
     *
     */
    Call<byte[]> sendSecurityCommand(BluetoothDevice device, byte[] value);

    /**
     * Checks the certificate
     *
     */
    Call<LightFlags> updateLightFlags(
            BluetoothDevice device,
            boolean isIdentified,
            boolean isCertCorrect,
            boolean isCalculateCorrect,
            boolean isDeviceCheckCorrect);

    /**
     * Reads Security status
     *
     */
    Call<byte[]> readSecurityStatus(BluetoothDevice device);

    /**
     * Sends PAYLOAD security command
     *
     */
    Call<byte[]> sendSecurityPayload(BluetoothDevice device, byte[] value);
}
