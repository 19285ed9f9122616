/*
 * Holds the three RxJava schedulers the app uses: Android's main-thread scheduler, RxJava's io()
 * pool and its computation() pool. Each is fetched once in the constructor, and the matching
 * getter returns the stored instance.
 */
package app.factory;

import androidx.camera.core.d_2;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

public final class DefaultSchedulers implements SchedulerProvider {
    public final Scheduler scheduler;
    public final Scheduler ioScheduler;
    public final Scheduler computationScheduler;

    public DefaultSchedulers() {
        final Scheduler provided = AndroidSchedulers.mainThread();
        // If mainThread() gives null, construction fails with NullPointerException and the message
        // "scheduler == null".
        Objects.requireNonNull(provided, "scheduler == null");
        this.scheduler = provided;
        this.ioScheduler = Schedulers.io();
        d_2.k(ioScheduler, "io()");
        this.computationScheduler = Schedulers.computation();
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
