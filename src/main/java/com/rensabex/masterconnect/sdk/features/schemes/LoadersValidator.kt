package com.rensabex.masterconnect.sdk.features.schemes

import app.device.SchemeDefinition
import assets.AssetSource
import java.io.InputStream
import schemes.lookup.Lookup

/**
 * A validator that accepts every value.
 */
internal val validator: (Any?) -> Unit = { }

// The Kotlin callers' extension forms of SchemeVersions' functions.
internal fun InputStream.readUtf8(): String = SchemeVersions.readText(this)

internal fun AssetSource.latestVersion(definition: SchemeDefinition): String =
    SchemeVersions.latestVersion(this, definition)

internal fun <T> Lookup<T>.validated(validation: (T) -> Any?): Lookup<String> =
    SchemeVersions.validated(this, validation)

internal fun <T> Lookup<T>.withDefaultValidation(): Lookup<String> = SchemeVersions.validator(this)
