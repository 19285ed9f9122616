/*
 * Parses six fixed UUID strings when the class is first initialized and passes each parsed UUID,
 * together with a text label, to d_2.k. It has no instance state. GatewayUuids extends it, so this
 * block always runs before the subclass's block.
 */
package gateway;

import app.ble.BluetoothCharacteristicSpec;
import app.network.ResponseEncoder;

import java.util.UUID;

public class BaseGatewayUuids implements ResponseEncoder<BluetoothCharacteristicSpec> {
    // Parses the service and characteristic UUIDs once, when the class is loaded.
    static {
        // UUID.fromString throws IllegalArgumentException on a malformed string. Inside a static
        // block that surfaces as ExceptionInInitializerError and leaves the class unusable. The
        // second argument repeats the parsing expression as text.
        androidx.camera.core.d_2.k(UUID.fromString("0000fff7-0000-1000-8000-00805f9b34fb"),
                "fromString(\"0000fff7-0000-1000-8000-00805f9b34fb\")");
        androidx.camera.core.d_2.k(UUID.fromString("7072377D-0002-421C-B163-491C27333A61"),
                "fromString(\"7072377D-0002-421C-B163-491C27333A61\")");
        androidx.camera.core.d_2.k(UUID.fromString("7072377D-0005-421C-B163-491C27333A61"),
                "fromString(\"7072377D-0005-421C-B163-491C27333A61\")");
        androidx.camera.core.d_2.k(UUID.fromString("00001805-0000-1000-8000-00805f9b34fb"),
                "fromString(\"00001805-0000-1000-8000-00805f9b34fb\")");
        androidx.camera.core.d_2.k(UUID.fromString("00002A2B-0000-1000-8000-00805f9b34fb"),
                "fromString(\"00002A2B-0000-1000-8000-00805f9b34fb\")");
        androidx.camera.core.d_2.k(UUID.fromString("FDB7DC05-0001-45C7-901C-C96B55328AFB"),
                "fromString(\"FDB7DC05-0001-45C7-901C-C96B55328AFB\")");
    }
}
