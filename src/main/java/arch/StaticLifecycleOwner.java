package arch;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.p_2;
import androidx.lifecycle.q_2;

public final class StaticLifecycleOwner implements p_2 {
    public final q_2 registry = new q_2(this);

    public StaticLifecycleOwner() {
        // This class sets the state only here, so the lifecycle stays at CREATED.
        registry.k(Lifecycle.State.CREATED);
    }

    @Override
    public final Lifecycle a() {
        return registry;
    }
}
