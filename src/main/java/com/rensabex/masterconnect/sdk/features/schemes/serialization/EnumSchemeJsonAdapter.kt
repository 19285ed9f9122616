/*
 * Converts EnumScheme to and from JSON by hand, mapping each JSON key to one constructor field.
 * The constructor fetches one delegate adapter per value type from Moshi, and fields of the same
 * type share a delegate: five strings, three Reference2 values and two string lists. fromJson
 * fills local variables in one pass over the object's keys and builds the scheme only after the
 * object is closed. toJson writes the keys back in a fixed order.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization

import com.rensabex.masterconnect.core.configurations.ConfigurationLevel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import schemes.lookup.Reference2

internal class EnumSchemeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EnumScheme>() {

    /**
     * Key order matters: selectName returns the position of the matched key in this list, and the
     * branches 0 to 13 in fromJson depend on it, so inserting a key here shifts every later
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "enum",
        "default",
        "const",
        "description",
        "bleService",
        "bleCharacteristic",
        "zclMessages",
        "propertyName",
        "propertyDescription",
        "hidden",
        "forceProcessing",
        "shouldUpdate",
        "configurableIn"
    )

    /**
     * The third argument only names the field for Moshi's lookup messages; each delegate is
     * fetched once here and reused on every call.
     */
    private val typeAdapter = moshi.adapter<PropertiesType>(
        PropertiesType::class.java,
        emptySet(),
        "type"
    )

    private val enumValuesAdapter = moshi.adapter<List<EnumValue>>(
        Types.newParameterizedType(List::class.java, EnumValue::class.java),
        emptySet(),
        "values"
    )

    private val defaultValueAdapter = moshi.adapter<EnumValue>(
        EnumValue::class.java,
        emptySet(),
        "default"
    )

    /**
     * Shared by const, hidden and forceProcessing.
     */
    private val constantAdapter = moshi.adapter<Reference2>(
        Reference2::class.java,
        emptySet(),
        "constant"
    )

    /**
     * Shared by all five string fields, despite its label.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "description"
    )

    /**
     * Shared by zclMessages and shouldUpdate.
     */
    private val stringListAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "commands"
    )

    private val configurationLevelsAdapter = moshi.adapter<List<ConfigurationLevel>>(
        Types.newParameterizedType(List::class.java, ConfigurationLevel::class.java),
        emptySet(),
        "configurationLevels"
    )

    /**
     * Writes all fourteen keys in the same order as options, whether or not the field holds a
     * value; how a null field appears is left to the delegate and the writer.
     */
    override fun toJson(writer: JsonWriter, value: EnumScheme?) {
        if (value == null) {
            // A null scheme is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)

        writer.name("enum")
        enumValuesAdapter.toJson(writer, value.values)

        writer.name("default")
        defaultValueAdapter.toJson(writer, value.default)

        writer.name("const")
        constantAdapter.toJson(writer, value.constant)

        writer.name("description")
        stringAdapter.toJson(writer, value.description)

        writer.name("bleService")
        stringAdapter.toJson(writer, value.bleService)

        writer.name("bleCharacteristic")
        stringAdapter.toJson(writer, value.bleCharacteristic)

        writer.name("zclMessages")
        stringListAdapter.toJson(writer, value.commands)

        writer.name("propertyName")
        stringAdapter.toJson(writer, value.propertyNameRef)

        writer.name("propertyDescription")
        stringAdapter.toJson(writer, value.propertyDescriptionRef)

        writer.name("hidden")
        constantAdapter.toJson(writer, value.hidden)

        writer.name("forceProcessing")
        constantAdapter.toJson(writer, value.shouldForceProcessing)

        writer.name("shouldUpdate")
        stringListAdapter.toJson(writer, value.propertiesToUpdate)

        writer.name("configurableIn")
        configurationLevelsAdapter.toJson(writer, value.configurationLevels)

        writer.endObject()
    }

    /**
     * Every local starts null, so a key missing from the input leaves its field null, except type,
     * which falls back to ENUM at construction. A key that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): EnumScheme {
        var type: PropertiesType? = null
        var enumValues: List<EnumValue>? = null
        var defaultValue: EnumValue? = null
        var constant: Reference2? = null
        var description: String? = null
        var blueService: String? = null
        var bleCharacteristic: String? = null
        var commands: List<String>? = null
        var propertyName: String? = null
        var propertyDescription: String? = null
        var hidden: Reference2? = null
        var forceProcessing: Reference2? = null
        var propertiesToUpdate: List<String>? = null
        var configurationLevels: List<ConfigurationLevel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for type fails with a data exception, while an absent type
                // key is accepted and becomes ENUM.
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader
                )

                1 -> enumValues = enumValuesAdapter.fromJson(reader)
                2 -> defaultValue = defaultValueAdapter.fromJson(reader)
                3 -> constant = constantAdapter.fromJson(reader)
                4 -> description = stringAdapter.fromJson(reader)
                5 -> blueService = stringAdapter.fromJson(reader)
                6 -> bleCharacteristic = stringAdapter.fromJson(reader)
                7 -> commands = stringListAdapter.fromJson(reader)
                8 -> propertyName = stringAdapter.fromJson(reader)
                9 -> propertyDescription = stringAdapter.fromJson(reader)
                10 -> hidden = constantAdapter.fromJson(reader)
                11 -> forceProcessing = constantAdapter.fromJson(reader)
                12 -> propertiesToUpdate = stringListAdapter.fromJson(reader)
                13 -> configurationLevels = configurationLevelsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Field names differ from the JSON keys: for example, zclMessages feeds commands and
        // configurableIn feeds configurationLevels.
        return EnumScheme(
            type = type ?: PropertiesType.ENUM,
            values = enumValues,
            default = defaultValue,
            constant = constant,
            description = description,
            bleService = blueService,
            bleCharacteristic = bleCharacteristic,
            commands = commands,
            propertyNameRef = propertyName,
            propertyDescriptionRef = propertyDescription,
            hidden = hidden,
            shouldForceProcessing = forceProcessing,
            propertiesToUpdate = propertiesToUpdate,
            configurationLevels = configurationLevels
        )
    }

    /**
     * Gives the adapter a fixed label when it is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(EnumScheme)"
}
