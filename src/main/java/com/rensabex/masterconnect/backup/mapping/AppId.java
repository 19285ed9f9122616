/*
 * Moshi qualifier, kept at runtime, that routes a String through the @AppId adapter methods.
 */
package com.rensabex.masterconnect.backup.mapping;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.squareup.moshi.JsonQualifier;

@JsonQualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface AppId {
}
