package app.factory;

import androidx.camera.core.d_2;

import app.rx.RxSchedulers;
import app.rx.Scheduler;
import app.rx.SchedulerHolder;
import app.rx.ThreadScheduler;

import java.util.Objects;

public final class DefaultSchedulers implements SchedulerProvider {
    public final ThreadScheduler scheduler;
    public final Scheduler ioScheduler;
    public final Scheduler computationScheduler;

    public DefaultSchedulers() {
        // SchedulerHolder.scheduler must be set before construction. Otherwise requireNonNull
        // throws "scheduler == null".
        final ThreadScheduler provided = SchedulerHolder.scheduler;
        Objects.requireNonNull(provided, "scheduler == null");
        this.scheduler = provided;
        // All three schedulers are read once here. Later changes to the source fields are not
        // seen.
        this.ioScheduler = RxSchedulers.ioScheduler;
        d_2.k(ioScheduler, "io()");
        this.computationScheduler = RxSchedulers.computationScheduler;
        d_2.k(computationScheduler, "computation()");
    }

    @Override
    public Scheduler ioScheduler() {
        return this.ioScheduler;
    }

    @Override
    public Scheduler computationScheduler() {
        return this.computationScheduler;
    }

    @Override
    public Scheduler scheduler() {
        return this.scheduler;
    }
}
