/*
 * Parses a JSON string into SupportedDevices with the parser's Moshi, throwing
 * IllegalArgumentException on a null result.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization

internal class SupportedSchemesParser(private val parser: JsonParserZcl) :
    (String) -> SupportedDevices {
    override fun invoke(input: String) = requireNotNull(parser.moshi.adapter(SupportedDevices::class.java).fromJson(input))
}
