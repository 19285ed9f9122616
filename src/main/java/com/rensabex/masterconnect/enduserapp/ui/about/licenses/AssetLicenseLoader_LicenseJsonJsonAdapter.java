/*
 * Converts AssetLicenseLoader.LicenseJson to and from a JSON object with three required strings,
 * id, name and source, where source holds the content property. Writing emits the fields in that
 * fixed order; reading accepts any order, skips unknown keys and rejects a null or missing field.
 * One String adapter from the given Moshi instance serves all three fields.
 */
package com.rensabex.masterconnect.enduserapp.ui.about.licenses;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class AssetLicenseLoader_LicenseJsonJsonAdapter extends JsonAdapter {
    /**
     * Positions 0, 1 and 2 here are the case labels in fromJson, so reordering these names changes
     * which field a key fills.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "name", "source");
    public final JsonAdapter<String> stringAdapter;

    public AssetLicenseLoader_LicenseJsonJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        final var value_ = (AssetLicenseLoader.LicenseJson) value;
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, value_.getId());
        writer.name("name");
        this.stringAdapter.toJson(writer, value_.getName());
        writer.name("source");
        this.stringAdapter.toJson(writer, value_.getContent());
        writer.endObject();
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String id = null;
        String name = null;
        String content = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // selectName does not consume an unmatched name, so the name is skipped before
                    // its value; for an unknown key such as url, both the key and its value are
                    // dropped.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        // An explicit JSON null fails here, before the end-of-object check; a
                        // repeated key simply overwrites the earlier value.
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    name = this.stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 2:
                    content = this.stringAdapter.fromJson(reader);
                    if (content == null) {
                        throw Util.unexpectedNull("content", "source", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Presence is checked only after the whole object is read, in id, name, content order; an
        // object holding just id and name fails with content reported under its JSON name source.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        } else if (content == null) {
            throw Util.missingProperty("content", "source", reader);
        }
        return new AssetLicenseLoader.LicenseJson(id, name, content);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(AssetLicenseLoader.LicenseJson)";
    }
}
