/*
 * Three batch validation modes as plain constants, with no attached data.
 */
package com.rensabex.masterconnect.iot.backup.validation;

public enum BatchValidationMode {
    AWAIT_ONLY,
    FAIL_FAST,
    COLLECT_ERRORS
}
