/*
 * Declares a Moshi JSON qualifier kept at runtime, so Moshi can match annotated types to qualified
 * adapters.
 */
package com.rensabex.masterconnect.backup.core.moshi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.squareup.moshi.JsonQualifier;

@Retention(RetentionPolicy.RUNTIME)
@JsonQualifier
public @interface DateAsStringTimestamp {}
