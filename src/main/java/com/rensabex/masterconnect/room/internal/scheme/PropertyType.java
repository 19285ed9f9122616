/*
 * Three property value kinds, INTEGER, BOOLEAN and ENUM, without data.
 */
package com.rensabex.masterconnect.room.internal.scheme;

public enum PropertyType {

    INTEGER,
    BOOLEAN,
    ENUM
}
