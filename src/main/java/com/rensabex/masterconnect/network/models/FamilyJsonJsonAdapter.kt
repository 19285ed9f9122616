package com.rensabex.masterconnect.network.models

import com.rensabex.masterconnect.network.parsers.Raw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * Maps the FamilyJson layout property to the JSON key "layoutPath" in both directions; every other
 * key matches its property name.
 */
public class FamilyJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FamilyJson?>() {
  /**
   * The index order here must match the when branches in fromJson: 0 description, 1 layoutPath, 2
   * name, 3 parent, 4 metadata.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "layoutPath",
      "name", "parent", "metadata")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "description")

  private val layoutAdapter: JsonAdapter<OnlineBackupLayout> =
      moshi.adapter<OnlineBackupLayout>(OnlineBackupLayout::class.java, emptySet(), "layout")

  private val parentAdapter: JsonAdapter<Parent> = moshi.adapter<Parent>(Parent::class.java,
      emptySet(), "parent")

  private val metadataAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      setOf(Raw()), "metadata")

  /**
   * This is cached after the first reflective lookup. Concurrent first calls may each do the
   * lookup, but they all resolve the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FamilyJson>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FamilyJson").append(')') }

  /**
   * All five keys are always written, in this fixed order.
   */
  override fun toJson(writer: JsonWriter, value: FamilyJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("layoutPath")
    layoutAdapter.toJson(writer, value.layout)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("parent")
    parentAdapter.toJson(writer, value.parent)
    writer.name("metadata")
    metadataAdapter.toJson(writer, value.metadata)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): FamilyJson {
    var result: FamilyJson
    // A set bit i means constructor parameter i takes its default. The mask starts at -1 (all bits
    // set), and only bit 0, for description, is ever cleared.
    var mask0 = -1
    var description: String? = null
    var layout: OnlineBackupLayout? = null
    var name: String? = null
    var parent: Parent? = null
    var metadata: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one; the mask bit stays
      // cleared.
      when (reader.selectName(options)) {
        0 -> {
          description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description",
              "description", reader)

          // Mask clears the bit of the constructor parameter for the field in the positional
          // constructor when it's present in JSON payload
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          layout = layoutAdapter.fromJson(reader) ?: throw unexpectedNull("layout", "layoutPath",
              reader)
          // This field is non-null and the corresponding parameter is not optional so we don't clear its mask bit
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
          // This field is non-null and the corresponding parameter is not optional so we don't clear its mask bit
        }
        3 -> {
          parent = parentAdapter.fromJson(reader) ?: throw unexpectedNull("parent", "parent",
              reader)
          // This field is non-null and the corresponding parameter is not optional so we don't clear its mask bit
        }
        4 -> {
          metadata = metadataAdapter.fromJson(reader) ?: throw unexpectedNull("metadata",
              "metadata", reader)
          // This field is non-null and the corresponding parameter is not optional so we don't clear its mask bit
        }
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing required fields are reported only after the whole object has been consumed, through
    // missingProperty.
    reader.endObject()
    // 1.inv() is -2, meaning only bit 0 is cleared. So description was read non-null, the cast
    // holds, and the plain constructor is enough.
    if (mask0 == 1.inv()) {
      result = FamilyJson(
          description = description as String,
          layout = layout ?: throw missingProperty("layout", "layoutPath", reader),
          name = name ?: throw missingProperty("name", "name", reader),
          parent = parent ?: throw missingProperty("parent", "parent", reader),
          metadata = metadata ?: throw missingProperty("metadata", "metadata", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FamilyJson> = this.constructorRef ?:
          FamilyJson::class.java.getDeclaredConstructor(String::class.java,
              OnlineBackupLayout::class.java, String::class.java, Parent::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // Bit 0 is still set here, so description is passed as null and the defaults constructor
      // substitutes its default. The trailing null fills the marker parameter.
      result = localConstructor.newInstance(
          description,
          layout ?: throw missingProperty("layout", "layoutPath", reader),
          name ?: throw missingProperty("name", "name", reader),
          parent ?: throw missingProperty("parent", "parent", reader),
          metadata ?: throw missingProperty("metadata", "metadata", reader),
          mask0,
          null
      )
    }
    return result
  }
}
