package com.rensabex.masterconnect.sdk.mappings.devicetype

import com.squareup.moshi.Moshi

/**
 * What DeviceTypesMapLoader reads the device types mapping with: the Moshi for its JSON, made on
 * first use, and the parser of the BLE device type codes ("000B") into light types.
 */
internal class LightTypeDependencies(
    val moshi: Lazy<Moshi>,
    val lightTypeParser: LightTypeAdapter
)
