/*
 * Converts BoolScheme to and from JSON with Moshi, keeping one nested adapter per value type and
 * sharing it across fields of that type. fromJson reads keys in any order into locals and records
 * in a bit mask whether "type" was seen. It then builds the object either directly or through the
 * class's synthetic defaults constructor, which is cached after its first reflective lookup.
 * toJson writes all fifteen keys under the same names, so its output reads back through fromJson.
 * The key list, the when branches, both constructor calls and toJson must all change together
 * whenever BoolScheme gains or loses a field.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization

import com.rensabex.masterconnect.core.configurations.ConfigurationLevel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import schemes.lookup.Reference2
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

internal class BoolSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BoolScheme>() {
    /**
     * Order matters: selectName returns the position of a key in this list, and the when branches
     * in fromJson rely on those positions; for example, "hidden" is 11.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "default", "const",
        "description", "bleService", "bleCharacteristic", "zclMessages", "zclMessagesTrue",
        "zclMessagesFalse", "propertyName", "propertyDescription", "hidden", "forceProcessing",
        "shouldUpdate", "configurableIn")

    private val typeAdapter: JsonAdapter<PropertiesType> = moshi.adapter(PropertiesType::class.java,
        emptySet(), "type")

    /**
     * The boxed Boolean type is used so that a JSON null for "default" reads as null instead of
     * failing.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "default")

    private val constantAdapter: JsonAdapter<Reference2?> = moshi.adapter(Reference2::class.java, emptySet(),
        "constant")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "description")

    /**
     * This one list adapter serves zclMessages, zclMessagesTrue, zclMessagesFalse and
     * shouldUpdate.
     */
    private val stringListAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
                "commands")

    private val configurationLevelListAdapter:
            JsonAdapter<List<ConfigurationLevel>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        ConfigurationLevel::class.java), emptySet(), "configurationLevels")

    @Volatile
    private var constructorRef: Constructor<BoolScheme>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BoolScheme").append(')')
    }

    override fun fromJson(reader: JsonReader): BoolScheme {
        var type: PropertiesType? = null
        var defaultValue: Boolean? = null
        var constant: Reference2? = null
        var description: String? = null
        var bleService: String? = null
        var bleCharacteristic: String? = null
        var zclMessages: List<String>? = null
        var zclMessagesTrue: List<String>? = null
        var zclMessagesFalse: List<String>? = null
        var propertyName: String? = null
        var propertyDescription: String? = null
        var hidden: Reference2? = null
        var forceProcessing: Reference2? = null
        var shouldUpdate: List<String>? = null
        var configurableIn: List<ConfigurationLevel>? = null
        // All bits start set, meaning "use the default"; only bit 0, for type, is ever cleared,
        // since type is the only parameter with a default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, its last value wins, because each branch overwrites its
            // local.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so the reader is
                    // left on the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // "type" may be absent but not null: an explicit null throws a
                    // JsonDataException that names the field.
                    type = typeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    defaultValue = booleanAdapter.fromJson(reader)
                }
                2 -> {
                    constant = constantAdapter.fromJson(reader)
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                }
                4 -> {
                    bleService = stringAdapter.fromJson(reader)
                }
                5 -> {
                    bleCharacteristic = stringAdapter.fromJson(reader)
                }
                6 -> {
                    zclMessages = stringListAdapter.fromJson(reader)
                }
                7 -> {
                    zclMessagesTrue = stringListAdapter.fromJson(reader)
                }
                8 -> {
                    zclMessagesFalse = stringListAdapter.fromJson(reader)
                }
                9 -> {
                    propertyName = stringAdapter.fromJson(reader)
                }
                10 -> {
                    propertyDescription = stringAdapter.fromJson(reader)
                }
                11 -> {
                    hidden = constantAdapter.fromJson(reader)
                }
                12 -> {
                    forceProcessing = constantAdapter.fromJson(reader)
                }
                13 -> {
                    shouldUpdate = stringListAdapter.fromJson(reader)
                }
                14 -> {
                    configurableIn = configurationLevelListAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Example: input with "type" clears bit 0, giving 0xfffffffe, so the plain constructor
        // runs; {"default": true} leaves mask at -1, so the defaults constructor is used and fills
        // type with PropertiesType.BOOL.
        return if (mask == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            BoolScheme(
                type = type as PropertiesType,
                default = defaultValue,
                constant = constant,
                description = description,
                bleService = bleService,
                bleCharacteristic = bleCharacteristic,
                commands = zclMessages,
                commandsTrue = zclMessagesTrue,
                commandsFalse = zclMessagesFalse,
                propertyNameRef = propertyName,
                propertyDescriptionRef = propertyDescription,
                hidden = hidden,
                shouldForceProcessing = forceProcessing,
                propertiesToUpdate = shouldUpdate,
                configurationLevels = configurableIn
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BoolScheme> = this.constructorRef ?:
            BoolScheme::class.java.getDeclaredConstructor(PropertiesType::class.java,
                Boolean::class.javaObjectType, Reference2::class.java, String::class.java,
                    String::class.java, String::class.java, List::class.java,
                List::class.java, List::class.java, String::class.java,
                    String::class.java, Reference2::class.java, Reference2::class.java,
                List::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also {
                        this.constructorRef = it
                    }
            // Arguments follow BoolScheme's parameter order, then the mask and a null marker; type
            // is passed as null when absent, and bit 0 of the mask makes the constructor use its
            // default instead.
            localConstructor.newInstance(
                type,
                defaultValue,
                constant,
                description,
                bleService,
                bleCharacteristic,
                zclMessages,
                zclMessagesTrue,
                zclMessagesFalse,
                propertyName,
                propertyDescription,
                hidden,
                forceProcessing,
                shouldUpdate,
                configurableIn,
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BoolScheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether null entries appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("default")
        booleanAdapter.toJson(writer, value_.default)
        writer.name("const")
        constantAdapter.toJson(writer, value_.constant)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("bleService")
        stringAdapter.toJson(writer, value_.bleService)
        writer.name("bleCharacteristic")
        stringAdapter.toJson(writer, value_.bleCharacteristic)
        writer.name("zclMessages")
        stringListAdapter.toJson(writer, value_.commands)
        writer.name("zclMessagesTrue")
        stringListAdapter.toJson(writer, value_.commandsTrue)
        writer.name("zclMessagesFalse")
        stringListAdapter.toJson(writer, value_.commandsFalse)
        writer.name("propertyName")
        stringAdapter.toJson(writer, value_.propertyNameRef)
        writer.name("propertyDescription")
        stringAdapter.toJson(writer, value_.propertyDescriptionRef)
        writer.name("hidden")
        constantAdapter.toJson(writer, value_.hidden)
        writer.name("forceProcessing")
        constantAdapter.toJson(writer, value_.shouldForceProcessing)
        writer.name("shouldUpdate")
        stringListAdapter.toJson(writer, value_.propertiesToUpdate)
        writer.name("configurableIn")
        configurationLevelListAdapter.toJson(writer, value_.configurationLevels)
        writer.endObject()
    }
}
