/*
 * Maps each request in NetworkRequests to a fixed BLE characteristic spec and keeps the UUIDs of
 * the services and characteristics these devices expose. Each override wraps one companion
 * constant in call { }, so every request type always resolves to the same characteristic. The
 * companion values are built once, when the companion is initialized, and all instances share
 * them. Some entries are full BluetoothCharacteristicSpec values that pair a service UUID with a
 * characteristic UUID. Others are bare UUIDs with no service attached.
 */
package com.rensabex.masterconnect.ble2core.internal.operations.lights

import com.rensabex.masterconnect.core.Call
import com.rensabex.masterconnect.core.call
import app.network.NetworkRequests
import app.ble.BluetoothCharacteristicSpec
import app.ble.BluetoothDevice2
import app.ble.BluetoothServiceSpec
import java.util.UUID

/**
 * The class is open but every override is final, so a subclass can add members but cannot change
 * which spec any of these five requests returns.
 */
open class CharacteristicProviderIaReady12 : NetworkRequests<BluetoothCharacteristicSpec> {
  /**
   * The device argument is never read, so every device gets the same authentication spec.
   */
  final override fun authentication(device: BluetoothDevice2): Call<BluetoothCharacteristicSpec> =
    call {
      authenticationCharacteristic
    }

  /**
   * Returns the spec with second group 0004, not certificatesWriteCharacteristic, which has 0003.
   */
  final override fun certificates(device: BluetoothDevice2): Call<BluetoothCharacteristicSpec> = call {
    certificatesCharacteristic
  }

  final override fun zigbeeOutput(device: BluetoothDevice2): Call<BluetoothCharacteristicSpec> = call {
    zigbeeOutputCharacteristic
  }

  /**
   * Returns the spec with second group 0002; gattDbCharacteristic2 (0005) is not returned by any
   * method here.
   */
  final override fun gattDb(device: BluetoothDevice2): Call<BluetoothCharacteristicSpec> =
    call {
      gattDbCharacteristic
    }

  final override fun zigbeeInput(device: BluetoothDevice2): Call<BluetoothCharacteristicSpec> = call {
    zigbeeInputCharacteristic
  }

