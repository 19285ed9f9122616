/*
 * Supplies scheme lookups whose entries are parsed from JSON with one shared Moshi instance. Each
 * of the three methods returns a MapLookup wrapping a lambda that takes the Moshi adapter for its
 * target class, parses the input and rejects a null result. The Moshi instance carries custom
 * adapters for the value types that scheme classes such as IntegerScheme contain.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization

import com.rensabex.masterconnect.core.configurations.ConfigurationLevel
import com.rensabex.masterconnect.sdk.features.schemes.serialization.adapters.ConfigurationPropertyReferenceAdapter
import com.squareup.moshi.Moshi
import app.json.enums.AttributeScaleTypeJsonAdapter
import app.json.enums.ConfigurationLevelJsonAdapter
import app.json.enums.PropertiesTypeJsonAdapter
import app.json.enums.SensorTypeJsonAdapter
import app.json.enums.SwitchIdJsonAdapter
import app.json.enums.UnitJsonAdapter
import schemes.lookup.Lookup
import schemes.lookup.MapLookup
import schemes.lookup.Reference2
import schemes.lookup.SchemeSource

internal class JsonParser : SchemeSource {
    private val moshi: Moshi by lazy {
        Moshi.Builder()
            .add(PropertiesType::class.java, PropertiesTypeJsonAdapter())
            .add(Reference2::class.java, ConfigurationPropertyReferenceAdapter())
            .add(Unit::class.java, UnitJsonAdapter())
            .add(AttributeScaleType::class.java, AttributeScaleTypeJsonAdapter())
            .add(SwitchId::class.java, SwitchIdJsonAdapter())
            .add(SensorTypeIdentification::class.java, SensorTypeJsonAdapter())
            .add(ConfigurationLevel::class.java, ConfigurationLevelJsonAdapter())
            .build()
    }

    /**
     * requireNotNull turns a null parse result into an IllegalArgumentException, so each entry is
     * either a parsed DeviceTypeSchemes or an exception. The other two methods follow the same
     * pattern.
     */
    override fun get(): Lookup<DeviceTypeSchemes> =
        MapLookup { input ->
            requireNotNull(moshi.adapter(DeviceTypeSchemes::class.java).fromJson(input))
        }

    override fun getConfigurationSchemas(): Lookup<ConfigurationSchema> =
        MapLookup { input ->
            requireNotNull(moshi.adapter(ConfigurationSchema::class.java).fromJson(input))
        }

    override fun supportedDevicesAdapter(): Lookup<SupportedDevices> =
        MapLookup { input ->
            requireNotNull(moshi.adapter(SupportedDevices::class.java).fromJson(input))
        }
}
