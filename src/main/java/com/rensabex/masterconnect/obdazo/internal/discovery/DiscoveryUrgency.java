/*
 * Enumerates two urgency choices, ASAP and FLEXIBLE, with no fields or behavior.
 */
package com.rensabex.masterconnect.obdazo.internal.discovery;

public enum DiscoveryUrgency {
  ASAP,
  FLEXIBLE
}
