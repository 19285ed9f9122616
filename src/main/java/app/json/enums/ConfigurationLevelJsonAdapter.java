/*
 * Maps ConfigurationLevel to and from a JSON string. The text is read through
 * JsonReaders.readString and lowercaseRoot, then tested against three labels in turn. Unlike the
 * scale and unit adapters, an unrecognised or null value reads as null rather than as a default,
 * so callers must expect a null level. toJson writes the same labels that fromJson tests for.
 */
package app.json.enums;

import com.rensabex.masterconnect.core.configurations.ConfigurationLevel;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;

import com.squareup.moshi.JsonWriter;
import app.json.JsonReaders;

import kotlin.NoWhenBranchMatchedException;

public final class ConfigurationLevelJsonAdapter extends JsonAdapter<ConfigurationLevel> {
    @Override
    public ConfigurationLevel fromJson(JsonReader jsonReader) throws java.io.IOException {
        ConfigurationLevel configurationLevel;
        String lowerCase;
        androidx.camera.core.d_2.l(jsonReader, "reader");
        String raw = JsonReaders.readString(jsonReader);
        if (raw != null) {
            lowerCase = androidx.camera.core.impl.utils.executor.e_2.lowercaseRoot(raw);
        } else {
            lowerCase = null;
        }
        // lowerCase may be null here. A null matches none of the labels and ends in the null
        // result.
        if (androidx.camera.core.d_2.d(lowerCase, "zone")) {
            configurationLevel = ConfigurationLevel.ZONE;
        } else if (androidx.camera.core.d_2.d(lowerCase, "device")) {
            // The JSON label is "device" but the constant is LIGHT, and toJson maps LIGHT back to
            // "device".
            configurationLevel = ConfigurationLevel.LIGHT;
        } else if (androidx.camera.core.d_2.d(lowerCase, "group")) {
            configurationLevel = ConfigurationLevel.GROUP;
        } else {
            configurationLevel = null;
        }
        return configurationLevel;
    }

    @Override
    public void toJson(JsonWriter writer, ConfigurationLevel configurationLevel) throws java.io.IOException {
        String label;
        String str;
        androidx.camera.core.d_2.l(writer, "writer");
        // A null level is passed to writer.value as a null string instead of throwing.
        if (configurationLevel == null) {
            label = null;
        } else if (configurationLevel == ConfigurationLevel.ZONE) {
            label = "zone";
        } else {
            if (configurationLevel == ConfigurationLevel.LIGHT) {
                str = "device";
            } else if (configurationLevel == ConfigurationLevel.GROUP) {
                str = "group";
            } else {
                // Only a level outside the three listed constants reaches this throw.
                throw new NoWhenBranchMatchedException();
            }
            label = str;
        }
        writer.value(label);
    }
}
