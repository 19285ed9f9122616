/*
 * Holds three collaborators in public final fields, all created fresh with each store instance, so
 * two stores never share them. The class declares no methods of its own, so callers reach these
 * objects only through the fields.
 */
package app.project.dao;

import androidx.camera.core.d_2;
import androidx.camera.core.impl.utils.executor.e_2;

import daylightAreaDao.ValueConverter;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AccountLocalStore implements Versioned {
    public final e_2 executor = new e_2();
    public final ValueConverter store = new ValueConverter();
    public final d_2 helper = new d_2();

    public AccountLocalStore() {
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
