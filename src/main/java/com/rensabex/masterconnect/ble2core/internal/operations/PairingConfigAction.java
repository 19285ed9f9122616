/*
 * Two pairing configuration actions, ADD and REMOVE.
 */
package com.rensabex.masterconnect.ble2core.internal.operations;

enum PairingConfigAction {
    ADD, REMOVE
}
