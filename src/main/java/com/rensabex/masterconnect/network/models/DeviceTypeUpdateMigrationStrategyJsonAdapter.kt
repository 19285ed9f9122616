/*
 * Moshi adapter that reads and writes DeviceTypeUpdateMigrationStrategy as an object with one
 * group key. When group is absent, it builds the object through Kotlin's synthetic defaults
 * constructor, so the VERIFY_GROUPS_MATCH default applies.
 */
package com.rensabex.masterconnect.network.models

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class DeviceTypeUpdateMigrationStrategyJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeviceTypeUpdateMigrationStrategy>() {
    private val options: JsonReader.Options = JsonReader.Options.of("group")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "group")

    @Volatile
    private var constructorRef: Constructor<DeviceTypeUpdateMigrationStrategy>? = null
    override fun toJson(writer: JsonWriter, value_: DeviceTypeUpdateMigrationStrategy?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group")
        // group is always written, even when it holds the default.
        stringAdapter.toJson(writer, value_.group)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): DeviceTypeUpdateMigrationStrategy {
        var group: String? = null
        // Bit 1 stands for group; it is cleared only when a non-null group value is read.
        var localMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    group = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("group", "group", reader)
                    localMask = localMask and 1.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bit 1 cleared is -2: group was present, so the plain constructor runs. For {}
        // the mask stays -1, and the code below passes a null group that the constructor replaces
        // with its default.
        if (localMask == -2) {
            return DeviceTypeUpdateMigrationStrategy(
                group = group as String
            )
        }
        // Looked up once and cached in the volatile field for later reads that lack group.
        val localConstructor: Constructor<DeviceTypeUpdateMigrationStrategy> = this.constructorRef
            ?: DeviceTypeUpdateMigrationStrategy::class.java.getDeclaredConstructor(
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            group,
            localMask,
            null
        )
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DeviceTypeUpdateMigrationStrategy)"
    }
}
