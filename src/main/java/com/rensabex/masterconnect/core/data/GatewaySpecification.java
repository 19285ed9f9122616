/*
 * Two gateway variants, each carrying its own one-byte service identifier.
 */
package com.rensabex.masterconnect.core.data;

public enum GatewaySpecification {
    LEGACY((byte) -16),
    DEFAULT((byte) -9);

    private final byte serviceId;

    private GatewaySpecification(byte serviceId) {
        this.serviceId = serviceId;
    }
}
