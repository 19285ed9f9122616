/*
 * Parses a JSON string into ConfigurationSchema with the parser's Moshi, throwing
 * IllegalArgumentException on a null result.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization

internal class FeatureSchemeParser(private val parser: JsonParserZcl) :
    (String) -> ConfigurationSchema {
    override fun invoke(input: String) = requireNotNull(parser.moshi.adapter(ConfigurationSchema::class.java).fromJson(input))
}
