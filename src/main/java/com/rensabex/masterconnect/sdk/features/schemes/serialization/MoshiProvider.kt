/*
 * Builds the Moshi used for schema parsing. It registers custom adapters for property types,
 * references, units, scale types, switch ids, sensor types, configuration levels and ZCL endpoints
 * on top of Moshi's defaults.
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
import schemes.lookup.Reference2

/**
 * Being a function object, it can be passed wherever a Moshi factory is expected.
 */
internal object MoshiProvider : () -> Moshi {

    /**
     * Adapters added to the builder are consulted before Moshi's built-in ones, so these override
     * default handling for their types.
     */
    override fun invoke(): Moshi {
        // A new Moshi is built on every call.
        return Moshi.Builder()
            .add(PropertiesType::class.java, PropertiesTypeJsonAdapter())
            .add(Reference2::class.java, ConfigurationPropertyReferenceAdapter())
            .add(Unit::class.java, UnitJsonAdapter())
            .add(AttributeScaleType::class.java, AttributeScaleTypeJsonAdapter())
            .add(SwitchId::class.java, SwitchIdJsonAdapter())
            .add(SensorTypeIdentification::class.java, SensorTypeJsonAdapter())
            .add(ConfigurationLevel::class.java, ConfigurationLevelJsonAdapter())
            .add(ZclEndpointJsonAdapter())
            .build()
    }
}
