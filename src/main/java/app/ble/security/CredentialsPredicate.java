/*
 * CredentialsResolver calls matches to choose operational over claim credentials.
 */
package app.ble.security;

import app.device.FormattedNumber;

/**
 * Tells whether the device at an address takes the operational (group) credentials.
 */
public interface CredentialsPredicate {
    boolean matches(FormattedNumber address);
}
