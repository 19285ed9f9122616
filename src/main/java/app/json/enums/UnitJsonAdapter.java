/*
 * Maps Unit to and from JSON strings. fromJson reads the text through JsonReaders.readString and
 * lowercaseRoot. It accepts a long and a short spelling each for kelvin, minutes and seconds, and
 * reads anything else, null included, as PERCENTAGE.
 */
package app.json.enums;

import com.rensabex.masterconnect.sdk.features.schemes.serialization.Unit;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;

import com.squareup.moshi.JsonWriter;
import app.json.JsonReaders;

import kotlin.NoWhenBranchMatchedException;

public final class UnitJsonAdapter extends JsonAdapter<Unit> {
    @Override
    public Unit fromJson(JsonReader jsonReader) throws java.io.IOException {
        String value;
        androidx.camera.core.d_2.l(jsonReader, "reader");
        String raw = JsonReaders.readString(jsonReader);
        if (raw != null) {
            value = androidx.camera.core.impl.utils.executor.e_2.lowercaseRoot(raw);
        } else {
            value = null;
        }
        // A switch on a null String throws NullPointerException, so null is checked first and left
        // to the default.
        if (value != null) {
            switch (value) {
                case "kelvin":
                    return Unit.KELVIN;
                case "k":
                    return Unit.KELVIN;
                case "min":
                    return Unit.MINUTES;
                case "sec":
                    return Unit.SECONDS;
                case "minutes":
                    return Unit.MINUTES;
                case "seconds":
                    return Unit.SECONDS;
                default:
                    break;
            }
        }
        // Example: the "%" that toJson writes for PERCENTAGE has no case above and reads back as
        // PERCENTAGE only through this fallback.
        return Unit.PERCENTAGE;
    }

    @Override
    public void toJson(JsonWriter writer, Unit unit) throws java.io.IOException {
        String label;
        String str;
        androidx.camera.core.d_2.l(writer, "writer");
        // A null unit writes a null string value; only a constant missing from the branches below
        // throws.
        if (unit == null) {
            label = null;
        } else {
            if (unit == Unit.PERCENTAGE) {
                str = "%";
            } else if (unit == Unit.KELVIN) {
                str = "K";
            } else if (unit == Unit.MINUTES) {
                str = "minutes";
            } else if (unit == Unit.SECONDS) {
                str = "seconds";
            } else {
                throw new NoWhenBranchMatchedException();
            }
            label = str;
        }
        writer.value(label);
    }
}
