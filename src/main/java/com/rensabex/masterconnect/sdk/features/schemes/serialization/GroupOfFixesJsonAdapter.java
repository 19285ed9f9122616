/*
 * Converts between JSON objects and GroupOfFixes instances for Moshi. The constructor builds one
 * Options table of the five wire names and asks Moshi for delegate adapters, which both fromJson
 * and toJson reuse on every call. fromJson accepts the keys in any order and sends each known key
 * to its delegate by its index in the table. It skips unknown keys and only checks that all five
 * were seen after the closing brace. toJson writes the same five keys in table order, so fromJson
 * can read its output back.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

import com.squareup.moshi.Types;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonReader;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;



public final class GroupOfFixesJsonAdapter extends JsonAdapter {
    /**
     * Delegate for the endpoints list, resolved as List<ZclEndpoint>; how each element is
     * converted depends on what the Moshi instance has registered for ZclEndpoint.
     */
    public final JsonAdapter endpointsAdapter;
    // Shared by every List<String> property: For-IA-Ready, For-FW-versions and zclMessages.
    public final JsonAdapter forIaReadyVersionsAdapter;
    public final JsonAdapter groupIdAdapter;
    /**
     * Wire names in a fixed order; selectName returns a position in this list, so the indices 0 to
     * 4 tested in fromJson depend on this order.
     */
    public final JsonReader.Options options;

    public GroupOfFixesJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("For-IA-Ready", "For-FW-versions", "groupID", "endpoints", "zclMessages");
        this.forIaReadyVersionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "forIaReadyVersions");
        this.groupIdAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "groupId");
        this.endpointsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ZclEndpoint.class), EmptySet.INSTANCE, "endpoints");
    }

    /**
     * Each property starts as null, meaning not yet seen, and a key that appears twice keeps its
     * last value. A JSON null for a known key fails at once with unexpectedNull. A key that never
     * appears fails after endObject with missingProperty, checked in the order For-IA-Ready,
     * For-FW-versions, groupID, endpoints, zclMessages, so only the first missing one is reported.
     */
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List list = null;
        List list2 = null;
        String str = null;
        List list3 = null;
        List list4 = null;
        while (reader.hasNext()) {
            // For example, the key "groupID" gives 2 and a key not in the table, such as "color",
            // gives -1.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            str = (String) this.groupIdAdapter.fromJson(reader);
                            if (str == null) {
                                throw Util.unexpectedNull("groupId", "groupID", reader);
                            }
                        } else if (index == 3) {
                            list3 = (List) this.endpointsAdapter.fromJson(reader);
                            if (list3 == null) {
                                throw Util.unexpectedNull("endpoints", "endpoints", reader);
                            }
                        } else if (index == 4) {
                            list4 = (List) this.forIaReadyVersionsAdapter.fromJson(reader);
                            if (list4 == null) {
                                throw Util.unexpectedNull("zclMessages", "zclMessages", reader);
                            }
                        }
                    } else {
                        list2 = (List) this.forIaReadyVersionsAdapter.fromJson(reader);
                        if (list2 == null) {
                            throw Util.unexpectedNull("forFwVersionFixes", "For-FW-versions", reader);
                        }
                    }
                } else {
                    list = (List) this.forIaReadyVersionsAdapter.fromJson(reader);
                    if (list == null) {
                        throw Util.unexpectedNull("forIaReadyVersions", "For-IA-Ready", reader);
                    }
                }
            } else {
                // Unknown keys are consumed together with their values, however deeply nested, so
                // the loop stays aligned on the next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (list == null) {
            throw Util.missingProperty("forIaReadyVersions", "For-IA-Ready", reader);
        }
        if (list2 == null) {
            throw Util.missingProperty("forFwVersionFixes", "For-FW-versions", reader);
        }
        if (str == null) {
            throw Util.missingProperty("groupId", "groupID", reader);
        }
        if (list3 == null) {
            throw Util.missingProperty("endpoints", "endpoints", reader);
        }
        if (list4 == null) {
            throw Util.missingProperty("zclMessages", "zclMessages", reader);
        }
        // All five values are non-null here, because each null case threw above.
        return new GroupOfFixes(list, list2, str, list3, list4);
    }

    /**
     * A null value throws instead of writing JSON null; callers that need nulls wrap the adapter
     * with nullSafe(). The three string lists all go through the one shared list delegate.
     */
    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        GroupOfFixes groupOfFixes = (GroupOfFixes) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (groupOfFixes == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("For-IA-Ready");
        this.forIaReadyVersionsAdapter.toJson(writer, groupOfFixes.forIaReadyVersions);
        writer.name("For-FW-versions");
        this.forIaReadyVersionsAdapter.toJson(writer, groupOfFixes.forFwVersionFixes);
        writer.name("groupID");
        this.groupIdAdapter.toJson(writer, groupOfFixes.groupId);
        writer.name("endpoints");
        this.endpointsAdapter.toJson(writer, groupOfFixes.endpoints);
        writer.name("zclMessages");
        this.forIaReadyVersionsAdapter.toJson(writer, groupOfFixes.zclMessages);
        writer.endObject();
    }

    /**
     * Returns a fixed label naming the adapted type; it does not depend on any state.
     */
    @Override
    public final String toString() {
        String kotlinTypeName = "GeneratedJsonAdapter(GroupOfFixes)";
        return kotlinTypeName;
    }
}
