/*
 * Moshi qualifier that marks a List<String> adapter, the one HeaderValuesSerializer asks for;
 * runtime retention lets Moshi find it.
 */
package com.rensabex.masterconnect.network.parsers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.squareup.moshi.JsonQualifier;

@Retention(RetentionPolicy.RUNTIME)
@JsonQualifier
public @interface ToList {
}
