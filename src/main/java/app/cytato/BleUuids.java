/*
 * Holds three fixed Bluetooth LE UUIDs, one for the primary service and one each for the command
 * and notify characteristics, all parsed once when the class loads.
 */
package app.cytato;

import java.util.UUID;

public final class BleUuids {
    
    public static final BleUuids INSTANCE = null;
    
    public final static UUID commandCharacteristicUuid;
    public final static UUID notifyCharacteristicUuid;
    public final static UUID primaryServiceUuid;
    
    static {
        // Each string is a 16-bit short value set into the Bluetooth base UUID form.
        UUID fromString = UUID.fromString("0000fd8a-0000-1000-8000-00805f9b34fb");
        primaryServiceUuid = fromString;
        UUID uuid = UUID.fromString("0000fff7-0000-1000-8000-00805f9b34fb");
        commandCharacteristicUuid = uuid;
        UUID fromString2 = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
        notifyCharacteristicUuid = fromString2;
    }
}
