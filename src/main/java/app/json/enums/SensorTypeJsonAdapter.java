package app.json.enums;

import com.rensabex.masterconnect.sdk.features.schemes.serialization.SensorTypeIdentification;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.k_2;

import kotlin.NoWhenBranchMatchedException;

import app.json.JsonOutput;
import app.json.JsonReaders;

import androidx.camera.core.d_2;
import androidx.camera.core.impl.utils.executor.e_2;

/**
 * Maps sensor type strings to SensorTypeIdentification. Any unrecognized or null string reads back
 * as UNKNOWN.
 */
public final class SensorTypeJsonAdapter extends k_2 {
    @Override
    public final Object a(JsonReader jsonReader) {
        d_2.l(jsonReader, "reader");
        String raw = JsonReaders.readString(jsonReader);
        String normalized = raw != null ? e_2.g0(raw) : null;
        // Both sides of each comparison pass through e_2.g0, so the input and the literal are
        // compared in the same form.
        return d_2.d(normalized, e_2.g0("Multisensor")) ? SensorTypeIdentification.MULTI : d_2.d(normalized, e_2.g0("Occsensor")) ? SensorTypeIdentification.OCCUPANCY : SensorTypeIdentification.UNKNOWN;
    }

    @Override
    public final void f(JsonOutput writer, Object obj) {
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
        // UNKNOWN and null both write JSON null, which reads back as UNKNOWN.
        writer.value(str);
    }
}
