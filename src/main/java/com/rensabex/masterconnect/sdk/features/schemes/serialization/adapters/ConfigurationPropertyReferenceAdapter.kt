/*
 * Converts configuration property references between JSON and Reference2 values. Numbers, booleans
 * and numeric or boolean strings become literal references, while other strings and objects
 * holding a \$data or \$depends path go through parseReference. toJson writes the same shapes
 * back.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization.adapters

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import okio.Buffer
import java.io.IOException
import app.json.enums.PropertyValueJsonAdapter
import app.propertyvalue.Outcome
import schemes.lookup.Reference2

class ConfigurationPropertyReferenceAdapter : JsonAdapter<Any>() {
  /**
   * Built on first use; only parseReference needs it.
   */
  private val referenceParameterAdapter: JsonAdapter<Outcome> by lazy {
    PropertyValueJsonAdapter()
  }

  override fun fromJson(reader: JsonReader): Any? {
    return when (reader.peek()) {
      JsonReader.Token.NUMBER -> {
        Reference2(reader.nextLong(), false)
      }

      JsonReader.Token.BOOLEAN -> {
        Reference2(reader.nextBoolean(), false)
      }

      // "42" becomes Reference2(42L, false); the true/false match is case-sensitive, so "True"
      // goes to parseReference.
      JsonReader.Token.STRING -> {
        val reference = reader.nextString()
        try {
          Reference2(reference.toLong(), false)
        } catch (e: NumberFormatException) {
          // might be a true/false string
          if (reference.equals("true", ignoreCase = false)) {
            Reference2(true, false)
          } else if (reference.equals("false", ignoreCase = false)) {
            Reference2(false, false)
          } else {
            parseReference(reference, false)
          }
        }
      }

      JsonReader.Token.BEGIN_OBJECT -> {
        // The key is searched in a peeked copy; skipValue below then consumes the whole object
        // from the real reader.
        val valueReader = reader.peekJson()
        valueReader.beginObject()

        // Stops at the first \$data or \$depends key; if neither appears, nextName fails once the
        // object ends.
        while (true) {
          when (valueReader.nextName()) {
            "\$data", "\$depends" -> {
              break
            }

            else -> valueReader.skipValue()
          }
        }

        val reference = valueReader.nextString()
        reader.skipValue()

        // The prefix sets the inversion flag: "1/x" parses x as not inverted and "0/x" parses x as
        // inverted.
        if (reference.startsWith("1/")) {
          parseReference(reference.removePrefix("1/"), false)
        } else if (reference.startsWith("0/")) {
          parseReference(reference.removePrefix("0/"), true)
        } else {
          throw IllegalArgumentException("Reference $reference does not start with 1/.")
        }
      }

      else -> null
    }
  }

  override fun toJson(writer: JsonWriter, value: Any?) {
    val reference = value as Reference2?
    when (val v = reference?.value) {
      is String -> {
        writer.beginObject()
        writer.name("\$data")
        // Adds back the prefix that fromJson strips.
        writer.value("${if (reference.inverted) "0/" else "1/"}$v")
        writer.endObject()
      }

      is Number -> {
        writer.value(v)
      }

      is Boolean -> {
        writer.value(v)
      }
    }
  }

  /**
   * runCatching also catches the AssertionError below, so text that fails to parse still yields
   * Reference2(reference, inverted); a Named outcome is reduced to its label.
   */
  fun parseReference(reference: String, inverted: Boolean) =
    kotlin.runCatching {
      // the reference text itself is read as a JSON value
      val outcome = try {
        referenceParameterAdapter.fromJson(JsonReader.of(Buffer().writeUtf8(reference)))
      } catch (e: IOException) {
        throw AssertionError(e)
      }
      outcome
        .let { if (it is Outcome.Named) it.label else it }
        .let {
          Reference2(it, inverted)
        }
    }.getOrElse {
      Reference2(reference, inverted)
    }
}
