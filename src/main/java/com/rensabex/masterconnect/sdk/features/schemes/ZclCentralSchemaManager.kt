/*
 * Neither the parser nor the generic fixes is built until it is first read. genericFixes is built
 * from assetSource and from this manager.
 */
package com.rensabex.masterconnect.sdk.features.schemes

import assets.AssetSource
import com.rensabex.masterconnect.core.Version
import com.rensabex.masterconnect.sdk.features.schemes.serialization.GroupOfFixes
import fixes.FixGroup
import fixes.SchemeFixes

/**
 * The central ZCL schema of the SDK's assets: it holds the parser that CentralSchemeParser hands
 * out and reads the generic fixes (GenericFixesSchema) once, on first use.
 */
internal class ZclCentralSchemaManager(assetSource: AssetSource) {

    val basePath = "com.rensabex.masterconnect.sdk"

    /**
     * Kotlin's default lazy is synchronized, so threads that read it at the same time get one
     * parser.
     */
    val centralSchemeParser = lazy(CentralSchemeParser)

    val genericFixes: SchemeFixes by lazy(GenericFixesSchema(assetSource, this))

    /**
     * Example: "1.2.3" gives Version("1", "2", "3"), and a version without dots gives a single
     * component.
     */
    companion object {
        /**
         * Versions such as "1.2" become their dot-separated components; endpoints become their ZCL
         * endpoint numbers.
         */
        @JvmStatic
        fun mapFixes(fixes: GroupOfFixes) = FixGroup(
            groupId = fixes.groupId,
            iaReadyVersions = fixes.forIaReadyVersions.map { Version(*it.split(".").toTypedArray()) },
            firmwareVersions = fixes.forFwVersionFixes.map { Version(*it.split(".").toTypedArray()) },
            endpoints = fixes.endpoints.map { it.value },
            zclMessages = fixes.zclMessages
        )
    }
}
