/*
 * Converts PasswordRecoveryRequest to and from a JSON object with the single key
 * "emailTemplateId". The value is optional, so fromJson rejects neither a JSON null nor a missing
 * key: {} and {"emailTemplateId":null} both yield a request whose field is null. Unknown keys are
 * skipped.
 */
package com.rensabex.masterconnect.network.models;

import androidx.camera.core.d_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;

public final class PasswordRecoveryRequestJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> stringAdapter;
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"emailTemplateId"});

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PasswordRecoveryRequest)";
    }

    public PasswordRecoveryRequestJsonAdapter(Moshi moshi) {
        d_2.l(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "emailTemplateId");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        d_2.l(reader, "reader");
        reader.beginObject();
        String emailTemplateId = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // Only index 0 exists; a repeated key keeps the last value read.
                if (index == 0) {
                    emailTemplateId = this.stringAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Built unconditionally once the object closes, since no field is required.
        return new PasswordRecoveryRequest(emailTemplateId);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        PasswordRecoveryRequest passwordRecoveryRequest = (PasswordRecoveryRequest) obj;
        d_2.l(writer, "writer");
        // Null throws NullPointerException; wrapping with nullSafe() is needed to write JSON null.
        Objects.requireNonNull(passwordRecoveryRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("emailTemplateId");
        // A null template id is still passed to the String adapter, so that adapter and the writer
        // decide whether and how the key appears.
        this.stringAdapter.toJson(writer, passwordRecoveryRequest.emailTemplateId);
        writer.endObject();
    }
}
