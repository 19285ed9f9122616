package com.rensabex.masterconnect.sdk.features.schemes.serialization

import com.rensabex.masterconnect.core.configurations.ConfigurationLevel
import com.rensabex.masterconnect.sdk.features.schemes.serialization.adapters.DeviceDataJsonAdapter
import com.squareup.moshi.Moshi
import json.EnumJsonAdapter
import parsing.DeviceData

internal object MoshiProvider : () -> Moshi {

    override fun invoke(): Moshi {
        // A new Moshi is built on every call. Each EnumJsonAdapter gets a distinct integer
        // argument, so the enum types are not interchangeable.
        return Moshi.Builder()
            .add(PropertiesType::class.java, EnumJsonAdapter(4))
            .add(DeviceData::class.java, DeviceDataJsonAdapter())
            .add(Unit::class.java, EnumJsonAdapter(5))
            .add(AttributeScaleType::class.java, EnumJsonAdapter(1))
            .add(SwitchId::class.java, EnumJsonAdapter(7))
            .add(SensorTypeIdentification::class.java, EnumJsonAdapter(6))
            .add(ConfigurationLevel::class.java, EnumJsonAdapter(2))
            .add(ZclEndpointJsonAdapter())
            .build()
    }
}
