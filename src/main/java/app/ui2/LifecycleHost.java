package app.ui2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.p_2;
import androidx.lifecycle.q_2;

public final class LifecycleHost implements p_2 {

    public final q_2 lifecycleRegistry;

    public LifecycleHost() {

        super();

        this.lifecycleRegistry = new q_2(this);
        // The lifecycle is at CREATED from construction on. Nothing here moves it further.
        this.lifecycleRegistry.k(Lifecycle.State.CREATED);
    }

    @Override
    public final Lifecycle a() {
        return this.lifecycleRegistry;
    }
}
