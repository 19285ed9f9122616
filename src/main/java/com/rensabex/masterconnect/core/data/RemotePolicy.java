/*
 * Four policies for when a remote source is used: never, always, if needed or if available.
 */
package com.rensabex.masterconnect.core.data;

public enum RemotePolicy {
    NEVER,
    ALWAYS,
    IF_NEEDED,
    IF_AVAILABLE;

    private RemotePolicy() {
    }
}
