/*
 * Reads one JSON asset, decodes it with Moshi into a mappings object, and converts each entry of
 * its versions map into a device-type key paired with its IA Ready versions. If decoding yields
 * null or the versions field is null, a warning is logged and an empty map is returned.
 */
package com.rensabex.masterconnect.sdk.mappings.iaready

import com.google.android.gms.internal.mlkit_vision_barcode.toDeviceTypeKey
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.LogUtils
import com.rensabex.masterconnect.core.DeviceTypeKey
import com.rensabex.masterconnect.core.IaReadyVersion
import com.rensabex.masterconnect.core.toIaReadyVersions
import assets.AssetSource

internal class IaReadyVersionMapLoader(
    private val resourceLoader: AssetSource,
    private val dependencies: IaReadyDependencies,
) : () -> Map<DeviceTypeKey, IaReadyVersion> {

    override fun invoke(): Map<DeviceTypeKey, IaReadyVersion> {
        val jsonString = resourceLoader.open(fileName).reader().readText()

        val moshi = dependencies.moshi.value.adapter(IaReadyMappingsJson::class.java)
        val mapping = moshi.fromJson(jsonString)

        // Keys are converted one by one, so two raw keys that convert to the same device-type key
        // collapse, and toMap keeps the later one.
        return mapping?.versions?.let { versionsMap ->
            versionsMap.map { (key, versions) ->
                Pair(key.toDeviceTypeKey(), versions.toIaReadyVersions())
            }.toMap()
        } ?: run {
            LogUtils.warn("Failed to parse IA Ready version mapping file, returning empty map", dependencies)
            emptyMap()
        }
    }

    public companion object {
        /**
         * Holds the full asset path, which is opened as is with no base path prefix.
         */
        public const val fileName: String = "com.rensabex.masterconnect.sdk/mappings/iaready/fw-ia-mapping.json"
    }
}
