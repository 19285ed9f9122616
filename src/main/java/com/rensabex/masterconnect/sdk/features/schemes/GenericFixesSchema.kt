/*
 * Reads the device-configuration JSON asset under the manager's base path and parses it into a
 * schema. It then turns the three generic-fix groups into one SchemeFixes value, mapping every
 * entry through ZclCentralSchemaManager.mapFixes.
 */
package com.rensabex.masterconnect.sdk.features.schemes

import com.rensabex.masterconnect.sdk.features.schemes.serialization.JsonParserZcl
import fixes.GenericFixes
import fixes.SchemeFixes
import assets.AssetSource
import java.nio.charset.StandardCharsets

internal class GenericFixesSchema(
    private val resourceLoader: AssetSource,
    private val manager: ZclCentralSchemaManager
) : () -> SchemeFixes {

    override fun invoke(): SchemeFixes {
        // The cast requires the manager's centralSchemeParser value to be a JsonParserZcl; any
        // other SchemeSource throws ClassCastException here.
        val schema = (resourceLoader.open(
            "${manager.basePath}/configurations/mcsa-device-configurations.json"
        ).reader(StandardCharsets.UTF_8)
            .readText()
            .let { (manager.centralSchemeParser.value as JsonParserZcl).genericFixesScheme(it) })

        // Occupancy fixes come from the dimmable group, whose master and slave lists are mapped
        // separately.
        val occupancyFixes = schema.properties.genericFixes.dimmableGenericFixes.let {
            GenericFixes(
                occupancyMastersFixes = it.occupancyMastersFixes.map(ZclCentralSchemaManager::mapFixes),
                occupancySlavesFixes = it.occupancySlavesFixes.map(ZclCentralSchemaManager::mapFixes)
            )
        }
        // On/off fixes come from the sensor group and power fixes from the emergency group.
        val onOffFixes =
            schema.properties.genericFixes.sensorGenericFixes.fixes.map(ZclCentralSchemaManager::mapFixes)
        val powerClusterFixes =
            schema.properties.genericFixes.emergencyGenericFixes.fixes.map(ZclCentralSchemaManager::mapFixes)


        return SchemeFixes(
            occupancyCluster = occupancyFixes,
            onOffCluster = onOffFixes,
            powerCluster = powerClusterFixes
        )
    }
}
