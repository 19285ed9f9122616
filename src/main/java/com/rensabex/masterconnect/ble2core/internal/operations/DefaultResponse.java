/*
 * Pairs each default-response setting with its payload text: "0" for ENABLED and "1" for DISABLED.
 */
package com.rensabex.masterconnect.ble2core.internal.operations;

enum DefaultResponse {
    ENABLED("0"),
    DISABLED("1");

    private final String payloadValue;

    DefaultResponse(final String payloadValue) {
        this.payloadValue = payloadValue;
    }
}
