/*
 * Abstract named item that subclasses complete by supplying readTimestamp; it carries a persistent
 * flag, a mutable TaskQueue group, and lastTimestamp, which starts at -1.
 */
package app.items;

import androidx.camera.core.d_2;

import okhttp3.internal.concurrent.TaskQueue;

public abstract class TrackedItem {
  public TaskQueue group;
  public long lastTimestamp;
  public final String name;
  public final boolean persistent;

  public TrackedItem(String name, boolean persistent) {
    d_2.l(name, "name");
    this.name = name;
    this.persistent = persistent;
    this.lastTimestamp = -1L;
  }

  public abstract long readTimestamp();

  @Override
  public final String toString() {
    return name;
  }
}
