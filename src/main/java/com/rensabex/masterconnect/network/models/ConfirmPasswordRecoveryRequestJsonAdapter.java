/*
 * Moshi adapter that reads and writes ConfirmPasswordRecoveryRequest as a JSON object with keys
 * "code" and "password". The constructor builds the key option table and one String delegate,
 * once. fromJson walks the object, fills locals by key index and requires both values before
 * constructing. toJson writes both keys in a fixed order.
 */
package com.rensabex.masterconnect.network.models;

import com.squareup.moshi.internal.Util;

import androidx.camera.core.d_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;

public final class ConfirmPasswordRecoveryRequestJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * Key order fixes the indices that selectName returns: 0 for "code", 1 for "password" and -1
     * for any other key.
     */
    public final JsonReader.Options options;

    public ConfirmPasswordRecoveryRequestJsonAdapter(Moshi moshi) {
        d_2.l(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("code", "password");
        this.options = of;
        // One String delegate serves both fields; the last argument is the property name Moshi
        // reports if resolution fails.
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");
        this.nullableStringAdapter = adapter;
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        d_2.l(jsonReader, "reader");
        jsonReader.beginObject();
        String str = null;
        String str2 = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // Unknown keys are skipped together with their values, so extra fields in the payload
            // do not break parsing.
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                str = this.nullableStringAdapter.fromJson(jsonReader);
                // A null result is rejected at once, so an explicit JSON null fails as
                // unexpected-null, while an absent key is reported as missing only after
                // endObject.
                if (str == null) {
                    throw Util.unexpectedNull("code", "code", jsonReader);
                }
            } else if (selectName == 1) {
                str2 = this.nullableStringAdapter.fromJson(jsonReader);
                if (str2 == null) {
                    throw Util.unexpectedNull("password", "password", jsonReader);
                }
            }
        }
        jsonReader.endObject();
        // Both locals start null and only a matching key fills them; a repeated key keeps its last
        // value. For example, {"code":"1"} ends with str2 null and throws missing "password".
        if (str == null) {
            throw Util.missingProperty("code", "code", jsonReader);
        } else if (str2 != null) {
            return new ConfirmPasswordRecoveryRequest(str, str2);
        } else {
            throw Util.missingProperty("password", "password", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        ConfirmPasswordRecoveryRequest confirmPasswordRecoveryRequest = (ConfirmPasswordRecoveryRequest) value;
        d_2.l(jsonWriter, "writer");
        if (confirmPasswordRecoveryRequest != null) {
            jsonWriter.beginObject();
            jsonWriter.name("code");
            this.nullableStringAdapter.toJson(jsonWriter, confirmPasswordRecoveryRequest.code);
            jsonWriter.name("password");
            this.nullableStringAdapter.toJson(jsonWriter, confirmPasswordRecoveryRequest.password);
            jsonWriter.endObject();
            return;
        }
        // A null value throws instead of writing JSON null, so callers that need null must wrap
        // the adapter with nullSafe().
        NullPointerException nullPointerException = new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        throw nullPointerException;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(");
        sb.append("ConfirmPasswordRecoveryRequest");
        sb.append(')');
        String sb2 = sb.toString();
        return sb2;
    }
}
