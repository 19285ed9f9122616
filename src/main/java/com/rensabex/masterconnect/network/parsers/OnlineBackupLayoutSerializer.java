/*
 * Converts OnlineBackupLayout to and from its layout string. Reading matches the incoming string
 * against each constant's getLayout value and falls back to UNKNOWN when nothing matches.
 */
package com.rensabex.masterconnect.network.parsers;

import kotlin.jvm.internal.Intrinsics;

import com.rensabex.masterconnect.network.models.OnlineBackupLayout;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import java.io.IOException;

public final class OnlineBackupLayoutSerializer {
    @FromJson
    public final OnlineBackupLayout fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        // nextString expects a string or number token, so a JSON null here throws instead of
        // falling back to UNKNOWN.
        String str = reader.nextString();
        OnlineBackupLayout onlineBackupLayout = null;
        OnlineBackupLayout[] values = OnlineBackupLayout.values();
        int length = values.length;
        int i = 0;
        // A linear scan in declaration order; if two constants shared a layout string, the earlier
        // one would win.
        while (true) {
            if (i >= length) {
                break;
            }
            OnlineBackupLayout candidate = values[i];
            if (Intrinsics.areEqual(candidate.getLayout(), str)) {
                onlineBackupLayout = candidate;
                break;
            }
            i++;
        }
        // An unrecognised string such as a new server value yields UNKNOWN instead of a parsing
        // error.
        return onlineBackupLayout == null ? OnlineBackupLayout.UNKNOWN : onlineBackupLayout;
    }

    @ToJson
    public final void toJson(JsonWriter writer, OnlineBackupLayout layout) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");

        // A null layout is written as JSON null.
        writer.value(layout != null ? layout.getLayout() : null);
    }
}
