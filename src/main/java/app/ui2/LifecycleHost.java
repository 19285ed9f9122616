/*
 * Lifecycle owner whose registry is in the CREATED state from construction onward. No code here
 * moves the state, so observers see only CREATED unless the public registry is changed from
 * outside.
 */
package app.ui2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class LifecycleHost implements LifecycleOwner {

    public final LifecycleRegistry registry;

    public LifecycleHost() {

        super();

        this.registry = new LifecycleRegistry(this);
        // Setting the state in the constructor means getLifecycle never returns a registry still
        // in its initial state.
        this.registry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.registry;
    }
}
