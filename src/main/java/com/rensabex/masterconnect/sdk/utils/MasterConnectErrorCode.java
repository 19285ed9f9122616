/*
 * One error constant whose private code string is fixed in the constructor.
 */
package com.rensabex.masterconnect.sdk.utils;

public enum MasterConnectErrorCode {

    ZONE_REMOVAL_PARTIAL_ERROR;

    private final String code;

    MasterConnectErrorCode() {
        code = "0331";
    }
}
