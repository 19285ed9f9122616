/*
 * Holds one e_2 in a public final field, created per instance; the class declares no methods of
 * its own.
 */
package app.project.dao;

import androidx.camera.core.impl.utils.executor.e_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LightLocalStore implements Disposable {
    public final e_2 executor = new e_2();

    public LightLocalStore() {
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }
}
