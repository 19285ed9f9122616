/*
 * Each of the three SchemeSource methods wraps a newly made parser in a MapLookup. Every parser,
 * like genericFixesScheme, is given this object.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization

import com.squareup.moshi.Moshi
import schemes.lookup.Lookup
import schemes.lookup.MapLookup
import schemes.lookup.SchemeSource

/**
 * The scheme parser that CentralSchemeParser hands out: one Moshi from MoshiProvider (the enum and
 * Reference adapters plus the ZclEndpoint adapter), the three lookups through DeviceTypeParser,
 * FeatureSchemeParser and SupportedSchemesParser, and genericFixesScheme for the generic fixes
 * document (mcsa-device-configurations.json).
 */
internal class JsonParserZcl : SchemeSource {

    /** Built once, on first use. */
    val moshi: Moshi by lazy(MoshiProvider)

    /**
     * Made at construction, unlike moshi, which waits for its first use.
     */
    val genericFixesScheme = GenericFixesSchemeParser(this)

    /**
     * Every call builds a new parser and lookup; nothing is cached here.
     */
    override fun get(): Lookup<DeviceTypeSchemes> = MapLookup(DeviceTypeParser(this))

    override fun getConfigurationSchemas(): Lookup<ConfigurationSchema> = MapLookup(FeatureSchemeParser(this))

    override fun supportedDevicesAdapter(): Lookup<SupportedDevices> = MapLookup(SupportedSchemesParser(this))
}
