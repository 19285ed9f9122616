/*
 * Rewrites a command's parts and returns the command to serialize.
 */
package com.rensabex.masterconnect.ble2core.internal.operations;

public interface CommandTransformation<T extends Command> {
    T transform(T command);
}
