/*
 * Moshi qualifier, kept at runtime, that selects RawStringSerializer's adapters for String values
 * holding JSON text.
 */
package com.rensabex.masterconnect.local.backup.serializer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.squareup.moshi.JsonQualifier;

@JsonQualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Raw {
}
