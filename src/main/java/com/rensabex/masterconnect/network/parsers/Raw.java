/*
 * Moshi qualifier that marks a String holding raw JSON text and picks RawStringSerializer for it;
 * runtime retention lets Moshi see it.
 */
package com.rensabex.masterconnect.network.parsers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.squareup.moshi.JsonQualifier;

@JsonQualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Raw {
}
