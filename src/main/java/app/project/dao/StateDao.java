/*
 * Declares one method, getState, that returns a ProjectState.
 */
package app.project.dao;

import app.model.ProjectState;

public interface StateDao {
    public ProjectState getState();
}
