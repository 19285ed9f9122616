/*
 * Converts ProjectJson to and from JSON with Moshi. toJson writes all four keys every time.
 * fromJson parses each known key with its field adapter, skips unknown keys and tracks in mask0
 * which defaulted fields appeared. It then calls the plain constructor, or the Kotlin defaults
 * constructor through a cached reflective Constructor. A JSON null for any field throws, even for
 * the defaulted ones.
 */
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

public class ProjectJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProjectJson?>() {
  /**
   * selectName returns a key's index in this order, so the order must match the when branches in
   * fromJson; unmatched keys give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "layout", "name",
      "metadata")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "description")

  private val layoutAdapter: JsonAdapter<OnlineBackupLayout> =
      moshi.adapter<OnlineBackupLayout>(OnlineBackupLayout::class.java, emptySet(), "layout")

  /**
   * Looked up with the Raw qualifier, so Moshi uses whichever String adapter is registered for
   * that annotation instead of stringAdapter.
   */
  private val metadataAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      setOf(Raw()), "metadata")

  @Volatile
  private var constructorRef: Constructor<ProjectJson>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ProjectJson").append(')') }

  override fun toJson(writer: JsonWriter, value: ProjectJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("layout")
    layoutAdapter.toJson(writer, value.layout)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("metadata")
    metadataAdapter.toJson(writer, value.metadata)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ProjectJson {
    var result: ProjectJson
    // All bits start set, meaning use the default. Bit 0 is description and bit 1 is layout; each
    // is cleared when its key appears.
    var mask0 = -1
    var description: String? = null
    var layout: OnlineBackupLayout? = null
    var name: String? = null
    var metadata: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description",
              "description", reader)

          // Mask clears the bit of the constructor parameter for the field in the positional
          // constructor when it's present in JSON payload
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          layout = layoutAdapter.fromJson(reader) ?: throw unexpectedNull("layout", "layout",
              reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
          // This field is non-null and the corresponding parameter is not optional so we don't clear its mask bit
        }
        3 -> {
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
    reader.endObject()
    // ~3 means both defaulted fields were read, so the casts hold. For example, if only name and
    // metadata are present, mask0 stays at -1 and the else branch runs, where description becomes
    // empty and layout becomes PROJECT.
    if (mask0 == 3.inv()) {
      result = ProjectJson(
          description = description as String,
          layout = layout as OnlineBackupLayout,
          name = name ?: throw missingProperty("name", "name", reader),
          metadata = metadata ?: throw missingProperty("metadata", "metadata", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProjectJson> = this.constructorRef ?:
          ProjectJson::class.java.getDeclaredConstructor(String::class.java,
              OnlineBackupLayout::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // description or layout may be null here; the constructor replaces them with their defaults
      // when their mask bits are set, and the trailing null fills the DEFAULT_CONSTRUCTOR_MARKER
      // parameter.
      result = localConstructor.newInstance(
          description,
          layout,
          name ?: throw missingProperty("name", "name", reader),
          metadata ?: throw missingProperty("metadata", "metadata", reader),
          mask0,
          null
      )
    }
    return result
  }
}
