/*
 * Supplies fixed GATT characteristic specifications, each wrapped in a Call. The companion holds
 * service and characteristic UUIDs. Five public specs pair a service spec with a characteristic
 * UUID. Each override returns one of these specs through call without reading its device argument,
 * so every device gets the same characteristics.
 */
package com.rensabex.masterconnect.ble2core.internal.operations.lights

import app.ble.BluetoothCharacteristicSpec
import app.ble.BluetoothDevice2
import app.ble.BluetoothServiceSpec
import app.network.NetworkRequests
import com.rensabex.masterconnect.core.Call
import com.rensabex.masterconnect.core.call
import java.util.UUID

class CharacteristicProviderIaReady10 : NetworkRequests<BluetoothCharacteristicSpec> {
    companion object {
        /**
         * Custom 128-bit service UUID; zigbeeSpec wraps it once, and both zigbee characteristics
         * share that one instance.
         */
        private val ZIGBEE_SERVICE = UUID.fromString(
            "3bc1b640-0292-4aa1-802f-846e3071b295"
        )

        private val zigbeeSpec =
            BluetoothServiceSpec(ZIGBEE_SERVICE)

        val zigbeeOutputCharacteristic =
            BluetoothCharacteristicSpec(
                zigbeeSpec,
                UUID.fromString("8563dda4-7d43-4af4-86ef-fe50d9993f16")
            )

        val zigbeeInputCharacteristic =
            BluetoothCharacteristicSpec(
                zigbeeSpec,
                UUID.fromString("5d9b4476-e72f-4d27-b212-95354f1319cf")
            )

        /**
         * A 16-bit UUID, FE0F, written on the Bluetooth base UUID
         * 0000xxxx-0000-1000-8000-00805F9B34FB, the same form used by the device information UUIDs
         * further down.
         */
        private val standardGenericAccessService = UUID.fromString("0000FE0F-0000-1000-8000-00805F9B34FB")

        private val genericAccessService = UUID.fromString("b8a5c2f4-4f80-4939-869b-44dcc620c1a1")

        private val resetRequiredCharacteristic =
            UUID.fromString("bb391f99-5ee6-4a38-8666-0b72dfaa063b")
        private val factoryResetRequiredCharacteristic =
            UUID.fromString("8aa94107-5144-4da3-8202-6f440d09f812")

        /**
         * The IA10 characteristic UUIDs below match this one except in the second group, which
         * numbers them: 0002 gattDb, 0003, 0004 certificates, 0005, and 1003 authentication.
         */
        private val IA10_SERVICE = UUID.fromString("340826A1-0000-4884-BCA0-8211D8508034")

        /**
         * Unlike zigbeeSpec, the IA10 service spec is not shared: authentication, gattDb and
         * certificates each build their own BluetoothServiceSpec from IA10_SERVICE.
         */
        val authenticationCharacteristic = BluetoothCharacteristicSpec(
            BluetoothServiceSpec(IA10_SERVICE),
            UUID.fromString("340826A1-1003-4884-BCA0-8211D8508034")
        )

        private val ia10Characteristic0003 =
            UUID.fromString("340826A1-0003-4884-BCA0-8211D8508034")

        val gattDbCharacteristic = BluetoothCharacteristicSpec(
            BluetoothServiceSpec(IA10_SERVICE),
            UUID.fromString("340826A1-0002-4884-BCA0-8211D8508034")
        )

        val certificatesCharacteristic = BluetoothCharacteristicSpec(
            BluetoothServiceSpec(IA10_SERVICE),
            UUID.fromString("340826A1-0004-4884-BCA0-8211D8508034")
        )

        private val ia10Characteristic0005 =
            UUID.fromString("340826A1-0005-4884-BCA0-8211D8508034")

        private val nsdAdvertisementCharacteristic =
            UUID.fromString("1d14d6ee-fd63-4fa1-bfa4-8f47b42119f0")

        /**
         * These three UUIDs name error kinds rather than characteristics, yet sit with them in the
         * same companion.
         */
        private val temporaryUnavailableError =
            UUID.fromString("f7bf3564-fb6d-4e53-88a4-5e37e0326063")
        private val unknownInputError = UUID.fromString("0D77CC11-4AC1-49F2-BFA9-CD96AC7A92F8")
        private val unicastAddressError = UUID.fromString("984227f3-34fc-4045-a5d0-2c581f81a153")

        /**
         * Standard Bluetooth Device Information service 0x180A; the two UUIDs after it are the
         * standard Software Revision String 0x2A28 and Model Number String 0x2A24 characteristics.
         */
        private val deviceInformationService = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb")

        private val softwareRevisionCharacteristic =
            UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb")

        private val modelNumberCharacteristic =
            UUID.fromString("00002a24-0000-1000-8000-00805f9b34fb")

        /**
         * The characteristics that follow share this UUID except the second group: 0002 dfu, 0003
         * boot source, 0004 serial number, 0005 reboot, 0006 lifetime.
         */
        private val masterConnectService = UUID.fromString("1ef3f496-0000-426c-b836-3061e9901206")

        private val rebootCharacteristic = UUID.fromString("1ef3f496-0005-426c-b836-3061e9901206")

        private val dfuCharacteristic = UUID.fromString("1ef3f496-0002-426c-b836-3061e9901206")

        private val bootSourceCharacteristic = UUID.fromString("1ef3f496-0003-426c-b836-3061e9901206")

        private val lifetimeCharacteristic = UUID.fromString("1ef3f496-0006-426c-b836-3061e9901206")

        private val serialNumberCharacteristic = UUID.fromString("1ef3f496-0004-426c-b836-3061e9901206")

        private val expandedUpdateService = UUID.fromString("f2a411e9-1575-447f-a4ad-f1b706b213cb")

        private val expandedUpdateCharacteristic =
            UUID.fromString("f7e68b02-e189-41ba-a5cb-639fdf50628d")

        /**
         * Same numbering scheme: the service is 0000, moduleIntegrator 0002 and signify 0003.
         */
        private val mapUpdateService = UUID.fromString("941c0ae8-0000-4336-aede-f780803a0393")

        private val moduleIntegratorCharacteristic =
            UUID.fromString("941c0ae8-0002-4336-aede-f780803a0393")

        private val signifyCharacteristic = UUID.fromString("941c0ae8-0003-4336-aede-f780803a0393")
    }

    /**
     * This override and the other four ignore device and only wrap a companion constant in call,
     * so the result never depends on the connection or on anything the device reports.
     */
    override fun authentication(device: BluetoothDevice2): Call<BluetoothCharacteristicSpec> {
        return call { authenticationCharacteristic }
    }

    override fun certificates(device: BluetoothDevice2): Call<BluetoothCharacteristicSpec> {
        return call { certificatesCharacteristic }
    }

    override fun zigbeeOutput(device: BluetoothDevice2): Call<BluetoothCharacteristicSpec> {
        return call { zigbeeOutputCharacteristic }
    }

    /**
     * The GATT database spec lives on the IA10 service with second group 0002.
     */
    override fun gattDb(device: BluetoothDevice2): Call<BluetoothCharacteristicSpec> {
        return call { gattDbCharacteristic }
    }

    override fun zigbeeInput(device: BluetoothDevice2): Call<BluetoothCharacteristicSpec> {
        return call { zigbeeInputCharacteristic }
    }
}
