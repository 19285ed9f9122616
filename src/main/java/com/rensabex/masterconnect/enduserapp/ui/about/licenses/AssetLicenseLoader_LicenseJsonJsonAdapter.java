package com.rensabex.masterconnect.enduserapp.ui.about.licenses;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.k_2;
import com.squareup.moshi.q_2;

import java.io.IOException;
import java.util.Objects;

import jsonerrors.JsonErrors;

import jsonio.JsonOutput;

import kotlin.collections.EmptySet;

public final class AssetLicenseLoader_LicenseJsonJsonAdapter extends k_2 {
    /**
     * The order of the keys fixes the indexes returned while reading: 0 is id, 1 is name, 2 is
     * source.
     */
    public final JsonReader.b_2 options = JsonReader.b_2.a("id", "name", "source");
    public final k_2<String> stringAdapter;

    public AssetLicenseLoader_LicenseJsonJsonAdapter(q_2 moshi) {
        this.stringAdapter = moshi.c(String.class, EmptySet.INSTANCE, "id");
    }

    @Override
    public void f(JsonOutput writer, Object value) throws IOException {
        final var value_ = (AssetLicenseLoader.LicenseJson) value;
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.f(writer, value_.id);
        writer.name("name");
        this.stringAdapter.f(writer, value_.name);
        writer.name("source");
        // The content property is stored under the JSON key "source".
        this.stringAdapter.f(writer, value_.content);
        writer.endObject();
    }

    @Override
    public Object a(JsonReader reader) {
        reader.b();
        String id = null;
        String name = null;
        String content = null;
        // A repeated key overwrites the value read earlier.
        while (reader.n()) {
            switch (reader.t0(this.options)) {
                // -1 means an unknown key. Its name and value are skipped, so extra fields do not
                // fail parsing.
                case -1:
                    reader.z0();
                    reader.B0();
                    break;
                case 0:
                    id = this.stringAdapter.a(reader);
                    // An explicit null fails at once, even though absent keys are only checked
                    // after the object ends.
                    if (id == null) {
                        throw JsonErrors.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    name = this.stringAdapter.a(reader);
                    if (name == null) {
                        throw JsonErrors.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 2:
                    content = this.stringAdapter.a(reader);
                    if (content == null) {
                        // The error names both the property, content, and its JSON key, source.
                        throw JsonErrors.unexpectedNull("content", "source", reader);
                    }
                    break;
            }
        }
        reader.h();
        // Any of the three keys left out fails the read. Only the first one missing, in the order
        // id, name, source, is reported.
        if (id == null) {
            throw JsonErrors.missingProperty("id", "id", reader);
        } else if (name == null) {
            throw JsonErrors.missingProperty("name", "name", reader);
        } else if (content == null) {
            throw JsonErrors.missingProperty("content", "source", reader);
        }
        return new AssetLicenseLoader.LicenseJson(id, name, content);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(AssetLicenseLoader.LicenseJson)";
    }
}
