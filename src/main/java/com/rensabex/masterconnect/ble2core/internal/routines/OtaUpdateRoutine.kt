/*
 * Holds the light operations, cache routine and device list that an OTA update uses, and creates
 * the Zigbee OTA image header parser only on first access.
 */
package com.rensabex.masterconnect.ble2core.internal.routines

import com.rensabex.masterconnect.core.McDevice
import obvofen.LightOperations
import k6.ZigbeeOtaImageHeaderParser
import l6.BleCacheRoutine

internal class OtaUpdateRoutine(
    val calls: LightOperations,
    val bleCacheRoutine: BleCacheRoutine,
    val discoverableDevices: List<McDevice>
) {
    val zigbeeOtaImageHeaderParser by lazy {
        ZigbeeOtaImageHeaderParser()
    }
}
