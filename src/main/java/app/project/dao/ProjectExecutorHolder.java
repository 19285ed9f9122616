/*
 * Implements ExecutorHolder by creating one e_2 instance and exposing it through its public
 * executor field.
 */
package app.project.dao;

import androidx.camera.core.impl.utils.executor.e_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ProjectExecutorHolder implements ExecutorHolder {
    public final e_2 executor = new e_2();

    public ProjectExecutorHolder() {
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }
}
