/*
 * Reads a JSON asset, decodes it with Moshi into a list of items, and flattens each item's device
 * entries into a map from device 12NC to the light type parsed from that item's BLE device type.
 * The class is itself a no-argument function, so callers get the map by invoking it.
 */
package com.rensabex.masterconnect.sdk.mappings.devicetype

import com.squareup.moshi.Types
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.LogUtils
import com.rensabex.masterconnect.core.data.LightType
import assets.AssetSource

/**
 * Loads and parses the device types mapping file into a map of device 12NC to light type.
 */
internal class DeviceTypesMapLoader(
    private val resourceLoader: AssetSource,
    private val dependencies: LightTypeDependencies,
) : () -> DeviceTypeMap {
    override fun invoke(): DeviceTypeMap {
        val jsonString = resourceLoader.open("$basePath/$fileName").reader().readText()
        val moshi = dependencies.moshi.value.adapter<List<DeviceTypeJson>>(
            Types.newParameterizedType(
                List::class.java,
                DeviceTypeJson::class.java,
            ),
        )
        val jsonDeviceTypesItems = moshi.fromJson(jsonString)
        return jsonDeviceTypesItems?.flatMap { jsonItem ->
            jsonItem.deviceTypes.map { deviceTypeJson ->
                // The light type is parsed once per device entry
                val parsedType = dependencies.lightTypeParser.fromJson(jsonItem.bleDeviceType)
                Pair(deviceTypeJson.device12nc, parsedType)
            }
        }?.toMap() ?: emptyMap<Device12nc, LightType>().also {
            LogUtils.logger(dependencies).reportFailure()
        }
    }

    public companion object {
        public const val fileName: String = "device_types_mapping.json"
        public const val basePath: String = "com.rensabex.masterconnect.sdk/device-types"
    }
}
