/*
 * Supplies per-device ObvoFen operation sets. Connecting always hands back the undecorated
 * instance. Every other operation asks typeSource for the device's CytatoType and maps it through
 * selectDefinition to one of the secure definitions.
 */
package com.rensabex.masterconnect.ble2core.internal.cytato

import app.ble.BluetoothDevice2
import app.ble.provider.DeviceCytatoProvider
import app.ble3.ObvoFen
import app.network.NetworkRequests
import app.network.ResponseEncoder
import com.rensabex.masterconnect.core.Call
import com.rensabex.masterconnect.core.call
import com.rensabex.masterconnect.core.ext.map

/**
 * Chooses the ObvoFen for each device from the CytatoType that typeSource reports for it.
 */
internal class TypeProvidedCytatoProvider(
    private val typeSource: NetworkRequests<CytatoType>,
    private val typeStore: ResponseEncoder<CytatoType>,
    private val undecorated: ObvoFen,
    private val secureCytatoDefinitions: CytatoDefinitions.SecureCytatoDefinitions,
) : DeviceCytatoProvider {

    /**
     * Connecting ignores both the device and the type source, so GatewayCalls gets the undecorated
     * operations for both connect and disconnect.
     */
    override fun createConnection(device: BluetoothDevice2): Call<ObvoFen> =
        call { undecorated }

    /**
     * This when has no else branch, so adding an CytatoType constant will not compile until it is
     * mapped here. The CONNECT_IF_OPERATIONAL types map to the ...Optional definitions.
     */
    fun selectDefinition(typeCall: Call<CytatoType>): Call<ObvoFen> =
        typeCall.map {
            // The constant names vary on encryption (IF_ALIVE or NEVER), fragmentation (ON or OFF)
            // and connect mode, and each maps to the matching field. For example,
            // ENCRYPTION_NEVER_FRAGMENTATION_OFF_CONNECT_SECURE picks
            // encryptionNeverFragmentationOffConnectSecure. No case pairs NEVER with fragmentation
            // ON.
            when (it) {
                CytatoType.ENCRYPTION_IF_ALIVE_FRAGMENTATION_ON_CONNECT_PLAIN -> secureCytatoDefinitions.encryptionIfAliveFragmentationOnConnectPlain
                CytatoType.ENCRYPTION_IF_ALIVE_FRAGMENTATION_OFF_CONNECT_PLAIN -> secureCytatoDefinitions.encryptionIfAliveFragmentationOffConnectPlain
                CytatoType.ENCRYPTION_NEVER_FRAGMENTATION_OFF_CONNECT_PLAIN -> secureCytatoDefinitions.encryptionNeverFragmentationOffConnectPlain
                CytatoType.ENCRYPTION_IF_ALIVE_FRAGMENTATION_OFF_CONNECT_SECURE -> secureCytatoDefinitions.encryptionIfAliveFragmentationOffConnectSecure
                CytatoType.ENCRYPTION_IF_ALIVE_FRAGMENTATION_ON_CONNECT_SECURE -> secureCytatoDefinitions.encryptionIfAliveFragmentationOnConnectSecure
                CytatoType.ENCRYPTION_NEVER_FRAGMENTATION_OFF_CONNECT_SECURE -> secureCytatoDefinitions.encryptionNeverFragmentationOffConnectSecure
                CytatoType.ENCRYPTION_IF_ALIVE_FRAGMENTATION_OFF_CONNECT_IF_OPERATIONAL -> secureCytatoDefinitions.encryptionIfAliveFragmentationOffConnectOptional
                CytatoType.ENCRYPTION_IF_ALIVE_FRAGMENTATION_ON_CONNECT_IF_OPERATIONAL -> secureCytatoDefinitions.encryptionIfAliveFragmentationOnConnectOptional
                CytatoType.ENCRYPTION_NEVER_FRAGMENTATION_OFF_CONNECT_IF_OPERATIONAL -> secureCytatoDefinitions.encryptionNeverFragmentationOffConnectOptional
            }
        }

    /**
     * These overrides differ only in which typeSource query supplies the type, so one device can
     * get a different definition for each kind of operation.
     */
    override fun authentication(device: BluetoothDevice2): Call<ObvoFen> =
        selectDefinition(typeSource.authentication(device))

    override fun certificates(device: BluetoothDevice2): Call<ObvoFen> =
        selectDefinition(typeSource.certificates(device))

    override fun zigbeeOutput(device: BluetoothDevice2): Call<ObvoFen> =
        selectDefinition(typeSource.zigbeeOutput(device))

    override fun gattDb(device: BluetoothDevice2): Call<ObvoFen> =
        selectDefinition(typeSource.gattDb(device))

    override fun zigbeeInput(device: BluetoothDevice2): Call<ObvoFen> =
        selectDefinition(typeSource.zigbeeInput(device))
}
