/*
 * Chains two SchemeLoaders: every operation first asks primary, and when that Call fails,
 * onErrorResume switches to the same operation on fallback with the same arguments. Nesting
 * instances builds longer chains. For example, FallbackLoader(FallbackLoader(A, B), C) tries A,
 * then B, then C, and only C's failure reaches the caller.
 */
package com.rensabex.masterconnect.sdk.features.schemes

import app.device.SchemeDefinition
import com.rensabex.masterconnect.core.Call
import com.rensabex.masterconnect.core.ext.onErrorResume
import loader.SchemeLoader
import schemes.lookup.Lookup

/**
 * Try loading from a different [SchemeLoader] if
 * loading from the primary fails.
 */
internal class FallbackLoader(
    internal val primary: SchemeLoader,
    internal val fallback: SchemeLoader
) : SchemeLoader {

    /**
     * The fallback call is built inside the lambda, so fallback is consulted only after primary
     * fails.
     */
    override fun <T> featureScheme(definition: SchemeDefinition, parser: Lookup<T>): Call<T> =
        primary.featureScheme(definition, parser)
            .onErrorResume { fallback.featureScheme(definition, parser) }

    override fun <T> deviceTypeScheme(definition: SchemeDefinition, parser: Lookup<T>): Call<T> =
        primary.deviceTypeScheme(definition, parser)
            .onErrorResume { fallback.deviceTypeScheme(definition, parser) }

    override fun <T> deviceTypeSpecificScheme(
        definition: SchemeDefinition,
        parser: Lookup<T>
    ): Call<T> =
        primary.deviceTypeSpecificScheme(definition, parser)
            .onErrorResume { fallback.deviceTypeSpecificScheme(definition, parser) }

    override fun <T> supportedDevices(parser: Lookup<T>): Call<T> =
        primary.supportedDevices(parser)
            .onErrorResume { fallback.supportedDevices(parser) }

}
