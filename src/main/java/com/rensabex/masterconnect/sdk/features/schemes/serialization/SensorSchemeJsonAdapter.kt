/*
 * Converts SensorScheme objects to and from JSON objects with Brand, Model and SwitchType keys.
 * Writing emits all three keys in that order. Reading stores each key in a local, skips unknown
 * keys, and records in a bit mask whether SwitchType appeared. If SwitchType appeared, the plain
 * constructor is used. Otherwise a cached reflective constructor receives the mask so that the
 * UNKNOWN default applies.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SensorSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SensorScheme>() {

    private val options = JsonReader.Options.of("Brand", "Model", "SwitchType")
    /**
     * Serves both brand and model, which are both nullable strings, so a JSON null simply yields
     * null.
     */
    private val brandAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "brand")
    private val typeAdapter = moshi.adapter<SensorTypeIdentification>(SensorTypeIdentification::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<SensorScheme>? = null

    override fun toJson(writer: JsonWriter, value_: SensorScheme?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("Brand")
        brandAdapter.toJson(writer, value_.brand)
        writer.name("Model")
        brandAdapter.toJson(writer, value_.model)
        writer.name("SwitchType")
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SensorScheme {
        var brandScheme: String? = null
        var model: String? = null
        var type: SensorTypeIdentification? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> brandScheme = brandAdapter.fromJson(reader)
                1 -> model = brandAdapter.fromJson(reader)
                2 -> {
                    // type is non-null, so an explicit JSON null for SwitchType throws instead of
                    // falling back to the default.
                    type = typeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "SwitchType", reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -5 is -1 with bit 4 cleared, meaning SwitchType was read; a JSON without it leaves -1
        // and takes the else branch.
        return if (mask == -5) {
            SensorScheme(brandScheme, model, type as SensorTypeIdentification)
        } else {
            val localConstructor: Constructor<SensorScheme> = this.constructorRef ?: SensorScheme::class.java.getDeclaredConstructor(String::class.java, String::class.java, SensorTypeIdentification::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // With bit 4 still set, the constructor ignores the passed null type and uses UNKNOWN;
            // the trailing null fills the marker parameter.
            localConstructor.newInstance(brandScheme, model, type, mask, null)
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SensorScheme)"
    }
}
