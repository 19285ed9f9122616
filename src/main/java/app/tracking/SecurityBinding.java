/*
 * SecurityProvider whose only state is the Security passed to its constructor, stored without a
 * d_2.l call, unlike the other tracking bindings.
 */
package app.tracking;

import state.StateRoutine;

import project.ProjectManagementRoutine;

import security.Security;

import providers.SecurityProvider;

public final class SecurityBinding implements SecurityProvider {
  public final Security security;

  public SecurityBinding(StateRoutine stateRoutine, ProjectManagementRoutine projectManagement,
      Security security) {
    this.security = security;
  }
}
