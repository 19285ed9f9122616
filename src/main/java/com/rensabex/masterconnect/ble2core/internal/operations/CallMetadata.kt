/*
 * Chooses the transformation applied to ZCL commands from the destination and device version held
 * by this data class. createCall destructures the instance and branches on the runtime type of the
 * destination. For unicast destinations it also branches on the version. Every branch result is
 * then cast to a transformation of ZclCommand.
 */
package com.rensabex.masterconnect.ble2core.internal.operations

import app.network.BroadcastTarget
import app.network.SpecificGroupTarget
import com.rensabex.masterconnect.ble2core.internal.Address
import com.rensabex.masterconnect.core.utils.toBytes
import com.rensabex.masterconnect.core.utils.toHexString
import java.nio.ByteOrder

internal data class CallMetadata<T_Address: Address>(val destination: T_Address, val deviceVersion: DeviceVersion) {
    /**
     * The suppression covers the final cast, which type erasure prevents from being checked at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    fun createCall(): CommandTransformation<Command.ZclCommand> = run {
            val (destination, version) = this

            when (destination) {
                is Address.Unicast -> {
                    when (version) {
                        // SSKU devices get the short-address transformation followed by a default
                        // payload transformation, while any other version gets the address
                        // transformation alone.
                        DeviceVersion.SSKU -> {
                            ChainedTransformation(
                                LightAddressTransformation(destination.shortAddress, null),
                                DefaultPayloadTransformation(),
                            )
                        }
                        else -> LightAddressTransformation(destination.shortAddress, null)
                    }
                }
                is SpecificGroupTarget -> {
                    // toShort keeps only the low 16 bits of the group id, which are then written
                    // high byte first before hex encoding, so 0x1234 becomes the bytes 0x12 and
                    // 0x34.
                    GroupTransformation(
                        destination.zigbeeGroupId
                            .toInt().toShort()
                            .toBytes(ByteOrder.BIG_ENDIAN).toHexString()
                    )
                }
                is BroadcastTarget -> ResetGroupTransformation()
                is Address.Broadcast -> EndpointTransformation(null)
                else -> throw NoWhenBranchMatchedException()
            } as CommandTransformation<Command.ZclCommand>
        }
}
