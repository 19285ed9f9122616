/*
 * Moshi adapter that writes and reads ConfirmSelfSignupRequest as a JSON object with code,
 * password and profileAttributes keys. While reading, a bit mask records which defaulted fields
 * were present, and that mask decides between the plain constructor and Kotlin's synthetic
 * defaults constructor.
 */
package com.rensabex.masterconnect.network.models

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class ConfirmSelfSignupRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfirmSelfSignupRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "password", "profileAttributes")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")

    private val profileAttributesAdapter: JsonAdapter<EmptyJsonObject> =
        moshi.adapter(EmptyJsonObject::class.java, emptySet(), "profileAttributes")

    /**
     * Synthetic constructor, looked up on the first read that lacks profileAttributes; two racing
     * threads may each look it up, and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<ConfirmSelfSignupRequest>? = null
    override fun toJson(writer: JsonWriter, value_: ConfirmSelfSignupRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Always writes all three keys in this order, including profileAttributes when it holds
        // the default empty object.
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("profileAttributes")
        profileAttributesAdapter.toJson(writer, value_.profileAttributes)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ConfirmSelfSignupRequest {
        var code: String? = null
        var password: String? = null
        var profileAttributes: EmptyJsonObject? = null
        // Starts with all bits set; only profileAttributes, the third parameter, has a bit here
        // (value 4), which is cleared once its value is read.
        var localMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values; a repeated known key
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null is rejected here, while a missing key is only caught after
                // endObject.
                0 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "code",
                        "code",
                        reader
                    )

                1 -> password = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "password",
                        "password",
                        reader
                    )

                2 -> {
                    profileAttributes = profileAttributesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("profileAttributes", "profileAttributes", reader)
                    localMask = localMask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bit 4 cleared is -5, so every field came from JSON and the primary constructor
        // runs; for {"code":"a","password":"b"} the mask stays -1 and the synthetic path below
        // creates a new EmptyJsonObject.
        if (localMask == -5) {
            return ConfirmSelfSignupRequest(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                password = password ?: throw Util.missingProperty("password", "password", reader),
                profileAttributes = profileAttributes as EmptyJsonObject
            )
        }
        val localConstructor: Constructor<ConfirmSelfSignupRequest> = this.constructorRef
            ?: ConfirmSelfSignupRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                EmptyJsonObject::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask tells the synthetic constructor which arguments to replace with defaults, so a
        // null profileAttributes passed here is replaced; the trailing null fills the marker slot.
        return localConstructor.newInstance(
            code ?: throw Util.missingProperty("code", "code", reader),
            password ?: throw Util.missingProperty("password", "password", reader),
            profileAttributes,
            localMask,
            null
        )
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ConfirmSelfSignupRequest)"
    }
}
