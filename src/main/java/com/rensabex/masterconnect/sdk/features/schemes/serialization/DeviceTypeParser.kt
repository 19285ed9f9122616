/*
 * Parses a JSON string into DeviceTypeSchemes with the parser's Moshi, throwing
 * IllegalArgumentException on a null result.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization

internal class DeviceTypeParser(private val parser: JsonParserZcl) :
    (String) -> DeviceTypeSchemes {
    override fun invoke(input: String) = requireNotNull(parser.moshi.adapter(DeviceTypeSchemes::class.java).fromJson(input))
}
