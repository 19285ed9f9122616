package com.rensabex.masterconnect.sdk.mappings.devicetype

import com.rensabex.masterconnect.core.data.LightType

/** A device's 12NC, its twelve-digit product code, as device_types_mapping.json writes it. */
typealias Device12nc = String

/** The light type of each device 12NC. */
typealias DeviceTypeMap = Map<Device12nc, LightType>