  companion object {
    // Zigbee service
    val zigbeeOutputCharacteristic = BluetoothCharacteristicSpec(
      BluetoothServiceSpec(UUID.fromString("3BC1B640-0000-4AA1-802F-846E3071B295")), UUID.fromString("3BC1B640-0001-4AA1-802F-846E3071B295")
    )
    /**
     * Input and output share one service UUID and differ only in the second group: 0001 is output
     * and 0002 is input.
     */
    val zigbeeInputCharacteristic = BluetoothCharacteristicSpec(
      BluetoothServiceSpec(UUID.fromString("3BC1B640-0000-4AA1-802F-846E3071B295")), UUID.fromString("3BC1B640-0002-4AA1-802F-846E3071B295")
    )

    /**
     * These are bare UUIDs under a different service than the auth specs below. The service has
     * 0000 in the second group, and its characteristics count up from 0001.
     */
    val authServiceUuid: UUID = UUID.fromString("289081c9-0000-48cf-983b-4a63ed4a8f96")
    val networkParamsCharacteristic: UUID = UUID.fromString("289081c9-0001-48cf-983b-4a63ed4a8f96")
    val groupsCharacteristic: UUID = UUID.fromString("289081c9-0002-48cf-983b-4a63ed4a8f96")

    // Auth service
    val authenticationCharacteristic = BluetoothCharacteristicSpec(
      BluetoothServiceSpec(UUID.fromString("340826A1-0000-4884-BCA0-8211D8508034")), UUID.fromString("340826A1-1003-4884-BCA0-8211D8508034")
    )
    /**
     * Every auth spec builds its own BluetoothServiceSpec from the same 340826A1 service UUID, and
     * only the second group of the characteristic UUID changes.
     */
    val certificatesWriteCharacteristic = BluetoothCharacteristicSpec(
      BluetoothServiceSpec(UUID.fromString("340826A1-0000-4884-BCA0-8211D8508034")), UUID.fromString("340826A1-0003-4884-BCA0-8211D8508034")
    )
    val certificatesCharacteristic = BluetoothCharacteristicSpec(
      BluetoothServiceSpec(UUID.fromString("340826A1-0000-4884-BCA0-8211D8508034")), UUID.fromString("340826A1-0004-4884-BCA0-8211D8508034")
    )
    val gattDbCharacteristic = BluetoothCharacteristicSpec(
      BluetoothServiceSpec(UUID.fromString("340826A1-0000-4884-BCA0-8211D8508034")), UUID.fromString("340826A1-0002-4884-BCA0-8211D8508034")
    )
    val gattDbCharacteristic2 = BluetoothCharacteristicSpec(
      BluetoothServiceSpec(UUID.fromString("340826A1-0000-4884-BCA0-8211D8508034")), UUID.fromString("340826A1-0005-4884-BCA0-8211D8508034")
    )

    // Device information service
    val deviceInfoService: UUID = UUID.fromString("38fb27a2-0000-40d8-b389-54aafdd1f514")
    /**
     * Declared out of numeric order: 0003, then 0001, then 0002.
     */
    val deviceUniqueIdCharacteristic: UUID = UUID.fromString("38fb27a2-0003-40d8-b389-54aafdd1f514")
    val deviceTypeCharacteristic: UUID = UUID.fromString("38fb27a2-0001-40d8-b389-54aafdd1f514")
    val deviceSwVersionCharacteristic: UUID = UUID.fromString("38fb27a2-0002-40d8-b389-54aafdd1f514")

    // Device information service
    val standardDeviceInfoService: UUID = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb")
    /**
     * Both UUIDs follow the Bluetooth base UUID form, with the 16-bit value in the first group.
     */
    val softwareRevisionCharacteristic: UUID = UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb")
    val modelNumberCharacteristic: UUID = UUID.fromString("00002a24-0000-1000-8000-00805f9b34fb")

    // BLE2CORE service
    val ble2CoreService: UUID = UUID.fromString("0000FD8A-0000-1000-8000-00805F9B34FB")
    /**
     * Version and address share the FD8A prefix with ble2CoreService and take 0002 and 0003 in the
     * second group.
     */
    val versionCharacteristic: UUID = UUID.fromString("0000FD8A-0002-1000-8000-00805F9B34FB")
    val addressCharacteristic: UUID = UUID.fromString("0000FD8A-0003-1000-8000-00805F9B34FB")

    // BleOTA service
    val smpCharacteristic: UUID = UUID.fromString("0000FD8A-0004-1000-8000-00805F9B34FB")
    /**
     * The OTA UUIDs carry on the same FD8A sequence with 0004 to 0006, and there is no separate
     * OTA service UUID.
     */
    val otaStatusCharacteristic: UUID = UUID.fromString("0000FD8A-0005-1000-8000-00805F9B34FB")
    val otaStatusPollingCharacteristic: UUID = UUID.fromString("0000FD8A-0006-1000-8000-00805F9B34FB")

    // Nvm service
    val nvmService: UUID = UUID.fromString("f2a411e9-1575-447f-a4ad-f1b706b213cb")
    /**
     * This UUID does not share a prefix with nvmService, so it cannot be worked out from the
     * service UUID.
     */
    val nvmStateCharacteristic: UUID = UUID.fromString("f7e68b02-e189-41ba-a5cb-639fdf50628d")

    // Multi processor function service
    val multiProcessorFunctionService: UUID = UUID.fromString("941c0ae8-0000-4336-aede-f780803a0393")
    /**
     * The version characteristic takes 0002 and the processor characteristic 0003 under the
     * 941c0ae8 service prefix.
     */
    val multiProcessorFunctionVersionCharacteristic: UUID = UUID.fromString("941c0ae8-0002-4336-aede-f780803a0393")
    val multiProcessorFunctionProcessorCharacteristic: UUID = UUID.fromString("941c0ae8-0003-4336-aede-f780803a0393")
  }
}
