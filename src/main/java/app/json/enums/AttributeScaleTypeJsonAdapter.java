/*
 * Maps AttributeScaleType to and from a JSON string. fromJson reads the text with
 * JsonReaders.readString, passes it through lowercaseRoot, and accepts both short and long
 * spellings. Anything unrecognised, null included, yields the linear-scale, linear-interpolation
 * default instead of failing. toJson writes one fixed long spelling per constant, so a short
 * spelling that is read in is written back in its long form.
 */
package app.json.enums;

import com.rensabex.masterconnect.sdk.features.schemes.serialization.AttributeScaleType;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;

import com.squareup.moshi.JsonWriter;
import app.json.JsonReaders;

import kotlin.NoWhenBranchMatchedException;

public final class AttributeScaleTypeJsonAdapter extends JsonAdapter<AttributeScaleType> {
    @Override
    public AttributeScaleType fromJson(JsonReader reader) throws java.io.IOException {
        String value;
        androidx.camera.core.d_2.l(reader, "reader");
        String raw = JsonReaders.readString(reader);
        if (raw != null) {
            value = androidx.camera.core.impl.utils.executor.e_2.lowercaseRoot(raw);
        } else {
            value = null;
        }
        if (value != null) {
            // Each hash-code branch is followed by an equals check, so only the exact strings
            // "kelvin", "k", "log" and "logarithmic" select a constant. A hash match alone returns
            // nothing.
            int hashCode = value.hashCode();
            if (hashCode != -1135038327) {
                if (hashCode != 107) {
                    if (hashCode != 107332) {
                        if (hashCode == 141881151 && value.equals("logarithmic")) {
                            return AttributeScaleType.LINEAR_SCALE_LOGARITHMIC_INTERPOLATION;
                        }
                    } else if (value.equals("log")) {
                        return AttributeScaleType.LINEAR_SCALE_LOGARITHMIC_INTERPOLATION;
                    }
                } else if (value.equals("k")) {
                    return AttributeScaleType.KELVIN_SCALE_LINEAR_INTERPOLATION;
                }
            } else if (value.equals("kelvin")) {
                return AttributeScaleType.KELVIN_SCALE_LINEAR_INTERPOLATION;
            }
        }
        // "linear" has no branch and ends up here, as does null, so both read as
        // LINEAR_SCALE_LINEAR_INTERPOLATION.
        return AttributeScaleType.LINEAR_SCALE_LINEAR_INTERPOLATION;
    }

    @Override
    public void toJson(JsonWriter writer, AttributeScaleType attributeScaleType) throws java.io.IOException {
        String scale;
        androidx.camera.core.d_2.l(writer, "writer");
        // Example: "log" reads as LINEAR_SCALE_LOGARITHMIC_INTERPOLATION and is written back as
        // "logarithmic".
        if (attributeScaleType == null) {
            scale = null;
        } else if (attributeScaleType == AttributeScaleType.LINEAR_SCALE_LINEAR_INTERPOLATION) {
            scale = "linear";
        } else if (attributeScaleType == AttributeScaleType.LINEAR_SCALE_LOGARITHMIC_INTERPOLATION) {
            scale = "logarithmic";
        } else if (attributeScaleType == AttributeScaleType.KELVIN_SCALE_LINEAR_INTERPOLATION) {
            scale = "kelvin";
        } else {
            // Only a constant without a branch above reaches this throw.
            throw new NoWhenBranchMatchedException();
        }
        writer.value(scale);
    }
}
