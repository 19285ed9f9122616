/*
 * Pairs INSERT, UPDATE and DELETE with lowercase names that getValue returns.
 */
package com.rensabex.masterconnect.room.internal.triggers;

enum Operation {
  INSERT("insert"), UPDATE("update"), DELETE("delete");

  private final String value;

  public final String getValue() {
    return this.value;
  }

  private Operation(String value) {
    this.value = value;
  }
}
