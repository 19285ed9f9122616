/*
 * Two registration states, VERIFY and RECOVER, held as plain enum constants.
 */
package com.rensabex.masterconnect.core.data;

public enum RegistrationStatus {
    VERIFY,
    RECOVER;

    private RegistrationStatus() {
    }
}
