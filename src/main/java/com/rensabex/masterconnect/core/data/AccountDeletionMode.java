/*
 * Two deletion scopes: local data only, or remote and local together.
 */
package com.rensabex.masterconnect.core.data;

public enum AccountDeletionMode {
    LOCAL,
    REMOTE_AND_LOCAL;

    private AccountDeletionMode() {
    }
}
