package obvofen;

import com.rensabex.masterconnect.ble2core.internal.operations.lights.CharacteristicProviderIaReady12;

import java.util.UUID;

/**
 * Parses the two service UUIDs when the class is initialized.
 */
public final class ServiceUuids extends CharacteristicProviderIaReady12 {

    static {
        // UUID.fromString throws on a malformed string, so either bad value fails class
        // initialization.
        UUID.fromString("0000fd8a-0000-1000-8000-"
                + "00805f9b34fb");
        UUID.fromString("0000fd8a-fffe-1000-8000-"
                + "00805f9b34fb");
    }
}
