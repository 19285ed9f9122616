/*
 * Converts SwitchScheme objects to and from JSON objects keyed Brand, SwitchType, Model,
 * SupportedScenes, SwitchButtonMap, four translation-table keys and AppVariant. Writing emits
 * every key in a fixed order and passes nulls through the nested adapters. Reading fills one local
 * per key, skips unknown keys, and uses a bit mask to track whether the two defaulted parameters,
 * id and appVariants, were seen. When both were seen, the primary constructor is called. Otherwise
 * a reflective constructor taking the mask lets Kotlin apply the missing defaults, and that
 * constructor is cached after the first lookup.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class SwitchSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SwitchScheme>() {

    /**
     * selectName returns indices in this order, so the when branches 0 to 9 in fromJson must stay
     * aligned with it; -1 means an unlisted key.
     */
    private val options = JsonReader.Options.of(
        "Brand", "SwitchType", "Model", "SupportedScenes",
        "SwitchButtonMap", "TranslationTable", "BasicTranslationTable",
        "SceneTranslationTableWithoutColor", "SceneTranslationTableWithColor", "AppVariant"
    )

    /**
     * Shared by brand, type and model, all nullable strings.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "brand")
    /**
     * The boxed Integer type lets SupportedScenes be null or absent.
     */
    private val integerAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "scenes")
    /**
     * id is non-null in SwitchScheme, so a null from this adapter is rejected in fromJson.
     */
    private val switchIdAdapter = moshi.adapter<SwitchId>(SwitchId::class.java, emptySet(), "id")
    /**
     * One adapter serves all four translation-table fields because they share the element type.
     */
    private val translationTableAdapter = moshi.adapter<List<TranslationTableEntry>?>(
        Types.newParameterizedType(List::class.java, TranslationTableEntry::class.java),
        emptySet(),
        "translationTable"
    )
    private val appVariantsAdapter =
        moshi.adapter<List<String>?>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "appVariants"
        )

    @Volatile
    private var constructorRef: Constructor<SwitchScheme>? = null

    override fun toJson(writer: JsonWriter, value: SwitchScheme?) {
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("Brand")
        stringAdapter.toJson(writer, value.brand)

        writer.name("SwitchType")
        stringAdapter.toJson(writer, value.type)

        writer.name("Model")
        stringAdapter.toJson(writer, value.model)

        writer.name("SupportedScenes")
        integerAdapter.toJson(writer, value.scenes)

        writer.name("SwitchButtonMap")
        switchIdAdapter.toJson(writer, value.id)

        writer.name("TranslationTable")
        translationTableAdapter.toJson(writer, value.translationTable)

        writer.name("BasicTranslationTable")
        translationTableAdapter.toJson(writer, value.basicTranslationTable)

        writer.name("SceneTranslationTableWithoutColor")
        translationTableAdapter.toJson(writer, value.translationTableWithColorTemperatureDisabled)

        writer.name("SceneTranslationTableWithColor")
        translationTableAdapter.toJson(writer, value.translationTableWithColorTemperatureEnabled)

        writer.name("AppVariant")
        appVariantsAdapter.toJson(writer, value.appVariants)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SwitchScheme {
        var brand: String? = null
        var switchType: String? = null
        var model: String? = null
        var supportedScenes: Int? = null
        var switchButtonMap: SwitchId? = null
        var translationTable: List<TranslationTableEntry>? = null
        var basicTranslationTable: List<TranslationTableEntry>? = null
        var sceneTranslationTableWithoutColor: List<TranslationTableEntry>? = null
        var sceneTranslationTableWithColor: List<TranslationTableEntry>? = null
        var appVariants: List<String>? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name and value are consumed together so that the reader stays positioned
                    // at the next key.
                    reader.skipName(); reader.skipValue()
                }

                0 -> brand = stringAdapter.fromJson(reader)


                1 -> switchType = stringAdapter.fromJson(reader)


                2 -> model = stringAdapter.fromJson(reader)


                3 -> supportedScenes = integerAdapter.fromJson(reader)


                4 -> {
                    switchButtonMap = switchIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "SwitchButtonMap", reader
                    )
                    // Clears the bit with value 16, the position of id as the fifth constructor
                    // parameter; a repeated key overwrites the value, and the bit stays cleared.
                    mask = mask and 16.inv()
                }

                5 -> translationTable = translationTableAdapter.fromJson(reader)


                6 -> basicTranslationTable = translationTableAdapter.fromJson(reader)


                7 -> sceneTranslationTableWithoutColor = translationTableAdapter.fromJson(reader)


                8 -> sceneTranslationTableWithColor = translationTableAdapter.fromJson(reader)


                9 -> {
                    // An explicit JSON null still clears the bit, so the result keeps null rather
                    // than the emptyList default.
                    appVariants = appVariantsAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
            }
        }
        reader.endObject()

        // -529 is -1 with bits 16 and 512 cleared, meaning both defaults were supplied; the
        // SwitchId cast holds because bit 16 is cleared only after a non-null assignment. Example:
        // JSON with SwitchButtonMap but no AppVariant leaves mask at -17 and takes the else
        // branch.
        return if (mask == -529) {
            SwitchScheme(
                brand, switchType, model, supportedScenes,
                switchButtonMap as SwitchId,
                translationTable,
                basicTranslationTable,
                sceneTranslationTableWithoutColor,
                sceneTranslationTableWithColor,
                appVariants
            )
        } else {
            // The lookup must match the constructor's signature: the ten property types with
            // generics erased to List, then the Int mask and the marker.
            val localConstructor: Constructor<SwitchScheme> = this.constructorRef
                ?: SwitchScheme::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    SwitchId::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // Set mask bits tell the constructor which arguments to replace with defaults; for
            // example, with bit 512 set, the passed null appVariants becomes emptyList(). The
            // final null fills the marker slot.
            localConstructor.newInstance(
                brand,
                switchType,
                model,
                supportedScenes,
                switchButtonMap,
                translationTable,
                basicTranslationTable,
                sceneTranslationTableWithoutColor,
                sceneTranslationTableWithColor,
                appVariants,
                mask,
                null
            )
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SwitchScheme)"
    }
}
