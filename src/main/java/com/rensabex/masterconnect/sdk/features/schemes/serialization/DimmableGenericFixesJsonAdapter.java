/*
 * Moshi adapter for DimmableGenericFixes with two keys, "OccMasters" and "OccSlaves", whose values
 * are both lists of GroupOfFixes. A single List<GroupOfFixes> adapter, built from a parameterized
 * type, reads and writes both keys. Reading skips unknown keys and needs both lists present and
 * non-null before it builds the result. Writing emits the two keys in that order.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import com.squareup.moshi.Types;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;


public final class DimmableGenericFixesJsonAdapter
extends JsonAdapter {
    public final JsonAdapter listAdapter;
    public final JsonReader.Options options;

    public DimmableGenericFixesJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("OccMasters", "OccSlaves");
        // Types.newParameterizedType keeps the element type, so Moshi builds a list adapter that
        // decodes each element with the GroupOfFixes adapter instead of producing raw maps.
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, GroupOfFixes.class), EmptySet.INSTANCE, "occupancyMastersFixes");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List mastersFixes = null;
        List slavesFixes = null;
        while (reader.hasNext()) {
            // Index 0 is "OccMasters" and 1 is "OccSlaves", following the order of the options
            // above.
            int index = reader.selectName(this.options);
            if (index != -1) {
                JsonAdapter adapter = this.listAdapter;
                if (index != 0) {
                    // With two options, no index other than 0, 1 or -1 can come back, so this
                    // continue is only a guard.
                    if (index != 1) continue;
                    slavesFixes = (List)adapter.fromJson(reader);
                    if (slavesFixes != null) continue;
                    // An explicit "OccSlaves": null fails at once, while an empty array [] is
                    // accepted as an empty list.
                    throw Util.unexpectedNull("occupancySlavesFixes", "OccSlaves", reader);
                }
                mastersFixes = (List)adapter.fromJson(reader);
                if (mastersFixes != null) continue;
                throw Util.unexpectedNull("occupancyMastersFixes", "OccMasters", reader);
            }
            // Any other key is skipped name first and then value, so extra data in the input does
            // no harm.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // Masters are checked before slaves, so an object with neither key reports "OccMasters" as
        // missing first.
        if (mastersFixes == null) {
            throw Util.missingProperty("occupancyMastersFixes", "OccMasters", reader);
        }
        if (slavesFixes != null) {
            return new DimmableGenericFixes(mastersFixes, slavesFixes);
        }
        throw Util.missingProperty("occupancySlavesFixes", "OccSlaves", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object object) throws IOException {
        DimmableGenericFixes dimmableGenericFixes = (DimmableGenericFixes)object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws instead of writing JSON null; callers need nullSafe() to write null.
        if (dimmableGenericFixes != null) {
            writer.beginObject();
            writer.name("OccMasters");
            this.listAdapter.toJson(writer, dimmableGenericFixes.occupancyMastersFixes);
            writer.name("OccSlaves");
            this.listAdapter.toJson(writer, dimmableGenericFixes.occupancySlavesFixes);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return "GeneratedJsonAdapter(DimmableGenericFixes)";
    }
}
