/*
 * Moshi adapter that maps sensor type strings to SensorTypeIdentification and back. Reading
 * accepts two names and turns anything else into UNKNOWN. Writing emits those names, or JSON null.
 */
package app.json.enums;

import com.rensabex.masterconnect.sdk.features.schemes.serialization.SensorTypeIdentification;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;

import kotlin.NoWhenBranchMatchedException;

import com.squareup.moshi.JsonWriter;
import app.json.JsonReaders;

import androidx.camera.core.d_2;
import androidx.camera.core.impl.utils.executor.e_2;

public final class SensorTypeJsonAdapter extends JsonAdapter {
    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        d_2.l(jsonReader, "reader");
        String raw = JsonReaders.readString(jsonReader);
        // The input and both constants pass through lowercaseRoot, so they are compared in the
        // same normalized form. A null read skips this and falls through to UNKNOWN.
        String normalized = raw != null ? e_2.lowercaseRoot(raw) : null;
        return d_2.d(normalized, e_2.lowercaseRoot("Multisensor")) ? SensorTypeIdentification.MULTI : d_2.d(normalized, e_2.lowercaseRoot("Occsensor")) ? SensorTypeIdentification.OCCUPANCY : SensorTypeIdentification.UNKNOWN;
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws java.io.IOException {
        SensorTypeIdentification sensorTypeIdentification = (SensorTypeIdentification) obj;
        d_2.l(writer, "writer");
        String str = null;
        if (sensorTypeIdentification != null) {
            switch (sensorTypeIdentification) {
                case MULTI:
                    str = "Multisensor";
                    break;
                case OCCUPANCY:
                    str = "Occsensor";
                    break;
                case UNKNOWN:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // UNKNOWN and a null value both leave str null, which is written as JSON null and reads
        // back as UNKNOWN. A constant missing from the switch throws NoWhenBranchMatchedException.
        writer.value(str);
    }
}
