/*
 * Moshi adapter that converts AssetLicenseLoader.LicenseJson to and from a JSON object with string
 * fields id, name and source, where source maps to the content property. Reading accepts keys in
 * any order and skips unknown ones, and it fails on any field that is null or absent. Writing
 * refuses a null value.
 */
package com.rensabex.masterconnect.licenses;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;

public final class AssetLicenseLoader_LicenseJsonJsonAdapter extends JsonAdapter {
    /**
     * Option positions 0, 1 and 2 are the indices selectName returns and the switch cases below
     * match on, so their order must match.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public AssetLicenseLoader_LicenseJsonJsonAdapter(Moshi moshi) {
        super();
        options = JsonReader.Options.of("id", "name", "source");
        // One String adapter is reused for all three fields; this class does the null checks
        // itself.
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        AssetLicenseLoader.LicenseJson license = (AssetLicenseLoader.LicenseJson) value;
        if (license == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, license.getId());
            writer.name("name");
            this.stringAdapter.toJson(writer, license.getName());
            writer.name("source");
            this.stringAdapter.toJson(writer, license.getContent());
            writer.endObject();
        }
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String id = null;
        String name = null;
        String content = null;

        while (reader.hasNext()) {
            // Returns -1 for a name not in options, such as an extra "url" key, which is then
            // skipped.
            int index = reader.selectName(options);

            switch (index) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = stringAdapter.fromJson(reader);
                    // An explicit JSON null, such as "id": null, is rejected at once rather than
                    // treated as absent.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    name = stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 2:
                    content = stringAdapter.fromJson(reader);
                    if (content == null) {
                        throw Util.unexpectedNull("content", "source", reader);
                    }
                    break;
            }
        }

        reader.endObject();
        // Checked only after the object ends: {"id":"a","name":"b"} reaches here with content
        // still null and fails as missing key "source", reported as property content.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        } else if (content == null) {
            throw Util.missingProperty("content", "source", reader);
        } else {
            return new AssetLicenseLoader.LicenseJson(id, name, content);
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(AssetLicenseLoader.LicenseJson)";
    }
}
