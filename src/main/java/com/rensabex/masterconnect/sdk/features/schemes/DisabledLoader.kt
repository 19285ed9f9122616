/*
 * Provides a singleton SchemeLoader whose four operations ignore their definition and parser. Each
 * one returns a Call built from a block that throws UnsupportedOperationException with the same
 * message, so no scheme can be loaded through it.
 */
package com.rensabex.masterconnect.sdk.features.schemes

import app.device.SchemeDefinition
import com.rensabex.masterconnect.core.Call
import com.rensabex.masterconnect.core.call
import loader.SchemeLoader
import schemes.lookup.Lookup

/**
 * A [SchemeLoader] whose operations all fail as disabled.
 */
object DisabledLoader : SchemeLoader {

    /**
     * The throw is inside the call { } block, not in the method body, so it happens wherever call
     * runs that block.
     */
    override fun <T> featureScheme(definition: SchemeDefinition, parser: Lookup<T>): Call<T> =
        call {
            throw UnsupportedOperationException(
                "This operation has been disabled by the creator."
            )
        }

    override fun <T> deviceTypeScheme(definition: SchemeDefinition, parser: Lookup<T>): Call<T> =
        call {
            throw UnsupportedOperationException(
                "This operation has been disabled by the creator."
            )
        }

    override fun <T> deviceTypeSpecificScheme(
        definition: SchemeDefinition,
        parser: Lookup<T>
    ): Call<T> =
        call {
            throw UnsupportedOperationException(
                "This operation has been disabled by the creator."
            )
        }

    override fun <T> supportedDevices(parser: Lookup<T>): Call<T> =
        call {
            throw UnsupportedOperationException(
                "This operation has been disabled by the creator."
            )
        }

}
