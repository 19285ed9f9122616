/*
 * Reads and writes DeviceGenericFixes as a JSON object with a single "fixes" key, handing the list
 * itself to a Moshi adapter for List<GroupOfFixes>. While reading, fromJson records in a bit mask
 * whether "fixes" was present. It then calls either the plain constructor or, by reflection, the
 * defaults-aware constructor so the Kotlin default list applies. That constructor is looked up
 * once and cached.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class DeviceGenericFixesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceGenericFixes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fixes")

    private val listAdapter: JsonAdapter<List<GroupOfFixes>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GroupOfFixes::class.java),
            emptySet(), "fixes")

    override fun fromJson(reader: JsonReader): DeviceGenericFixes {
        var fixes: List<GroupOfFixes>? = null
        // All bits start set; bit 0 is cleared only when fixes is read, and a still-set bit tells
        // the defaults constructor to use listOf().
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for fixes is rejected rather than replaced by the
                    // default.
                    fixes = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fixes",
                            "fixes", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A cleared bit means the property was read; otherwise the default value is applied.
        if (mask == 0xfffffffe.toInt()) {
            return DeviceGenericFixes(fixes as List<GroupOfFixes>)
        } else {
            // Example: input {} leaves mask at -1, so this constructor receives fixes null with
            // mask -1 and fills in the empty list.
            val constructor = this.constructorRef ?:
                DeviceGenericFixes::class.java.getDeclaredConstructor(List::class.java, Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return constructor.newInstance(fixes, mask, null)
        }
    }

    /**
     * Volatile makes a cached constructor visible across threads; two threads racing here just
     * repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DeviceGenericFixes>? = null

    override fun toJson(writer: JsonWriter, value_: DeviceGenericFixes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fixes")
        this.listAdapter.toJson(writer, value_.fixes)
        writer.endObject()
    }

    override fun toString(): String {
        val result =
            StringBuilder(40)
        result.append("GeneratedJsonAdapter(").append("DeviceGenericFixes").append(')')
        return result.toString()
    }
}
