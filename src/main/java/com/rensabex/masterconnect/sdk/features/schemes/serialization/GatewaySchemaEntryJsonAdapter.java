/*
 * Reads and writes GatewaySchemaEntry as a JSON object with the single key "enum", passing the
 * array itself to a List<GatewayScheme> adapter obtained from Moshi. fromJson scans the object
 * once, keeps the value of "enum", skips every other key, and builds the entry only after the
 * object is closed. "enum" is required: a missing key or a JSON null value both end in an
 * exception rather than an entry with a null list.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class GatewaySchemaEntryJsonAdapter extends JsonAdapter<GatewaySchemaEntry> {
    /**
     * Holds the single name "enum"; selectName returns its position 0, or -1 for any other key.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<List<GatewayScheme>> gatewaysAdapter;

    public GatewaySchemaEntryJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = JsonReader.Options.of("enum");
        // The list adapter is resolved once, with no qualifier annotations; "gateways" is the
        // property name used in error messages.
        gatewaysAdapter = moshi.adapter(
                Types.newParameterizedType(
                        List.class, GatewayScheme.class
                ),
                EmptySet.INSTANCE, "gateways"
        );
    }


    @Override
    public void toJson(JsonWriter jsonWriter, GatewaySchemaEntry value) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null value is refused; callers that need null output must wrap this adapter with
        // nullSafe().
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("enum");
        gatewaysAdapter.toJson(jsonWriter, value.gateways);
        jsonWriter.endObject();
    }


    @Override
    public GatewaySchemaEntry fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        List<GatewayScheme> gateways = null;
        jsonReader.beginObject();

        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(options);
            // Unknown keys are skipped together with their values, so extra fields in the input
            // don't fail parsing.
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
                continue;
            }

            if (index == 0) {
                // If "enum" appears more than once, the last value wins.
                gateways = gatewaysAdapter.fromJson(jsonReader);
                // An explicit "enum": null is reported here, naming both the property and the JSON
                // key.
                if (gateways == null) {
                    throw Util.unexpectedNull(
                            "gateways", "enum", jsonReader
                    );
                }
            }
        }
        jsonReader.endObject();

        // Reached when the key never appeared; for example, input {} ends here.
        if (gateways == null) {
            throw Util.missingProperty("gateways", "enum", jsonReader);
        }

        return new GatewaySchemaEntry(gateways);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(GatewaySchemaEntry)";
    }
}
