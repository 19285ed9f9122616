package com.rensabex.masterconnect.local.backup.serializer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import za.h_2;

/**
 * Marks String values that go through RawStringSerializer. It is kept at runtime so the marker can
 * be read by reflection.
 */
@h_2
@Retention(RetentionPolicy.RUNTIME)
public @interface Raw {
}
