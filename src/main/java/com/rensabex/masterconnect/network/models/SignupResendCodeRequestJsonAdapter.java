/*
 * Converts SignupResendCodeRequest to and from a JSON object with the single key emailTemplateId,
 * handing the value itself to the String adapter that Moshi resolves. Writing always emits the
 * key, whatever the field holds. Reading skips unknown keys and builds the request from whatever
 * value was last seen, or null if the key never appeared.
 */
package com.rensabex.masterconnect.network.models;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class SignupResendCodeRequestJsonAdapter extends JsonAdapter {
    /**
     * Index 0 of these options is emailTemplateId, which is the index that fromJson checks after
     * selectName.
     */
    public final JsonReader.Options options = JsonReader.Options.of("emailTemplateId");
    public final JsonAdapter<String> stringAdapter;

    public SignupResendCodeRequestJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Set set = EmptySet.INSTANCE;
        // The empty set means no qualifier annotation, so Moshi supplies its plain String adapter.
        this.stringAdapter = moshi.adapter(String.class, set, "emailTemplateId");
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        SignupResendCodeRequest signupResendCodeRequest = (SignupResendCodeRequest) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (signupResendCodeRequest != null) {
            writer.beginObject();
            writer.name("emailTemplateId");
            this.stringAdapter.toJson(writer, signupResendCodeRequest.emailTemplateId);
            writer.endObject();
            return;
        }
        // A null request is rejected rather than written as JSON null; callers that need nulls
        // must use the nullSafe wrapper.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // selectName returns -1 for a name not in options, and both the name and its whole
            // value must be skipped to stay aligned.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                // A repeated key overwrites the earlier value, so the last one wins.
                str = this.stringAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // Nothing checks that the key was present; an absent key yields a request with a null
        // identifier.
        return new SignupResendCodeRequest(str);
    }

    public final String toString() {
        return "GeneratedJsonAdapter(SignupResendCodeRequest)";
    }
}
