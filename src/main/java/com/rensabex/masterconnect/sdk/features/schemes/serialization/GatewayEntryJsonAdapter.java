package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import jsonutil.EncodingConfig;

import androidx.camera.core.d_2;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.k_2;
import com.squareup.moshi.q_2;

import java.io.IOException;

import kotlin.collections.EmptySet;

import json.JsonOutput;

/**
 * Maps the "SwitchEntry" key to GatewayEntry.entry. A null value or an absent key both throw.
 */
public final class GatewayEntryJsonAdapter extends k_2 {
    public final k_2<GatewaySchemaEntry> gatewaySchemaEntryAdapter;
    public final JsonReader.b_2 options;

    public GatewayEntryJsonAdapter(q_2 moshi) {
        d_2.l(moshi, "moshi");
        this.options = JsonReader.b_2.a(new String[]{"SwitchEntry"});
        this.gatewaySchemaEntryAdapter = moshi.c(GatewaySchemaEntry.class, EmptySet.E1, "entry");
    }

    @Override
    public final Object a(JsonReader reader) {
        d_2.l(reader, "reader");
        reader.b();
        GatewaySchemaEntry entry = null;
        // A repeated SwitchEntry key keeps the last value.
        while (reader.n()) {
            int index = reader.t0(this.options);
            if (index != -1) {
                if (index == 0) {
                    entry = this.gatewaySchemaEntryAdapter.a(reader);
                    // An explicit null is reported separately from the missing-key error below.
                    if (entry == null) {
                        throw EncodingConfig.unexpectedNull("entry", "SwitchEntry", reader);
                    }
                }
            } else {
                reader.z0();
                reader.B0();
            }
        }
        reader.h();
        if (entry != null) {
            return new GatewayEntry(entry);
        }
        throw EncodingConfig.missingProperty("entry", "SwitchEntry", reader);
    }

    @Override
    public final void f(JsonOutput writer, Object value) throws IOException {
        GatewayEntry gatewayEntry = (GatewayEntry) value;
        d_2.l(writer, "writer");
        if (gatewayEntry != null) {
            writer.beginObject();
            writer.name("SwitchEntry");
            this.gatewaySchemaEntryAdapter.f(writer, gatewayEntry.entry);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(GatewayEntry)";
    }
}
