/*
 * Maps PropertiesType to and from a JSON string using schema-style type names: "object" for ENUM,
 * "integer" for INTEGER and "boolean" for BOOL. fromJson reads the text through
 * JsonReaders.readString and lowercaseRoot. It returns null for any other or absent name, so
 * callers must handle a null type. toJson writes the same three names.
 */
package app.json.enums;

import com.rensabex.masterconnect.sdk.features.schemes.serialization.PropertiesType;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;

import com.squareup.moshi.JsonWriter;
import app.json.JsonReaders;

import kotlin.NoWhenBranchMatchedException;

public final class PropertiesTypeJsonAdapter extends JsonAdapter<PropertiesType> {
    @Override
    public PropertiesType fromJson(JsonReader jsonReader) throws java.io.IOException {
        PropertiesType propertiesType;
        String lowerCase;
        androidx.camera.core.d_2.l(jsonReader, "reader");
        String raw = JsonReaders.readString(jsonReader);
        if (raw != null) {
            lowerCase = androidx.camera.core.impl.utils.executor.e_2.lowercaseRoot(raw);
        } else {
            lowerCase = null;
        }
        // "object", not "enum", is the name that selects ENUM.
        if (androidx.camera.core.d_2.d(lowerCase, "object")) {
            propertiesType = PropertiesType.ENUM;
        } else if (androidx.camera.core.d_2.d(lowerCase, "integer")) {
            propertiesType = PropertiesType.INTEGER;
        } else if (androidx.camera.core.d_2.d(lowerCase, "boolean")) {
            propertiesType = PropertiesType.BOOL;
        } else {
            // Example: "string" or "number" match no branch and give null rather than an
            // exception.
            propertiesType = null;
        }
        return propertiesType;
    }

    @Override
    public void toJson(JsonWriter writer, PropertiesType propertiesType) throws java.io.IOException {
        String label;
        String str;
        androidx.camera.core.d_2.l(writer, "writer");
        // A null type is written as a null string value instead of throwing.
        if (propertiesType == null) {
            label = null;
        } else {
            if (propertiesType == PropertiesType.BOOL) {
                str = "boolean";
            } else if (propertiesType == PropertiesType.INTEGER) {
                str = "integer";
            } else if (propertiesType == PropertiesType.ENUM) {
                str = "object";
            } else {
                throw new NoWhenBranchMatchedException();
            }
            label = str;
        }
        writer.value(label);
    }
}
