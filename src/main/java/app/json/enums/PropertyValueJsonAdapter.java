/*
 * Reads a property value, given as a JSON string reference, and turns it into an Outcome.
 * CommandBuilder parses the string, and only the first of its named codes is used. That code's
 * name chooses the Outcome subtype, and its code becomes the integer, or 0 when the code is
 * absent. A token other than a string, or a string that yields no named code, ends in an
 * IllegalArgumentException. toJson accepts only Failure and Success.
 */
package app.json.enums;

import app.propertyvalue.Outcome;

import com.rensabex.masterconnect.sdk.features.configuration.CommandBuilder;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;

import java.util.List;

import com.squareup.moshi.JsonWriter;

import kotlin.collections.CollectionsKt;

import model2.NamedCode;

public final class PropertyValueJsonAdapter extends JsonAdapter<Outcome> {
    @Override
    public Outcome fromJson(JsonReader jsonReader) throws java.io.IOException {
        String name;
        Integer num;
        androidx.camera.core.d_2.l(jsonReader, "reader");
        JsonReader.Token token = jsonReader.peek();
        if (token == JsonReader.Token.STRING) {
            String refValue = jsonReader.nextString();
            Object companion = CommandBuilder.Companion;
            androidx.camera.core.d_2.k(refValue, "refValue");
            // firstOrNull returns null for an empty list, so an empty namedCodes leaves name null
            // and falls through to the exception below.
            NamedCode namedCode = (NamedCode) CollectionsKt.firstOrNull((List) new CommandBuilder(refValue).namedCodes.getValue());
            String str = null;
            if (namedCode == null) {
                name = null;
            } else {
                name = namedCode.name;
            }
            if (name != null) {
                str = androidx.camera.core.impl.utils.executor.e_2.lowercaseRoot(name);
            }
            // Both sides pass through lowercaseRoot, so the name and the constant are compared in
            // the same normalised form.
            if (androidx.camera.core.d_2.d(str, androidx.camera.core.impl.utils.executor.e_2.lowercaseRoot("ColorTempPhysicalMax"))) {
                // namedCode is non-null here, because str is non-null only when a name was found.
                // Example: code 6500 gives Success(6500), and a missing code gives Success(0).
                if (namedCode.code != null) {
                    num = namedCode.code;
                } else {
                    num = 0;
                }
                return new Outcome.Success(num.intValue());
            } else if (androidx.camera.core.d_2.d(str, androidx.camera.core.impl.utils.executor.e_2.lowercaseRoot("ColorTempPhysicalMin"))) {
                if (namedCode.code != null) {
                    num = namedCode.code;
                } else {
                    num = 0;
                }
                return new Outcome.Failure(num.intValue());
            } else if (str != null) {
                // Named keeps the name as given, not the lowercaseRoot form used for matching.
                String name2 = namedCode.name;
                if (namedCode.code != null) {
                    num = namedCode.code;
                } else {
                    num = 0;
                }
                return new Outcome.Named(name2, num.intValue());
            }
        }
        // Reached for every non-string token and for a string that yields no named code. In the
        // second case the message names the token STRING.
        throw new IllegalArgumentException("Unrecognized property type " + token + '.');
    }

    @Override
    public void toJson(JsonWriter writer, Outcome outcome) throws java.io.IOException {
        Outcome outcome2;
        androidx.camera.core.d_2.l(writer, "writer");
        // Named and null both fail these instanceof checks and throw.
        if (outcome instanceof Outcome.Failure) {
            outcome2 = (Outcome.Failure) outcome;
        } else if (outcome instanceof Outcome.Success) {
            outcome2 = (Outcome.Success) outcome;
        } else {
            throw new IllegalArgumentException("Unrecognized property type " + outcome + ".");
        }
        // The kind is read, but nothing is written to the writer.
        int kind = outcome2.kind;
    }
}
