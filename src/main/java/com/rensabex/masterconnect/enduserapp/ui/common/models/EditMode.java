/*
 * Three constants for an edit state, with no data or behaviour attached.
 */
package com.rensabex.masterconnect.enduserapp.ui.common.models;

public enum EditMode {
  NOT_AVAILABLE, SELECTED, NOT_SELECTED
}
