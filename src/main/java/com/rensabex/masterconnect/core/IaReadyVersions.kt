package com.rensabex.masterconnect.core

/** A device type's code, as the BLE advertisement and the mapping files write it ("000B"). */
data class DeviceTypeKey(val code: String)

/** The IA-ready versions of a device type. */
typealias IaReadyVersion = List<Version>

/** Each version text such as "1.2" becomes its dot-separated components. */
fun List<String>.toIaReadyVersions(): IaReadyVersion = map { Version(*it.split(".").toTypedArray()) }
