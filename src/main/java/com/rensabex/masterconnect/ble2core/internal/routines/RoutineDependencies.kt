package com.rensabex.masterconnect.ble2core.internal.routines

import com.rensabex.masterconnect.core.McDevice
import l6.BleCacheRoutine
import obvofen.LightOperations

/**
 * What the BLE routines run on: the light calls, the device caches and the devices to discover.
 */
internal class RoutineDependencies(
    val calls: LightOperations,
    val bleCacheRoutine: BleCacheRoutine,
    val discoverableDevices: List<McDevice>
)
