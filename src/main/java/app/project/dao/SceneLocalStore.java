/*
 * Implements Dao with no fields or methods of its own, so instances carry no state.
 */
package app.project.dao;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SceneLocalStore implements Dao {
    public SceneLocalStore() {
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }
}
