/*
 * Converts IntegerScheme to and from JSON by hand, using Moshi's streaming reader and writer and
 * handing each field to an adapter taken from the Moshi instance passed in. Reading walks the
 * object's names once and matches each through the options table to a numbered branch, which
 * stores the value into a local; the data class is built only at the end. Writing emits all
 * nineteen keys in a fixed order. The options list, the when branches and the toJson name calls
 * must all name the same keys, and each options index must equal its branch number.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization

import com.rensabex.masterconnect.core.configurations.ConfigurationLevel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import schemes.lookup.Reference2

@Suppress("RedundantVisibilityModifier", "LocalVariableName", "RedundantExplicitType")
@OptIn(ExperimentalStdlibApi::class)
internal class IntegerSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IntegerScheme>() {
    /**
     * selectName returns the position of the matched name in this list, so this order is the
     * numbering that the when in fromJson uses. For example, "zigbeeMin" sits at index 5 and lands
     * in the _zclMin branch. Inserting a name in the middle shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "default",
        "const",
        "minimum",
        "maximum",
        "zigbeeMin",
        "zigbeeMax",
        "unit",
        "attributeScale",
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
     * When this adapter is built from JsonParser's Moshi, this resolves to the
     * PropertiesTypeJsonAdapter registered there. The Reference2, Unit, AttributeScaleType and
     * ConfigurationLevel adapters below are resolved the same way.
     */
    private val typeAdapter: JsonAdapter<PropertiesType> =
        moshi.adapter(PropertiesType::class.java, emptySet(), "type")
    /**
     * Asks for the boxed Integer class, whose built-in Moshi adapter maps JSON null to null; the
     * primitive int adapter would fail on it instead. A value such as 2.5 is rejected by the
     * reader rather than truncated.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "default")
    /**
     * This one adapter serves all seven Reference2 fields. The last argument is only a label.
     */
    private val referenceAdapter: JsonAdapter<Reference2?> =
        moshi.adapter(Reference2::class.java, emptySet(), "constant")
    private val unitAdapter: JsonAdapter<Unit?> =
        moshi.adapter(Unit::class.java, emptySet(), "unit")
    private val attributeScaleAdapter: JsonAdapter<AttributeScaleType?> =
        moshi.adapter(AttributeScaleType::class.java, emptySet(), "scale")
    /**
     * Shared by the five plain string fields: description, bleService, bleCharacteristic,
     * propertyName and propertyDescription.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")
    /**
     * Built from a parameterized type because List::class.java alone carries no element type. It
     * is shared by zclMessages and shouldUpdate.
     */
    private val stringListAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "commands"
        )
    private val configurationLevelListAdapter: JsonAdapter<List<ConfigurationLevel>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ConfigurationLevel::class.java),
            emptySet(),
            "configurationLevels"
        )

    /**
     * Writes every key in options order, set or not, so the output key order never depends on
     * which fields hold values. A null scheme fails here instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: IntegerScheme?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("default")
        integerAdapter.toJson(writer, value.default)
        writer.name("const")
        referenceAdapter.toJson(writer, value.constant)
        writer.name("minimum")
        referenceAdapter.toJson(writer, value.min)
        writer.name("maximum")
        referenceAdapter.toJson(writer, value.max)
        writer.name("zigbeeMin")
        referenceAdapter.toJson(writer, value.zclMin)
        writer.name("zigbeeMax")
        referenceAdapter.toJson(writer, value.zclMax)
        writer.name("unit")
        unitAdapter.toJson(writer, value.unit)
        writer.name("attributeScale")
        attributeScaleAdapter.toJson(writer, value.scale)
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
        referenceAdapter.toJson(writer, value.hidden)
        writer.name("forceProcessing")
        referenceAdapter.toJson(writer, value.shouldForceProcessing)
        writer.name("shouldUpdate")
        stringListAdapter.toJson(writer, value.propertiesToUpdate)
        writer.name("configurableIn")
        configurationLevelListAdapter.toJson(writer, value.configurationLevels)
        writer.endObject()
    }

    /**
     * Keys may arrive in any order. If a key is repeated, the last value wins, because each branch
     * overwrites its local.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): IntegerScheme {
        reader.beginObject()

        // Each local starts as null, so a key absent from the input leaves its field null; only
        // _type gets a fallback when the result is built.
        var _type: PropertiesType? = null
        var _defaultValue: Int? = null
        var _constant: Reference2? = null
        var _min: Reference2? = null
        var _max: Reference2? = null
        var _zclMin: Reference2? = null
        var _zclMax: Reference2? = null
        var _unit: Unit? = null
        var _scale: AttributeScaleType? = null
        var _description: String? = null
        var _bleService: String? = null
        var _bleCharacteristic: String? = null
        var _commands: List<String>? = null
        var _propertyNameRef: String? = null
        var _propertyDescriptionRef: String? = null
        var _hidden: Reference2? = null
        var _shouldForceProcessing: Reference2? = null
        var _propertiesToUpdate: List<String>? = null
        var _configurationLevels: List<ConfigurationLevel>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "type": null fails with a JsonDataException that names the field. A
                // missing "type" key, by contrast, is accepted and later defaults to INTEGER.
                0 -> _type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "type", "type", reader
                    )

                // No null check follows these reads, so any null an adapter returns is stored as
                // it is.
                1 -> _defaultValue = integerAdapter.fromJson(reader)
                2 -> _constant = referenceAdapter.fromJson(reader)
                3 -> _min = referenceAdapter.fromJson(reader)
                4 -> _max = referenceAdapter.fromJson(reader)
                5 -> _zclMin = referenceAdapter.fromJson(reader)
                6 -> _zclMax = referenceAdapter.fromJson(reader)
                7 -> _unit = unitAdapter.fromJson(reader)
                8 -> _scale = attributeScaleAdapter.fromJson(reader)
                9 -> _description = stringAdapter.fromJson(reader)
                10 -> _bleService = stringAdapter.fromJson(reader)
                11 -> _bleCharacteristic = stringAdapter.fromJson(reader)
                12 -> _commands = stringListAdapter.fromJson(reader)
                13 -> _propertyNameRef = stringAdapter.fromJson(reader)
                14 -> _propertyDescriptionRef = stringAdapter.fromJson(reader)
                15 -> _hidden = referenceAdapter.fromJson(reader)
                16 -> _shouldForceProcessing = referenceAdapter.fromJson(reader)
                17 -> _propertiesToUpdate = stringListAdapter.fromJson(reader)
                18 -> _configurationLevels = configurationLevelListAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the unmatched key and skipValue drops
                    // its value, including any nested object or array. This keeps the reader
                    // aligned on the next name.
                    reader.skipValue()
                }
            }
        }

        // Succeeds once hasNext is false, because the reader then sits at the object's closing
        // brace.
        reader.endObject()

        // Example: for {"default": 5, "foo": 1} the result has type INTEGER and default 5, all
        // other fields are null, and "foo" was skipped.
        return IntegerScheme(
            type = _type ?: PropertiesType.INTEGER,
            default = _defaultValue,
            constant = _constant,
            min = _min,
            max = _max,
            zclMin = _zclMin,
            zclMax = _zclMax,
            unit = _unit,
            scale = _scale,
            description = _description,
            bleService = _bleService,
            bleCharacteristic = _bleCharacteristic,
            commands = _commands,
            propertyNameRef = _propertyNameRef,
            propertyDescriptionRef = _propertyDescriptionRef,
            hidden = _hidden,
            shouldForceProcessing = _shouldForceProcessing,
            propertiesToUpdate = _propertiesToUpdate,
            configurationLevels = _configurationLevels
        )
    }

    override fun toString(): String {
        // Produces "GeneratedJsonAdapter(IntegerScheme)", the text shown when the adapter is
        // printed.
        return buildString(34) { append("GeneratedJsonAdapter(").append("IntegerScheme").append(')') }
    }
}
