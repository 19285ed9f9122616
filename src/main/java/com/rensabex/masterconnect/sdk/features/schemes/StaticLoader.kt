/*
 * Loads JSON scheme files from an AssetSource and hands their text to the caller's Lookup parser,
 * with each result built inside call and returned as a Call. Each loader builds an asset path
 * under "com.rensabex.masterconnect.sdk/configurations/", reads it through SchemeVersions.readText
 * and passes the text to parser.lookup. Paths that come from a definition go through resolvePath
 * and then withJsonExtension, so the same definition id maps to different files depending on
 * legacyLayout.
 */
package com.rensabex.masterconnect.sdk.features.schemes

import assets.AssetSource
import com.rensabex.masterconnect.core.Call
import com.rensabex.masterconnect.core.call
import app.device.SchemeDefinition
import loader.SchemeLoader
import schemes.lookup.Lookup

/**
 * legacyLayout is fixed for each instance and chooses, for every load that takes a definition,
 * between the plain id path and the versioned legacy path.
 */
internal class StaticLoader(
    private val source: AssetSource,
    private val legacyLayout: Boolean
) : SchemeLoader {

    override fun <T> featureScheme(definition: SchemeDefinition, parser: Lookup<T>): Call<T> =
        call {
            parser.lookup(
                SchemeVersions.readText(
                    source.open(
                        "com.rensabex.masterconnect.sdk/configurations/features/${
                            definition.resolvePath().withJsonExtension()
                        }"
                    )
                )
            )
        }

    override fun <T> deviceTypeScheme(
        definition: SchemeDefinition,
        parser: Lookup<T>
    ): Call<T> = call {
        // Device type schemes always load the "default" id whatever id was passed; withId keeps the
        // other fields, so in legacy layout the version is still resolved for this definition.
        parser.lookup(
            SchemeVersions.readText(
                source.open(
                    "com.rensabex.masterconnect.sdk/configurations/devices/${
                        SchemeDefinition.withId(definition, "default")
                            .resolvePath().withJsonExtension()
                    }"
                )
            )
        )
    }

    override fun <T> deviceTypeSpecificScheme(
        definition: SchemeDefinition,
        parser: Lookup<T>
    ): Call<T> = call {
        parser.lookup(
            SchemeVersions.readText(
                source.open(
                    "com.rensabex.masterconnect.sdk/configurations/devices-specific/${
                        definition.resolvePath().withJsonExtension()
                    }"
                )
            )
        )
    }

    /**
     * Uses a fixed file name, so neither legacyLayout nor withJsonExtension affects this load.
     */
    override fun <T> supportedDevices(parser: Lookup<T>): Call<T> = call {
        parser.lookup(
            SchemeVersions.readText(
                source.open("com.rensabex.masterconnect.sdk/configurations/supported-devices.json")
            )
        )
    }

    /**
     * The check ignores case: "lamp" becomes "lamp.json", while "lamp.JSON" is kept as it is, so
     * no second extension is added.
     */
    private fun String.withJsonExtension(): String =
        if (!this.endsWith(JSON_EXTENSION, ignoreCase = true)) {
            this + JSON_EXTENSION
        } else {
            this
        }

    // The legacy layout nests schemes under "legacy/<version>/".
    private fun SchemeDefinition.resolvePath(): String =
        if (legacyLayout) {
            // Inside buildString `this` is the StringBuilder, so this@resolvePath passes the
            // definition itself to latestVersion; for id "lamp" the result is "legacy/<latest
            // version>/lamp".
            buildString {
                append("legacy/")
                append(SchemeVersions.latestVersion(source, this@resolvePath))
                append('/')
                append(id)
            }
        } else {
            id
        }

    private companion object {
        private const val JSON_EXTENSION = ".json"
    }
}
