/*
 * Holds an e_2, an IndexSpec and a ContextTracker in public final fields, each created fresh per
 * instance. The class declares no methods of its own.
 */
package app.project.dao;

import androidx.camera.core.impl.utils.executor.e_2;

import app.context.ContextTracker;
import app.index.IndexSpec;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ProjectLocalStore implements ProjectStore {
    public final e_2 executor = new e_2();
    public final IndexSpec registry = new IndexSpec();
    public final ContextTracker tracker = new ContextTracker();

    public ProjectLocalStore() {
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }
}
