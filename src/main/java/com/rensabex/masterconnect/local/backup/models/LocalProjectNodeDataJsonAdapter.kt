/*
 * Converts LocalProjectNodeData to and from JSON with Moshi. Writing emits the seven keys in a
 * fixed order through per-field adapters. Reading collects values by key and records in a bit mask
 * which defaulted fields appeared. If both appeared, it calls the primary constructor. If either
 * is missing, it calls the synthetic defaults constructor, which it looks up by reflection once
 * and then caches.
 */
package com.rensabex.masterconnect.local.backup.models

import com.rensabex.masterconnect.local.backup.serializer.Raw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

internal class LocalProjectNodeDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocalProjectNodeData>() {
    /**
     * The index of each name here is what selectName returns, and the branches in fromJson depend
     * on this order; unknown keys yield -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "description", "layout",
        "id", "name", "version",
        "metadata",
        "children"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "description"
    )

    private val layoutAdapter: JsonAdapter<LocalBackupLayout> = moshi.adapter(
        LocalBackupLayout::class.java, emptySet(), "layout"
    )

    /**
     * This one adapter serves id, name and version; a JSON null yields null rather than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    /**
     * The Raw qualifier selects the adapter registered for that annotation instead of the plain
     * String adapter.
     */
    private val metadataAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, setOf(Raw()), "metadata"
    )

    private val childrenAdapter: JsonAdapter<List<LocalNodeData>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, LocalNodeData::class.java),
        emptySet(), "children"
    )

    /**
     * Null-valued id, name, version or children are written as JSON null, or dropped when the
     * writer does not serialize nulls.
     */
    override fun toJson(writer: JsonWriter, value_: LocalProjectNodeData?) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(
            writer, value_.description
        )
        writer.name("layout")
        layoutAdapter.toJson(
            writer, value_.layout
        )
        writer.name("id")
        nullableStringAdapter.toJson(
            writer, value_.id
        )
        writer.name("name")
        nullableStringAdapter.toJson(
            writer, value_.name
        )
        writer.name("version")
        nullableStringAdapter.toJson(
            writer, value_.version
        )
        writer.name("metadata")
        metadataAdapter.toJson(
            writer, value_.metadata
        )
        writer.name("children")
        childrenAdapter.toJson(
            writer, value_.children
        )
        writer.endObject()
    }

    @Suppress("LongMethod", "ComplexMethod")
    override fun fromJson(reader: JsonReader): LocalProjectNodeData {
        var description: String? = null
        var layout: LocalBackupLayout? = null
        var id: String? = null
        var name: String? = null
        var version: String? = null
        var metadata: String? = null
        var children: List<LocalNodeData>? = null
        // All bits start set; bit 0 is cleared when description is read and bit 1 when layout is
        // read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for description throws; the default applies only when
                    // the key is absent.
                    description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "description", "description", reader
                        )
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    layout = layoutAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "layout",
                            "layout",
                            reader
                        )
                    mask0 = mask0 and 0x2.inv()
                }

                // For these four fields, null and an absent key give the same result.
                2 -> id = nullableStringAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> version = nullableStringAdapter.fromJson(reader)
                5 -> metadata = metadataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "metadata", "metadata", reader
                    )

                6 -> {
                    children = childrenAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Both defaulted properties (description, layout) were present in the input.
        return if (mask0 == 0xfffffffc.toInt()) {
            LocalProjectNodeData(
                description = description as String,
                layout = layout as LocalBackupLayout,
                id = id,
                name = name,
                version = version,
                metadata = metadata
                    ?: throw Util.missingProperty(
                        "metadata", "metadata", reader
                    ),
                children = children
            )
        } else {
            // Example: only layout present gives mask0 = -1 and 0x2.inv() = 0xfffffffd, so the
            // still-set bit 0 tells the constructor to use description's default.
            val localConstructor: Constructor<LocalProjectNodeData> =
                this.localConstructor ?: LocalProjectNodeData::class.java.getDeclaredConstructor(
                    String::class.java, LocalBackupLayout::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.localConstructor = it
                }
            // The final null fills the constructor's marker parameter; a missing metadata throws
            // before any instance is built.
            localConstructor.newInstance(
                description,
                layout,
                id,
                name,
                version,
                metadata
                    ?: throw Util.missingProperty("metadata", "metadata", reader),
                children,
                mask0,
                null
            )
        }
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(LocalProjectNodeData)"

    /**
     * Volatile makes a constructor cached by one thread visible to others; concurrent first calls
     * may each look it up and store the same value.
     */
    @Volatile
    private var localConstructor: Constructor<LocalProjectNodeData>? = null
}
