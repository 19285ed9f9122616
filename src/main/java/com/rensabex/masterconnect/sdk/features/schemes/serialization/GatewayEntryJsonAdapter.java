/*
 * A Moshi adapter that reads a GatewayEntry from a JSON object holding a "SwitchEntry" value and
 * writes it back. It hands the inner value to the adapter Moshi provides for GatewaySchemaEntry.
 * Unknown keys are skipped, and the read fails if SwitchEntry is null or missing.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import com.squareup.moshi.internal.Util;

import androidx.camera.core.d_2;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;

public final class GatewayEntryJsonAdapter extends JsonAdapter {
    public final JsonAdapter<GatewaySchemaEntry> gatewaySchemaEntryAdapter;
    public final JsonReader.Options options;

    public GatewayEntryJsonAdapter(Moshi moshi) {
        d_2.l(moshi, "moshi");
        this.options = JsonReader.Options.of("SwitchEntry");
        // Looked up under the field name "entry", which is also the field name given in this
        // adapter's errors.
        this.gatewaySchemaEntryAdapter = moshi.adapter(GatewaySchemaEntry.class, EmptySet.INSTANCE, "entry");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        d_2.l(reader, "reader");
        reader.beginObject();
        GatewaySchemaEntry entry = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // A repeated SwitchEntry key is read again, and the last value wins.
                if (index == 0) {
                    entry = this.gatewaySchemaEntryAdapter.fromJson(reader);
                    if (entry == null) {
                        // An explicit null fails at once, before the remaining keys are read.
                        throw Util.unexpectedNull("entry", "SwitchEntry", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (entry != null) {
            return new GatewayEntry(entry);
        }
        // Reached after endObject when no SwitchEntry key appeared, as for {"other":1}, whose only
        // key is skipped.
        throw Util.missingProperty("entry", "SwitchEntry", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        GatewayEntry gatewayEntry = (GatewayEntry) value;
        d_2.l(writer, "writer");
        if (gatewayEntry != null) {
            writer.beginObject();
            writer.name("SwitchEntry");
            this.gatewaySchemaEntryAdapter.toJson(writer, gatewayEntry.entry);
            writer.endObject();
            return;
        }
        // A null GatewayEntry is rejected instead of being written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(GatewayEntry)";
    }
}
