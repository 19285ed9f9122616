/*
 * Serves LightOperations for lights driven by DeviceVersion.NON_SSKU. The constructor builds one
 * MasterConnectOperations over a new CharacteristicProviderIaReady10 and the given key provider,
 * and every method forwards its arguments unchanged to that delegate. So each addressed request
 * from this class carries NON_SSKU and goes through that provider, and any change to how a command
 * is built belongs in MasterConnectOperations.
 */
package obvofen;

import androidx.annotation.NonNull;

import com.rensabex.masterconnect.ble2core.internal.Address;
import com.rensabex.masterconnect.ble2core.internal.operations.DeviceVersion;
import com.rensabex.masterconnect.ble2core.internal.operations.lights.CharacteristicProviderIaReady10;
import com.rensabex.masterconnect.core.Call;
import com.rensabex.masterconnect.core.data.ColorTemperatureUnit;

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

import l6.BleCacheRoutine;

public final class NonSskuLightOperations implements LightOperations {

  /**
   * The only target of every method; it is created in the constructor and never replaced.
   */
  @NonNull public final MasterConnectOperations operations;
  /**
   * The same provider is handed to the delegate, which passes it to both of its call factories.
   */
  @NonNull public final DeviceCytatoProvider keyProvider;
  @NonNull public final BleCacheRoutine settings;

  public NonSskuLightOperations(
      @NonNull DeviceCytatoProvider keyProvider, @NonNull BleCacheRoutine settings) {
    // A new provider is made for each instance and passed in the connection slot of
    // MasterConnectOperations, so every call from this instance uses it.
    var provider = new CharacteristicProviderIaReady10();

    this.keyProvider = keyProvider;
    this.settings = settings;
    // The delegate's version is fixed to NON_SSKU here and cannot change later.
    operations =
        new MasterConnectOperations(provider, keyProvider, DeviceVersion.NON_SSKU);
  }

  @NonNull
  @Override
  public Call<ConnectionSession> fetchInfo(@NonNull final BluetoothDevice2 device) {
    // Opens the session through the delegate's connect call.
    return operations.fetchInfo(device);
  }

  @NonNull
  @Override
  public Call<BluetoothDevice2> fetchDevice(@NonNull final BluetoothDevice2 device) {
    // Resolves through the delegate's disconnect call.
    return operations.fetchDevice(device);
  }

  @NonNull
  @Override
  public Call<byte[]> sendSecurityCommand(
      @NonNull final BluetoothDevice2 bluetoothDevice,
      @NonNull final byte[] value) {
    // The bytes go out unchanged as an authentication request.
    return operations.sendSecurityCommand(bluetoothDevice, value);
  }

  @NonNull
  @Override
  public Call<LightFlags> updateLightFlags(
      @NonNull final BluetoothDevice2 bluetoothDevice,
      boolean isIdentified,
      boolean isCertCorrect,
      boolean isCalculateCorrect,
      boolean isDeviceCheckCorrect) {
    // The four flags are forwarded in the same order to the certificate read.
    return operations.updateLightFlags(
        bluetoothDevice,
        isIdentified,
        isCertCorrect,
        isCalculateCorrect,
        isDeviceCheckCorrect);
  }

  @NonNull
  @Override
  public Call<BrightnessLevelConstraints> readDimmingLevel(
      @NonNull BluetoothDevice2 device,
      @NonNull Address.Unicast destination) {
    // Only a unicast destination is accepted, as the delegate requires.
    return operations.readDimmingLevel(device, destination);
  }

  @NonNull
  @Override
  public Call<ConvertibleValue<Double, ColorTemperatureUnit>>
  readColorTemperature(
      @NonNull BluetoothDevice2 device,
      @NonNull Address.Unicast destination) {
    return operations.readColorTemperature(device, destination);
  }

  @NonNull
  @Override
  public Call<byte[]> setDimmingLevel(
      @NonNull BluetoothDevice2 device,
      @NonNull Address destination,
      @NonNull MacAddress dimmingLevel) {
    // The level keeps its MacAddress type on its way to the turn-on-and-move call.
    return operations.setDimmingLevel(device, destination, dimmingLevel);
  }

  @NonNull
  @Override
  public Call<Levels> readScheduleEntry(
      @NonNull BluetoothDevice2 device,
      short scheduleIndex,
      @NonNull Address.Unicast destination) {
    // The index is passed on without any range check in this class.
    return operations.readScheduleEntry(device, scheduleIndex, destination);
  }

  @NonNull
  @Override
  public Call<byte[]> writeScheduleEntry(
      @NonNull BluetoothDevice2 device,
      short index,
      @NonNull Address destination) {
    // The delegate turns this into a recall-scene call for the index.
    return operations.writeScheduleEntry(device, index, destination);
  }

  @NonNull
  @Override
  public Call<byte[]> sendSecurityPayload(
      @NonNull BluetoothDevice2 bluetoothDevice,
      @NonNull byte[] value) {
    // The payload bytes are sent as an authentication confirmation.
    return operations.sendSecurityPayload(bluetoothDevice, value);
  }

  @NonNull
  @Override
  public Call<byte[]> setColorTemperature(
      @NonNull BluetoothDevice2 device,
      @NonNull ConvertibleValue<Double, ColorTemperatureUnit> level,
      @NonNull Address destination) {
    // The temperature keeps its unit; no conversion takes place here.
    return operations.setColorTemperature(device, level, destination);
  }

  @NonNull
  @Override
  public Call<byte[]> turnOn(@NonNull BluetoothDevice2 device, @NonNull Address destination) {
    // Accepts any Address; the delegate tags it with NON_SSKU.
    return operations.turnOn(device, destination);
  }

  @NonNull
  @Override
  public Call<byte[]> turnOff(@NonNull BluetoothDevice2 device, @NonNull Address destination) {
    return operations.turnOff(device, destination);
  }

  @NonNull
  @Override
  public Call<Boolean> isEnabled(
      @NonNull BluetoothDevice2 device, @NonNull Address.Unicast destination) {
    // Reads on/off status for a single unicast address.
    return operations.isEnabled(device, destination);
  }

  @NonNull
  @Override
  public Call<Integer> readSignalStrength(
      @NonNull BluetoothDevice2 device, @NonNull Address.Unicast unicast) {
    // The delegate serves this with a current-level read.
    return operations.readSignalStrength(device, unicast);
  }

  @NonNull
  @Override
  public Call<NetworkParamsResponse> readDeviceStatus(@NonNull BluetoothDevice2 device) {
    // Needs no address; the delegate fetches network parameters.
    return operations.readDeviceStatus(device);
  }

  @NonNull
  @Override
  public Call<byte[]> readSecurityStatus(@NonNull final BluetoothDevice2 bluetoothDevice) {
    // The delegate answers with a GATT database hash read.
    return operations.readSecurityStatus(bluetoothDevice);
  }

  @NonNull
  @Override
  public Call<ColorTemperatureLevelConstraints> readDeviceProperties(
      @NonNull BluetoothDevice2 device, @NonNull Address.Unicast destination) {
    // Returns the tunable-white min/max from the delegate.
    return operations.readDeviceProperties(device, destination);
  }
}
