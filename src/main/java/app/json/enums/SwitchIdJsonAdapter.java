/*
 * Moshi adapter that translates switch identifier strings to SwitchId and back. Reading normalizes
 * the string with lowercaseRoot and matches it against seven lowercase labels, turning null or any
 * other text into UNKNOWN. Writing emits the same seven labels, and JSON null for UNKNOWN or a
 * null value.
 */
package app.json.enums;

import com.rensabex.masterconnect.sdk.features.schemes.serialization.SwitchId;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;

import kotlin.NoWhenBranchMatchedException;

import com.squareup.moshi.JsonWriter;
import app.json.JsonReaders;

import androidx.camera.core.d_2;
import androidx.camera.core.impl.utils.executor.e_2;

public final class SwitchIdJsonAdapter extends JsonAdapter {
    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        d_2.l(jsonReader, "reader");
        String raw = JsonReaders.readString(jsonReader);
        String normalized = raw != null ? e_2.lowercaseRoot(raw) : null;
        // A switch on a null String throws NullPointerException, so null input is routed past it
        // to UNKNOWN.
        if (normalized != null) {
            // The labels are lowercase, so a match depends on what lowercaseRoot returns. For
            // example, input that normalizes to philips4btn yields PHILIPS_4_BUTTON.
            switch (normalized) {
                case "sws200":
                    return SwitchId.SWS200;
                case "ubisys":
                    return SwitchId.UBISYS;
                case "foh":
                    return SwitchId.FOH;
                case "legrand":
                    return SwitchId.LEGRAND;
                case "illumra":
                    return SwitchId.ILLUMRA;
                case "philips2btn":
                    return SwitchId.PHILIPS_2_BUTTON;
                case "philips4btn":
                    return SwitchId.PHILIPS_4_BUTTON;
                default:
                    break;
            }
        }
        return SwitchId.UNKNOWN;
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws java.io.IOException {
        SwitchId switchId = (SwitchId) obj;
        d_2.l(writer, "writer");
        String str = null;
        if (switchId != null) {
            // Each label here mirrors a case in fromJson. A constant added to SwitchId without a
            // case here reaches default and throws NoWhenBranchMatchedException. Without a case in
            // fromJson, its label reads back as UNKNOWN.
            switch (switchId) {
                case FOH:
                    str = "foh";
                    break;
                case ILLUMRA:
                    str = "illumra";
                    break;
                case LEGRAND:
                    str = "legrand";
                    break;
                case PHILIPS_2_BUTTON:
                    str = "philips2btn";
                    break;
                case PHILIPS_4_BUTTON:
                    str = "philips4btn";
                    break;
                case SWS200:
                    str = "sws200";
                    break;
                case UBISYS:
                    str = "ubisys";
                    break;
                case UNKNOWN:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        writer.value(str);
    }
}
