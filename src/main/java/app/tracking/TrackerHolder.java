/*
 * TrackerSource exposing the given IotChangeTracker as a public final field, set once after the
 * constructor passes it to d_2.l.
 */
package app.tracking;

import com.rensabex.masterconnect.iot.backup.changes.IotChangeTracker;

import androidx.camera.core.d_2;

import providers.TrackerSource;

public final class TrackerHolder implements TrackerSource {
  public final IotChangeTracker iotTracker;

  public TrackerHolder(IotChangeTracker iotTracker) {
    d_2.l(iotTracker, "iotChangeTracker");
    this.iotTracker = iotTracker;
  }
}
