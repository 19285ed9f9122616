/*
 * Converts SelfSignupRequest to and from JSON with Moshi. toJson writes both keys, including a
 * null emailTemplateId. fromJson reads known keys and skips the others. If profileAttributes was
 * absent, it builds the object through a cached reflective defaults constructor so the default
 * EmptyJsonObject is used.
 */
package com.rensabex.masterconnect.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class SelfSignupRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SelfSignupRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("emailTemplateId",
      "profileAttributes")

  /**
   * Nullable String adapter, so a JSON null for emailTemplateId is accepted and kept rather than
   * throwing.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "emailTemplateId")

  private val profileAttributesAdapter: JsonAdapter<EmptyJsonObject> =
      moshi.adapter<EmptyJsonObject>(EmptyJsonObject::class.java, emptySet(), "profileAttributes")

  @Volatile
  private var constructorRef: Constructor<SelfSignupRequest>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SelfSignupRequest").append(')') }

  /**
   * A null request throws here; callers needing nullable values wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: SelfSignupRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("emailTemplateId")
    stringAdapter.toJson(writer, value.emailTemplateId)
    writer.name("profileAttributes")
    profileAttributesAdapter.toJson(writer, value.profileAttributes)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): SelfSignupRequest {
    var result: SelfSignupRequest
    // Only bit 1, for profileAttributes, is ever cleared; emailTemplateId has no default, and a
    // missing key simply leaves it null.
    var mask0 = -1
    var emailTemplateId: String? = null
    var profileAttributes: EmptyJsonObject? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          emailTemplateId = stringAdapter.fromJson(reader)
        }
        1 -> {
          profileAttributes = profileAttributesAdapter.fromJson(reader) ?: throw unexpectedNull("profileAttributes",
              "profileAttributes", reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // ~2 means profileAttributes was read. If it was absent, mask0 stays -1 and the else branch
    // lets the constructor supply EmptyJsonObject().
    if (mask0 == 2.inv()) {
      result = SelfSignupRequest(
          emailTemplateId = emailTemplateId,
          profileAttributes = profileAttributes as EmptyJsonObject
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SelfSignupRequest> = this.constructorRef ?:
          SelfSignupRequest::class.java.getDeclaredConstructor(String::class.java,
              EmptyJsonObject::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // profileAttributes may be null here; its set bit in mask0 tells the constructor to replace
      // it, and the final null fills the marker parameter.
      result = localConstructor.newInstance(
          emailTemplateId,
          profileAttributes,
          mask0,
          null
      )
    }
    return result
  }
}
