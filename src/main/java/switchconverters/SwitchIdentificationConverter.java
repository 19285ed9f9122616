/*
 * Turns stored column text back into a SwitchIdentification by constant name. Null stays null, and
 * text that names no constant makes valueOf throw IllegalArgumentException.
 */
package switchconverters;

import com.rensabex.masterconnect.room.internal.scheme.SwitchIdentification;

/**
 * Room type converter for the switch_identification column: the stored text is the enum constant's
 * name.
 */
public final class SwitchIdentificationConverter {
    public final SwitchIdentification toSwitchIdentification(String value) {
        return value == null ? null : SwitchIdentification.valueOf(value);
    }
}
