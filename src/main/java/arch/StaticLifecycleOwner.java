/*
 * A LifecycleOwner held at CREATED; LiveData treats observers as active only from STARTED on, so
 * observers bound to it receive no values while it stays there.
 */
package arch;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class StaticLifecycleOwner implements LifecycleOwner {
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    public StaticLifecycleOwner() {
        registry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public final Lifecycle getLifecycle() {
        return registry;
    }
}
