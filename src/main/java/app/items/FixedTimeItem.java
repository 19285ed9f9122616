/*
 * Persistent TrackedItem whose readTimestamp runs the callback, then always returns -1, matching
 * TrackedItem's initial lastTimestamp.
 */
package app.items;

import app.functions.Function0;

import kotlin.Unit;

public final class FixedTimeItem extends TrackedItem {
  public final Function0<Unit> source;

  public FixedTimeItem(String name, Function0 function0) {
    super(name, true);
    this.source = function0;
  }

  @Override
  public long readTimestamp() {
    source.invoke();
    return -1L;
  }
}
