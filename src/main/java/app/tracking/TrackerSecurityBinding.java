/*
 * IotChangeTracker ChangeListener holding the local pipe and Security. The constructor passes all
 * four arguments, each with its name, to d_2.l in parameter order before it assigns any field,
 * then keeps only localPipe and security.
 */
package app.tracking;

import com.rensabex.masterconnect.iot.backup.changes.IotChangeTracker.ChangeListener;

import androidx.camera.core.d_2;

import app.device.LightDataProvider;

import project.ProjectManagementRoutine;

import state.StateRoutine;

import security.Security;

public final class TrackerSecurityBinding implements ChangeListener {
  public final LightDataProvider localPipe;
  public final Security security;

  public TrackerSecurityBinding(LightDataProvider localPipe,
      ProjectManagementRoutine projectManagementRoutine, StateRoutine stateRoutine,
      Security security) {
    d_2.l(localPipe, "localPipe");
    d_2.l(projectManagementRoutine, "projectManagementRoutine");
    d_2.l(stateRoutine, "stateRoutine");
    d_2.l(security, "security");
    this.localPipe = localPipe;
    this.security = security;
  }
}
