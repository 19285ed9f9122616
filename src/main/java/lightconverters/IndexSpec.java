/*
 * Turns stored light_type text back into LightType.
 */
package lightconverters;

import com.rensabex.masterconnect.room.internal.scheme.LightType;

/**
 * Room type converter for the light_type column: the stored text is the enum constant's name.
 */
public final class IndexSpec {
    public final LightType toLightType(String value) {
        // Null stays null; an unknown name throws IllegalArgumentException.
        return value == null ? null : LightType.valueOf(value);
    }
}
