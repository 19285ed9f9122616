package com.rensabex.masterconnect.core;

/**
 * Marker interface.
 */
public interface Marker {

}
