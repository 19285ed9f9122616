/*
 * PipeRelay.Callback holding an IotChangeTracker; the constructor passes the state routine and the
 * tracker to d_2.l, but keeps only the tracker.
 */
package app.tracking;

import com.rensabex.masterconnect.iot.backup.changes.IotChangeTracker;

import androidx.camera.core.d_2;

import app.pipe.PipeRelay;

import state.StateRoutine;

public final class StateTrackerBinding implements PipeRelay.Callback {
  public final IotChangeTracker iotTracker;

  public StateTrackerBinding(StateRoutine stateRoutine, IotChangeTracker iotTracker) {
    d_2.l(stateRoutine, "stateRoutine");
    d_2.l(iotTracker, "iotTracker");
    this.iotTracker = iotTracker;
  }
}
