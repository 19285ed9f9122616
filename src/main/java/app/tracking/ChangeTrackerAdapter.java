/*
 * SyncListener implementation whose only state is an IotChangeTracker, which the constructor
 * passes to d_2.l before storing it in a final field.
 */
package app.tracking;

import com.rensabex.masterconnect.iot.backup.changes.IotChangeTracker;

import androidx.camera.core.d_2;

import sync.SyncListener;

public final class ChangeTrackerAdapter implements SyncListener {
  public final IotChangeTracker iotTracker;

  public ChangeTrackerAdapter(IotChangeTracker iotTracker) {
    d_2.l(iotTracker, "iotChangeTracker");
    this.iotTracker = iotTracker;
  }
}
