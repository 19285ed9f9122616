/*
 * Checked IOException subtype signalling that no account matched a username.
 */
package com.rensabex.masterconnect.core.data;

import java.io.IOException;

public final class AccountNotFoundException extends IOException {

    public AccountNotFoundException(String username) {
    }

}
