/*
 * Constants for the "type" field of PropertiesScheme: BOOL, INTEGER, ENUM.
 */
package com.rensabex.masterconnect.sdk.features.schemes.serialization;

public enum PropertiesType {
    BOOL, INTEGER, ENUM
}
