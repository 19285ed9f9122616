/*
 * Parses a JSON string into CentralSchema with the parser's Moshi, throwing
 * IllegalArgumentException on a null result.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization

internal class GenericFixesSchemeParser(private val parser: JsonParserZcl) :
    (String) -> CentralSchema {
    override fun invoke(input: String) = requireNotNull(parser.moshi.adapter(CentralSchema::class.java).fromJson(input))
}
