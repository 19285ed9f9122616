/*
 * Ties each gateway specification variant, legacy or default, to one characteristic UUID from
 * BleUuids, held in a private field.
 */
package com.rensabex.masterconnect.ble2core.internal;

import app.cytato.BleUuids;

import java.util.UUID;

public enum GatewaySpecificationService {
    LEGACY(BleUuids.notifyCharacteristicUuid),
    DEFAULT(BleUuids.commandCharacteristicUuid);
    
    private final UUID id;

    private GatewaySpecificationService(final UUID id) {
        this.id =id;
    }
}
