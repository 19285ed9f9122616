/*
 * Extends BaseGatewayUuids with three more UUID literals parsed in its own static block. Java
 * initializes the superclass first, so the six base values are parsed before these three.
 */
package gateway;

import java.util.UUID;

public final class GatewayUuids extends BaseGatewayUuids {
    // Parses the gateway-specific UUIDs once, when the class is loaded.
    static {
        androidx.camera.core.d_2.k(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"),
                "fromString(\"0000fff0-0000-1000-8000-00805f9b34fb\")");
        // These two literals are separate copies of entries in BaseGatewayUuids, so editing one
        // leaves the other unchanged.
        androidx.camera.core.d_2.k(UUID.fromString("7072377D-0002-421C-B163-491C27333A61"),
                "fromString(\"7072377D-0002-421C-B163-491C27333A61\")");
        androidx.camera.core.d_2.k(UUID.fromString("7072377D-0005-421C-B163-491C27333A61"),
                "fromString(\"7072377D-0005-421C-B163-491C27333A61\")");
    }
}
