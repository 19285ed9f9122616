/*
 * Holds an e_2 and an s_2 in public final fields, both created new for each store instance and
 * never reassigned. The class declares no methods of its own, so callers reach these objects only
 * through the fields.
 */
package app.project.dao;

import androidx.camera.core.impl.utils.executor.e_2;

import com.google.android.gms.internal.mlkit_common.s_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GroupLocalStore implements Observable {
    public final e_2 executor = new e_2();
    public final s_2 worker = new s_2();

    public GroupLocalStore() {
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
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
