/*
 * Holds an IndexSpec, an e_2 and a LightCapabilitiesAdapter, each created when the store is
 * constructed and owned by that instance alone. The class declares no methods, so users reach
 * these objects only through its public final fields.
 */
package app.project.dao;

import androidx.camera.core.impl.utils.executor.e_2;

import app.index.IndexSpec;

import com.rensabex.masterconnect.room.internal.adapters.LightCapabilitiesAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CapabilityLocalStore implements Dao2 {
    public final IndexSpec registry = new IndexSpec();
    public final e_2 executor = new e_2();
    public final LightCapabilitiesAdapter capabilitiesAdapter = new LightCapabilitiesAdapter();

    public CapabilityLocalStore() {
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }
}
